package app.paste

import android.os.Build
import androidx.webkit.WebViewFeature
import androidx.webkit.internal.ConditionallySupportedFeature
import androidx.webkit.internal.WebViewFeatureInternal
import androidx.webkit.internal.WebViewGlueCommunicator
import androidx.webkit.internal.WebViewProviderFactory
import androidx.webkit.internal.WebViewProviderFactoryAdapter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

// Names the androidx.webkit copies (WebViewProviderLoader, SupportedFormats, MultiProcessFeature) use,
// handing on to the served androidx.webkit 1.12.1 and the platform WebView.

/** androidx.webkit.internal.WebViewProviderFactory; `getFeatures` is its getWebViewFeatures. */
interface Sb0 : WebViewProviderFactory {
    fun getFeatures(): Array<String> = webViewFeatures
}

/**
 * webkit's WebViewProviderFactoryAdapter over the WebView APK's boundary factory (the Int is R8's merged kind).
 * ContentCaptureEvent holds one under this name as its ViewStructureCompat, which nothing sets.
 */
class CompositeAdapter(boundary: WebViewProviderFactoryBoundaryInterface, @Suppress("UNUSED_PARAMETER") kind: Int) :
    WebViewProviderFactoryAdapter(boundary), Sb0

/** WebViewGlueCommunicator.fetchGlueProviderFactoryImpl, written on its public pieces. */
object ProviderReflection {
    /** The glue's SupportLibReflectionUtil.createWebViewProviderFactory(), loaded from the WebView provider's class loader. */
    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class, ClassNotFoundException::class, NoSuchMethodException::class)
    fun loadFactoryHandler(): InvocationHandler =
        Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebViewGlueCommunicator.getWebViewClassLoader())
            .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
}

/**
 * webkit's ApiFeature for a feature the framework has no API for (ApiFeature.NoFramework): available when the
 * WebView APK lists its internal name. The Int is R8's merged kind.
 */
abstract class FeatureBase(
    @Suppress("UNUSED_PARAMETER") publicName: String,
    private val internalName: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    open fun isAvailable(): Boolean = BoundaryInterfaceReflectionUtil.containsFeature(SupportedFormats.supported as Collection<String>, internalName)
}

/** androidx.webkit.WebViewFeature. */
object FeatureFlags {
    @JvmStatic fun isSupported(feature: String): Boolean = WebViewFeature.isFeatureSupported(feature)
}

/** WebViewFeatureInternal.MULTI_PROCESS, the check WebViewCompat.isMultiProcessEnabled makes. */
object FeatureSupport {
    @JvmField val featureChecker: ConditionallySupportedFeature = WebViewFeatureInternal.MULTI_PROCESS
}

/** Build.VERSION.SDK_INT. */
object ApiConstants {
    @JvmField val VALUE: Int = Build.VERSION.SDK_INT
}
