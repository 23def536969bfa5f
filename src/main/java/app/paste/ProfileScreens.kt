/*
 * Lets the owner of a profile change their avatar, banner and display name, then shows the post
 * composer below. OwnProfileEditor runs one system content picker for both pictures, and the
 * avatar flag tells the picker's result which path to take. Each pick is checked for type and size
 * off the main thread. An avatar is uploaded at once; a banner first opens BannerCrop, whose
 * cropped bitmap goes to the same send step. Uploads and name saves reload the whole own profile
 * and report to message, and failures go to error.
 */
package app.paste

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The own profile's editors: the display name, and the avatar and banner pictures; then the post composer.

/** What the picker hint says a picture must be (StateAction's "JPEG or PNG · max 10 MB"). */
private fun refusal(context: Context, uri: Uri, type: String): String? {
    // Reads the whole stream only to count its bytes; a null stream or any exception gives -1,
    // which lies outside the allowed range and so is refused.
    val size = runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes().size } }.getOrDefault(-1)
    // Only the exact types image/jpeg and image/png pass, so an empty type is refused; 10485760
    // bytes passes, 10485761 does not.
    return if (type !in listOf("image/jpeg", "image/png") || size !in 0..10 * 1024 * 1024) "JPEG or PNG · max 10 MB" else null
}

/**
 * ProfileHeaderItem passes its message state as both error and message, so there a refusal and a
 * success share one line.
 */
@Composable
fun OwnProfileEditor(
    backend: PasteBackend,
    profile: MutableState<ProfileInfo?>,
    error: MutableState<String?>,
    message: MutableState<String?>,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val name = remember { mutableStateOf("") }
    // -1 means no upload has reported yet and hides the percentage; after an upload the last value
    // stays shown.
    val progress = remember { mutableFloatStateOf(-1f) }
    // Both buttons share one launcher, so the picker's result learns from this flag whether the
    // pick was for the avatar or the banner.
    val avatar = remember { mutableStateOf(true) }
    // Replaces the whole profile with the server's copy, so the new picture or name shows only
    // after this returns.
    val reload = suspend { profile.value = backend.getOwnProfile() }
    // The uploads report a fraction here; 0.42f shows as "Upload 42%".
    val onProgress = object : Callback {
        override fun invoke(p1: Any?): Any? {
            progress.floatValue = p1 as Float
            return Unit
        }
    }
    // The upload runs before the reload so the reloaded profile holds the new image; message is
    // set only when both succeed.
    val send = { what: String, upload: suspend () -> Unit ->
        scope.launch {
            try {
                upload()
                reload()
                message.value = "$what updated"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = friendlyError(e)
            }
        }
    }
    val banner = remember { mutableStateOf<Bitmap?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A cancelled pick, or one with no URI, changes nothing.
        if (result.resultCode != Activity.RESULT_OK || uri == null) return@rememberLauncherForActivityResult
        // Falls back to the resolver's type; if that is null the empty string is used, and refusal
        // rejects it.
        val type = result.data?.type ?: context.contentResolver.getType(uri).orEmpty()
        // A new pick clears the last one's refusal while it is checked.
        error.value = null
        scope.launch {
            // A null result clears error, and the upload goes ahead only then.
            error.value = withContext(Dispatchers.IO) { refusal(context, uri, type) }
            if (error.value != null) return@launch
            if (avatar.value) {
                send("Avatar") { backend.uploadImage(uri, type, true, onProgress) }
            } else {
                // A banner is first shown in its crop window.
                banner.value = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } }
            }
        }
    }
    // The flag is set before the launch so the result callback reads the target of this pick.
    val pick = { forAvatar: Boolean ->
        avatar.value = forAvatar
        picker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }
    Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Change avatar", Modifier.clickable { pick(true) }, color = accentGreen, fontSize = 13.sp)
        Text("Change banner", Modifier.clickable { pick(false) }, color = accentGreen, fontSize = 13.sp)
        if (progress.floatValue >= 0f) Text("Upload ${(progress.floatValue * 100).toInt()}%", color = subtleText, fontSize = 13.sp)
    }
    // Clearing banner first closes the crop window; the cropped bitmap then goes through send like
    // an avatar.
    banner.value?.let { bitmap -> BannerCrop(bitmap) { cropped -> banner.value = null; send("Banner") { backend.uploadBanner(cropped, onProgress) } } }
    // The name editor shows only when the loaded profile allows it; a null profile hides it.
    if (profile.value?.canEditDisplayName == true) {
        Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            BasicTextField(
                name.value,
                { name.value = it },
                Modifier.padding(vertical = 2.dp),
                textStyle = TextStyle(color = lightText, fontSize = 14.sp),
                cursorBrush = SolidColor(accentGreen),
                singleLine = true,
                decorationBox = { field ->
                    Box {
                        if (name.value.isEmpty()) Text("yourname", color = subtleText, fontSize = 14.sp)
                        field()
                    }
                },
            )
            Text("Save name", Modifier.clickable {
                // Surrounding spaces are dropped, so "  ann " is checked and saved as "ann".
                val wanted = name.value.trim()
                scope.launch {
                    try {
                        // A taken name stops here with a message and no update; an earlier error
                        // is cleared only after a successful save.
                        if (!backend.checkDisplayNameAvailable(wanted)) {
                            error.value = "\"$wanted\" is taken"
                        } else {
                            backend.updateDisplayName(wanted)
                            error.value = null
                            reload()
                            message.value = "Display name saved"
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error.value = friendlyError(e)
                    }
                }
            }, color = accentGreen, fontSize = 13.sp)
        }
    }
    PostComposer(backend, profile, error)
}

/** The banner's 3:1 crop window: a drag pans the picture (ImagePointerHandler); "Use banner" hands on the part under the window (BitmapCropCoroutine). */
@Composable
private fun BannerCrop(bitmap: Bitmap, onCrop: (Bitmap) -> Unit) {
    val density = LocalDensity.current
    val image = remember(bitmap) { bitmap.asImageBitmap() }
    // Keyed by the bitmap, so a new picture starts centred and not held.
    val offset = remember(bitmap) { mutableStateOf<Any?>(Offset(0L)) }
    val held = remember(bitmap) { mutableStateOf<Any?>(false) }
    // Zero until the first layout; the crop reads the last size seen here.
    val window = remember { mutableStateOf(IntSize.Zero) }
    // The window needs no word when a drag takes or lets go the picture; held hides "Use banner" meanwhile.
    val none = remember { object : Callback { override fun invoke(p1: Any?): Any? = Unit } }
    // Remembered: a new handler would restart the gesture when held recomposes this mid-drag.
    val pan = remember(bitmap) { ImagePointerHandler(StateBox(offset), bitmap, StateBox(held), none, none) }
    Box(
        Modifier.fillMaxWidth().aspectRatio(3f).clipToBounds().onSizeChanged { window.value = it }
            .pointerInput(bitmap, pan)
            .drawBehind {
                // Centred and scaled to cover the window, moved by the offset (dp), as BitmapCropCoroutine takes it.
                val scale = maxOf(size.width / bitmap.width, size.height / bitmap.height)
                // The offset packs x into the high 32 bits and y into the low 32 bits as float
                // bits, in dp, and density turns them into pixels.
                val at = (offset.value as Offset).packedValue
                // For a 900×300 window and a 1800×1200 picture the scale is max(0.5, 0.25) = 0.5;
                // the picture is drawn 900×600, with left = 0 and top = -150, before the offset.
                val left = (size.width - bitmap.width * scale) / 2 + Float.fromBits((at shr 32).toInt()) * density.density
                val top = (size.height - bitmap.height * scale) / 2 + Float.fromBits(at.toInt()) * density.density
                drawImage(image, dstOffset = IntOffset(left.toInt(), top.toInt()), dstSize = IntSize((bitmap.width * scale).toInt(), (bitmap.height * scale).toInt()))
            },
    )
    // held is true during a drag, so the button is hidden until the picture is let go.
    if (held.value != true) Text("Use banner", Modifier.padding(vertical = 6.dp).clickable {
        // The window size is packed the same way, width high and height low: 900×300 becomes (900
        // shl 32) or 300.
        val size = (window.value.width.toLong() shl 32) or window.value.height.toLong()
        // The crop runs during the click, and its result is passed straight to onCrop.
        onCrop(BitmapCropCoroutine(bitmap, size, DensityBox(density), ValueStateBox(offset), null).invokeSuspend(app.paste.Unit.INSTANCE) as Bitmap)
    }, color = accentGreen, fontSize = 13.sp)
}
