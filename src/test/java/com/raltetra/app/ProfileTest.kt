/*
 * Tests the signed-in user's own profile screen against FunctionsServer and Firebase Storage state
 * that is read directly. It covers the username and counts, the filter chips over pastes and
 * posts, saving a display name, and uploading an avatar and banner. signUp prepares an account
 * through the callables and signs it out; signedIn then starts an AppDriver, signs in and waits
 * for the stats line. pick answers the image picker through a content URI registered on the shadow
 * content resolver, so the app reads the test's bytes; uploads are checked in FirebaseStorage's
 * object map, which is cleared after each test.
 */
package com.raltetra.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import coil.Coil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.storage.FirebaseStorage
import com.raltetra.server.FunctionsServer
import com.raltetra.server.StorageServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Profiles: the signed-in user's own profile, its display name, avatar and banner. */
@RunWith(RobolectricTestRunner::class)
// The profile page is a lazy list (ProfileListContent): a tall window composes all its rows.
@Config(qualifiers = "h3000dp")
class ProfileTest {
    @get:Rule
    val session = AppSession()
    private var app by session

    @After
    fun clearStorage() {
        // The objects live on the shared FirebaseStorage instance, so without clearing, the
        // refused-upload test's empty check would see earlier uploads.
        FirebaseStorage.getInstance().objects.clear()
    }

    /** [email]'s account signs up through the callables (terms accepted) and publishes [titles]; it gives the account's uid. */
    private fun signUp(email: String, vararg titles: String): String {
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor(email)).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        val token = auth.currentUser!!.getIdToken(false).result!!.token
        val uid = auth.currentUser!!.uid
        FunctionsServer.call("getOrCreateProfileUsername", emptyMap<String, Any>(), token)
        // The account gets a username and accepts terms version 1 before any paste is made.
        FunctionsServer.call("recordTosAcceptance", mapOf("tosVersion" to "1", "privacyVersion" to "1"), token)
        for (title in titles) {
            // A title containing picture gets a cover image, which the Media filter picks up;
            // other pastes get an empty imageUrl.
            FunctionsServer.call("createPaste", mapOf("title" to title, "contentType" to "paste", "imageUrl" to if ("picture" in title) "cover.png" else ""), token)
        }
        // Signing out leaves signedIn to sign the app's own user in.
        auth.signOut()
        return uid
    }

    private fun signedIn(): AppDriver = AppDriver().also { app = it }.apply {
        signIn()
        // Signing in runs on real time: a busy machine takes longer.
        until(100) { shows("following") }
    }

    private fun AppDriver.type(text: String) {
        // Sets text on the first node that accepts it, then idles so the new text is in place
        // before the next click.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    private fun image(format: Bitmap.CompressFormat, width: Int, height: Int): ByteArray =
        ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, it) }.toByteArray()

    /** Clicks [button] and answers the picker it opens with [bytes] of [type]. */
    private fun AppDriver.pick(button: String, type: String, bytes: ByteArray) {
        // The URI carries the byte count, and the content resolver serves these bytes for it.
        val uri = Uri.parse("content://media/picked/${bytes.size}")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        click(button)
        // The click must have started a GET_CONTENT activity for result; its result is then
        // delivered with the URI and the given MIME type.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setDataAndType(uri, type))
    }

    @Test
    fun ownProfileShowsTheUsernameTheServerMadeAndTheUsersPastes() {
        signUp(GoogleSignIn.DEFAULT_EMAIL, "First paste", "Second paste")
        val app = signedIn()
        app.until { app.shows("Second paste") }
        assertTrue(app.texts().toString(), app.shows("@local.user"))
        // Two pastes from signUp and no follows give this line.
        assertTrue(app.shows("2 pastes · 0 followers · 0 following"))
        assertTrue(app.shows("First paste"))
    }

    /** The filter chips (ProfileListContent): exactly [name], not the "Posts & Pastes" section above them. */
    private fun AppDriver.filter(name: String) {
        // Matches a chip whose whole text equals the name and which is clickable; settle then lets
        // the list filter again.
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == name } == true && n.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun filtersKeepThePostsOrThePastesAndMediaThoseWithAPicture() {
        val uid = signUp(GoogleSignIn.DEFAULT_EMAIL, "Plain text", "With a picture")
        // Posts go straight into the server's map under the signed-up uid; only p2 has an image.
        FunctionsServer.posts["p1"] = FunctionsServer.Post("p1", uid, "A plain post", "", 1)
        FunctionsServer.posts["p2"] = FunctionsServer.Post("p2", uid, "A post with a photo", "photo.png", 2)
        val app = signedIn()
        app.until { app.shows("With a picture") && app.shows("A plain post") }
        app.filter("Media")
        // Media keeps the one post and one paste that have an image, so of the four titles only A
        // post with a photo and With a picture remain; sorting makes the comparison independent of
        // order.
        assertEquals(listOf("A post with a photo", "With a picture"), app.texts().filter { it in listOf("Plain text", "With a picture", "A plain post", "A post with a photo") }.sorted())
        app.filter("Posts")
        // Posts shows both posts, with or without an image, and no paste.
        assertTrue(app.texts().toString(), app.shows("A plain post") && app.shows("A post with a photo") && !app.shows("With a picture"))
        app.filter("Pastes")
        assertTrue(app.texts().toString(), app.shows("Plain text") && app.shows("With a picture") && !app.shows("A plain post"))
        app.filter("All")
        assertTrue(app.shows("Plain text") && app.shows("A plain post"))
    }

    @Test
    fun aTakenDisplayNameIsReportedAndAFreeOneIsSaved() {
        signUp("bob@example.com")
        val uid = signUp(GoogleSignIn.DEFAULT_EMAIL)
        val app = signedIn()
        app.type("Bob")
        app.click("Save name")
        // Waits on a fragment, then asserts the full message, which quotes the typed name.
        app.until { app.shows("is taken") }
        assertTrue(app.texts().toString(), app.shows("\"Bob\" is taken"))
        app.type("Lou")
        app.click("Save name")
        app.until { app.shows("Display name saved") }
        // The name is saved on the signed-in user's server profile and is shown on screen.
        assertEquals("Lou", FunctionsServer.profiles.values.single { it.uid == uid }.displayName)
        assertTrue(app.texts().toString(), app.texts().contains("Lou"))
    }

    @Test
    fun avatarAndCroppedBannerUploadAndTheProfilePointsAtThem() {
        val uid = signUp(GoogleSignIn.DEFAULT_EMAIL)
        val app = signedIn()
        app.pick("Change avatar", "image/png", image(Bitmap.CompressFormat.PNG, 64, 64))
        app.until { app.shows("Avatar updated") }
        assertTrue(app.texts().toString(), app.shows("Upload 100%"))
        val profile = FunctionsServer.profiles.values.single { it.uid == uid }
        // The avatar is stored at a fixed per-user PNG path, and the profile holds its download
        // URL, whose query starts after the ?.
        assertTrue(profile.avatarUrl, profile.avatarUrl.startsWith("${StorageServer.url}/profileAvatars/$uid/avatar.png?"))
        assertEquals("image/png", FirebaseStorage.getInstance().objects.getValue("profileAvatars/$uid/avatar.png").contentType)

        // A 600 x 400 picture, [above] in its upper half and blue below, shows in the 3:1 crop window; unmoved, the window takes its middle.
        val picture = { above: Int ->
            ByteArrayOutputStream().also { out ->
                Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply {
                    // Fills all 400 rows with above.
                    eraseColor(above)
                    // Overwrites rows 200 to 399, stride 600, with blue, leaving rows 0 to 199 in
                    // above.
                    setPixels(IntArray(600 * 200) { Color.BLUE }, 0, 600, 0, 200, 600, 200)
                }.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }.toByteArray()
        }
        // Unlike the avatar, a banner first opens a crop step, finished by Use banner.
        app.pick("Change banner", "image/jpeg", picture(Color.RED))
        app.until { app.shows("Use banner") }
        app.click("Use banner")
        app.until { app.shows("Banner updated") }
        assertTrue(app.shows("Upload 100%"))
        // The same profile object now points at the banner's JPEG path.
        assertTrue(profile.bannerUrl, profile.bannerUrl.startsWith("${StorageServer.url}/profileBanners/$uid/banner.jpg?"))
        // The own profile's header loads both pictures from the download URLs the server stored.
        val cache = Coil.imageLoader(app.activity).memoryCache!!
        // Both download URLs must become memory-cache keys, showing that the header requested
        // them.
        app.until(100) { cache.keys.map { it.key }.containsAll(listOf(profile.avatarUrl, profile.bannerUrl)) }
        val banner = { FirebaseStorage.getInstance().objects.getValue("profileBanners/$uid/banner.jpg") }
        assertEquals("image/jpeg", banner().contentType)
        val unpanned = banner().bytes
        val middle = BitmapFactory.decodeByteArray(unpanned, 0, unpanned.size)
        // The window is the screen's width by a third of it: 600 wide, about 200 high.
        assertEquals(600, middle.width)
        // The height is a third of 600 and may come out a pixel or two off.
        assertEquals(200f, middle.height.toFloat(), 2f)
        // Unmoved, the 200-row window covers source rows 100 to 299: crop row 20 is source row 120
        // (red) and crop row 180 is source row 280 (blue), so only the first red test holds.
        assertEquals(listOf(true, false), listOf(20, 180).map { Color.red(middle.getPixel(300, it)) > 200 })

        // A green and blue picture dragged down further than it reaches (ImagePointerHandler): the window stops at its top, all green.
        app.pick("Change banner", "image/jpeg", picture(Color.GREEN))
        app.until { app.shows("Use banner") }
        val window = app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Use banner" } == true }.boundsInWindow
        // The drag starts 20 pixels above the Use banner node's top.
        val (x, y) = window.center.x to window.top - 20f
        // A small move, then one of 400 pixels, far more than the 100 rows the window can rise
        // from its middle position, so it stops at the picture's top.
        app.touch(MotionEvent.ACTION_DOWN to (x to y), MotionEvent.ACTION_MOVE to (x to y + 40f), MotionEvent.ACTION_MOVE to (x to y + 400f), MotionEvent.ACTION_UP to (x to y + 400f))
        app.settle()
        app.click("Use banner")
        // "Banner updated" still shows from the first upload: wait for the new bytes, which take longer on a busy machine.
        app.until(100) { !banner().bytes.contentEquals(unpanned) }
        val top = banner().bytes.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(600, top.width)
        assertEquals(200f, top.height.toFloat(), 2f)
        // At the top the window covers source rows 0 to 199, all green, so both sample rows are
        // green.
        assertEquals(listOf(true, true), listOf(20, 180).map { Color.green(top.getPixel(300, it)) > 200 })
        // The new upload has a new download URL, which the header loads: its image loader holds the green banner.
        app.until(100) { cache.keys.any { it.key == profile.bannerUrl } }
        // The cached bitmap for the newest URL must be the green banner: pixel (10, 10) needs
        // strong green and little red, and its hex value is shown on failure.
        val shown = cache[cache.keys.first { it.key == profile.bannerUrl }]!!.bitmap.getPixel(10, 10)
        assertTrue(Integer.toHexString(shown), Color.green(shown) > 200 && Color.red(shown) < 50)
    }

    @Test
    fun aPictureOfAnotherTypeOrOverTenMegabytesIsRefused() {
        signUp(GoogleSignIn.DEFAULT_EMAIL)
        val app = signedIn()
        // A GIF is refused for its MIME type.
        app.pick("Change avatar", "image/gif", ByteArray(100))
        app.until { app.shows("JPEG or PNG · max 10 MB") }
        assertTrue(app.texts().toString(), app.shows("JPEG or PNG · max 10 MB"))
        // One byte over 10 MiB is refused, even with an allowed type.
        app.pick("Change banner", "image/png", ByteArray(10 * 1024 * 1024 + 1))
        app.idle()
        app.until { app.shows("JPEG or PNG · max 10 MB") }
        assertTrue(app.shows("JPEG or PNG · max 10 MB"))
        // Neither refusal uploads anything or shows upload progress.
        assertTrue(FirebaseStorage.getInstance().objects.isEmpty())
        assertTrue(!app.shows("Upload"))
    }
}
