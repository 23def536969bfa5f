package app.paste

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The own profile's editors (jobs J30-J32): the display name, and the avatar and banner pictures.

/** What the picker hint says a picture must be (StateAction's "JPEG or PNG · max 10 MB"). */
private fun refusal(context: Context, uri: Uri, type: String): String? {
    val size = runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes().size } }.getOrDefault(-1)
    return if (type !in listOf("image/jpeg", "image/png") || size !in 0..10 * 1024 * 1024) "JPEG or PNG · max 10 MB" else null
}

@Composable
fun OwnProfileEditor(
    backend: PasteBackend,
    profile: MutableState<ProfileInfo?>,
    error: MutableState<String?>,
    message: MutableState<String?>,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val density = LocalDensity.current
    val name = remember { mutableStateOf("") }
    val progress = remember { mutableFloatStateOf(-1f) }
    val avatar = remember { mutableStateOf(true) }
    val reload = suspend { profile.value = backend.getOwnProfile() }
    val onProgress = object : Callback {
        override fun invoke(p1: Any?): Any? {
            progress.floatValue = p1 as Float
            return Unit
        }
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode != Activity.RESULT_OK || uri == null) return@rememberLauncherForActivityResult
        val type = result.data?.type ?: context.contentResolver.getType(uri).orEmpty()
        // A new pick clears the last one's refusal while it is checked.
        error.value = null
        scope.launch {
            error.value = withContext(Dispatchers.IO) { refusal(context, uri, type) }
            if (error.value != null) return@launch
            try {
                if (avatar.value) {
                    backend.uploadImage(uri, type, true, onProgress)
                } else {
                    // The banner is cropped to its 3:1 window (at no pan) before it is sent.
                    val bitmap = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } }
                    val window = (300L shl 32) or 100L
                    val offset = ValueBox(mutableStateOf<Any?>(Offset(0L)))
                    val cropped = BitmapCropCoroutine(bitmap, window, DensityBox(density), offset, null).invokeSuspend(app.paste.Unit.INSTANCE)
                    backend.uploadBanner(cropped as android.graphics.Bitmap, onProgress)
                }
                reload()
                message.value = if (avatar.value) "Avatar updated" else "Banner updated"
            } catch (e: Exception) {
                error.value = friendlyError(e)
            }
        }
    }
    val pick = { forAvatar: Boolean ->
        avatar.value = forAvatar
        picker.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
    }
    Row(Modifier.padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Change avatar", Modifier.clickable { pick(true) }, color = accentGreen, fontSize = 13.sp)
        Text("Change banner", Modifier.clickable { pick(false) }, color = accentGreen, fontSize = 13.sp)
        if (progress.floatValue >= 0f) Text("Upload ${(progress.floatValue * 100).toInt()}%", color = subtleText, fontSize = 13.sp)
    }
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
                val wanted = name.value.trim()
                scope.launch {
                    try {
                        if (!backend.checkDisplayNameAvailable(wanted)) {
                            error.value = "\"$wanted\" is taken"
                        } else {
                            backend.updateDisplayName(wanted)
                            error.value = null
                            reload()
                            message.value = "Display name saved"
                        }
                    } catch (e: Exception) {
                        error.value = friendlyError(e)
                    }
                }
            }, color = accentGreen, fontSize = 13.sp)
        }
    }
}
