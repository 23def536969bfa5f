/*
 * Holds a Context and uses it in two ways. b builds a wp graph of providers from the context.
 * a(nD) hands this object, the callback and a one-thread executor to a b5 task that runs in the
 * background. b throws IllegalStateException when context is null, which is how the no-argument
 * constructor leaves it.
 */
package app.paste;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements uu, Jd0 {
    public Context context;

    public EmojiInitializer() {
    }

    public EmojiInitializer(Context context, int i) {
        // Any i other than 2 stores the application context; i == 2 keeps the context as given.
        if (i != 2) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
    }

    @Override
    public final Object a() {
        return this.context;
    }

    public final wp b() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        wp component = new wp();
        component.a = Sr.a(eK.d);
        ip contextProvider = new ip(context, 3);
        component.b = contextProvider;
        component.c = Sr.a(new mL(contextProvider, new ip(contextProvider, 0), 0));
        // Order matters here: d and e read component.b, and f reads d and e, so each field is set
        // before the ones built from it.
        component.d = new ip(component.b, 2);
        component.e = Sr.a(new ip(component.b, 1));
        component.f = Sr.a(new mL(component.d, component.e, 1));
        fY serviceFactory = new fY(component.b, component.f, new Fv(1), 0);
        kq firstPart = new kq(component.a, component.c, serviceFactory, component.f, component.f);
        s90 secondPart = new s90(component.b, component.c, component.f, serviceFactory, component.a, component.f, component.f);
        Yc0 thirdPart = new Yc0(component.a, component.f, serviceFactory, component.f);
        component.k = Sr.a(new fY(firstPart, secondPart, thirdPart, 1));
        return component;
    }

    @Override
    public final void a(nD callback) {
        Um threadFactory = new Um("EmojiCompatInitializer");
        // With a core size of 0 and an unbounded queue, at most one thread runs the tasks in turn,
        // and it ends after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new b5(this, callback, threadPoolExecutor, 6));
    }
}
