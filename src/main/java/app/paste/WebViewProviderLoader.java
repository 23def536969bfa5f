/*
 * Resolves one WebView provider factory when the class is first initialised. If the provider
 * classes are missing, it uses a fallback instead.
 */
package app.paste;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
    public static final Sb0 provider;

    static {
        Sb0 factory;
        try {
            InvocationHandler handler = ProviderReflection.loadFactoryHandler();
            factory = new CompositeAdapter((WebViewProviderFactoryBoundaryInterface) ComposerUtils.castToInterface(WebViewProviderFactoryBoundaryInterface.class, handler), 29);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Throwing here makes class initialisation fail, so every later use of this class
            // fails too.
            throw new RuntimeException(e);
        } catch (ClassNotFoundException notFound) {
            // Fall back when the provider classes are missing.
            factory = new Alignment2(10);
        }
        provider = factory;
    }
}
