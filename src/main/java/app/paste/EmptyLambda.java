/*
 * One class implementing many single-method interfaces, where the id passed to the constructor
 * picks the branch in the multi-case methods. Those methods cover component results, an easing
 * curve, color transfer curves, library version extraction and task continuations. The other
 * methods ignore id: listing transport contexts that have events from SQLite, creating image event
 * listeners, returning registrar components, and applying insets.
 */
package app.paste;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;

import coil.EventListener;
import coil.request.ImageRequest;

import com.raltetra.app.MainActivity;
import com.getcapacitor.CapacitorWebView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;

public final class EmptyLambda implements ComponentFactory, FlagSupplier, ComponentRegistrarProcessor, Continuation, TokenMapper, EventListener.Factory, LibraryVersionComponent.VersionExtractor, InsetsListener, SuccessContinuation, Interpolator, TransferFunction {
    /**
     * An id that no switch case matches falls to that method's default branch.
     */
    public final int id;

    public EmptyLambda(int i) {
        this.id = i;
    }

    @Override // app.paste.ComponentFactory
    public final ComponentResult createResult(PlayerHandle frozenHandle) {
        // Id 27 builds a result from the payload's resolved key and value plus whether the
        // handle's status is CROSSED. Id 28 uses right alignment, and any other id uses left
        // alignment.
        switch (this.id) {
            case 27:
                ItemHolder itemHolder = (ItemHolder) frozenHandle.payload;
                return new ComponentResult(itemHolder.resolve(itemHolder.key), itemHolder.resolve(itemHolder.value), frozenHandle.status() == Status.CROSSED);
            case 28:
                return MutableStateFactory.create(frozenHandle, AlignmentKt.Right);
            default:
                return MutableStateFactory.create(frozenHandle, AlignmentKt.Left);
        }
    }

    @Override // app.paste.TokenMapper
    public final Object apply(Object obj) {
        // The join keeps only contexts referenced by at least one event, and distinct lists each
        // such context once.
        final Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        // The finally block closes the cursor even when decoding or building throws.
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                EventBuilder builder = EventBuilders.create();
                builder.setBackendName(rawQuery.getString(1));
                builder.priority = PriorityMapper.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text. A null column leaves extras null, and any
                // other value is decoded with default flags.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }

    @Override // app.paste.FlagSupplier
    public final boolean isMainActivityReady() {
        // Readiness is whatever MainActivity.returnFalse reports, and id plays no part.
        return MainActivity.returnFalse();
    }

    @Override // app.paste.Interpolator
    public final float interpolate(float p) {
        switch (this.id) {
            // A bounce curve made of four parabola segments over [0,1], each rising back to 1 at
            // its segment's end. For example, p = 0.2 gives 7.5625 × 0.04 = 0.3025, and p just
            // under 0.7273 gives about 0.25 + 0.75 = 1.
            case 12: {
                float f = 7.5625f;
                if (p < 0.36363637f) {
                    return f * p * p;
                }
                if (p < 0.72727275f) {
                    float f2 = p - 0.54545456f;
                    return (f * f2 * f2) + 0.75f;
                } else if (p < 0.90909094f) {
                    float f3 = p - 0.8181818f;
                    return (f * f3 * f3) + 0.9375f;
                } else {
                    float f4 = p - 0.95454544f;
                    return (f * f4 * f4) + 0.984375f;
                }
            }
            default:
                // Any other id returns p unchanged.
                return p;
        }
    }

    @Override // coil.EventListener.Factory
    public final EventListener create(ImageRequest imageRequest) {
        return ImageEventFactory.forRequest(imageRequest);
    }

    @Override // app.paste.TransferFunction
    public final double applyTransfer(double d) {
        switch (this.id) {
            // sRGB encoding of a linear value. The curve is applied to the magnitude and copySign
            // restores the sign, so negative inputs mirror positive ones. For example, 0.001 is
            // below the threshold and gives 0.001 / 0.0774 ≈ 0.0129.
            case 1: {
                double abs = d < 0.0 ? -d : d;
                return Math.copySign(abs >= 0.0031308049535603718
                        ? (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : abs / 0.07739938080495357, d);
            }
            // sRGB decoding back to linear, with the same sign handling. For example, 0.5 gives
            // about (0.526)^2.4 ≈ 0.214, and values below 0.04045 are scaled linearly.
            case 2: {
                double abs = d < 0.0 ? -d : d;
                return Math.copySign(abs >= 0.04045
                        ? Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4)
                        : 0.07739938080495357 * abs, d);
            }
            // Ids 3 and 4 call ColorMatrices' forward and inverse curve with curveParams, and ids
            // 5 and 6 do the same with altCurveParams.
            case 3: {
                float[] matrix = ColorMatrices.baseMatrix;
                return ColorMatrices.curveForward(ColorMatrices.curveParams, d);
            }
            case 4: {
                float[] matrix = ColorMatrices.baseMatrix;
                return ColorMatrices.curveInverse(ColorMatrices.curveParams, d);
            }
            case 5: {
                float[] matrix = ColorMatrices.baseMatrix;
                return ColorMatrices.altCurveForward(ColorMatrices.altCurveParams, d);
            }
            case 6: {
                float[] matrix = ColorMatrices.baseMatrix;
                return ColorMatrices.altCurveInverse(ColorMatrices.altCurveParams, d);
            }
            default:
                // Any other id is the identity.
                return d;
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        final Context context = (Context) obj;
        // Ids 17, 18 and 19 call FirebaseCommonRegistrar's c, b and d, and any other id calls a.
        switch (this.id) {
            case 17:
                return FirebaseCommonRegistrar.c(context);
            case 18:
                return FirebaseCommonRegistrar.b(context);
            case 19:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Passes the registrar's component list through unchanged.
        return componentRegistrar.getComponents();
    }

    @Override // app.paste.InsetsListener
    public final AnimationState applyInsets(View view, AnimationState animationState) {
        return CapacitorWebView.a(view, animationState);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.b((AppCheckTokenResponse) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Ids 8 and 9 go to DefaultFirebaseAppCheck, id 15 and every other id to
        // FcmBroadcastProcessor.
        int i = this.id;
        if (i == 8) {
            return DefaultFirebaseAppCheck.b(task);
        }
        if (i == 9) {
            return DefaultFirebaseAppCheck.f(task);
        }
        if (i == 15) {
            return FcmBroadcastProcessor.d(task);
        }
        return FcmBroadcastProcessor.c(task);
    }
}
