/*
 * Supplies default values through twenty shared instances, each a zero-argument block whose
 * variant selects what invoke yields. Most variants return a constant: null, Boolean.FALSE,
 * Boolean.TRUE or Unit. Variants 4 to 7 report a missing local through LocalsKey.error and never
 * return normally. The rest build a new object on every call: a main-looper Handler, a
 * HandleState, a PathMeasure wrapper, or a reflective accessor over InputMethodManager fields.
 */
package app.paste;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class CompositionLocalDefault extends LambdaBase implements ClickCallback {
    public static final CompositionLocalDefault NULL_DEFAULT_0 = new CompositionLocalDefault(0, 0);
    public static final CompositionLocalDefault FALSE_DEFAULT_1 = new CompositionLocalDefault(0, 1);
    public static final CompositionLocalDefault NULL_DEFAULT_2 = new CompositionLocalDefault(0, 2);
    public static final CompositionLocalDefault NULL_DEFAULT_3 = new CompositionLocalDefault(0, 3);
    public static final CompositionLocalDefault TEXT_TOOLBAR = new CompositionLocalDefault(0, 4);
    public static final CompositionLocalDefault URI_HANDLER = new CompositionLocalDefault(0, 5);
    public static final CompositionLocalDefault VIEW_CONFIGURATION = new CompositionLocalDefault(0, 6);
    public static final CompositionLocalDefault WINDOW_INFO = new CompositionLocalDefault(0, 7);
    public static final CompositionLocalDefault MAIN_HANDLER = new CompositionLocalDefault(0, 8);
    public static final CompositionLocalDefault TRUE_DEFAULT_9 = new CompositionLocalDefault(0, 9);
    public static final CompositionLocalDefault FALSE_DEFAULT_10 = new CompositionLocalDefault(0, 10);
    public static final CompositionLocalDefault SERVED_VIEW_ACCESSOR = new CompositionLocalDefault(0, 11);
    public static final CompositionLocalDefault FALSE_DEFAULT_12 = new CompositionLocalDefault(0, 12);
    public static final CompositionLocalDefault HANDLE_STATE = new CompositionLocalDefault(0, 13);
    public static final CompositionLocalDefault NULL_DEFAULT_14 = new CompositionLocalDefault(0, 14);
    public static final CompositionLocalDefault NULL_DEFAULT_15 = new CompositionLocalDefault(0, 15);
    public static final CompositionLocalDefault PATH_MEASURE = new CompositionLocalDefault(0, 16);
    public static final CompositionLocalDefault NULL_DEFAULT_17 = new CompositionLocalDefault(0, 17);
    public static final CompositionLocalDefault NULL_DEFAULT_18 = new CompositionLocalDefault(0, 18);
    public static final CompositionLocalDefault UNIT_DEFAULT = new CompositionLocalDefault(0, 19);
    /**
     * The variant is fixed at construction, and any value outside 0 to 18 falls through to the
     * Unit result.
     */
    public final int variant;

    public CompositionLocalDefault(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Field field;
        switch (this.variant) {
            case 0:
                return null;
           
            case 1:
                return Boolean.FALSE;
           
            case 2:
                return null;
           
            case 3:
                return null;
           
            case 4:
                LocalsKey.error("LocalTextToolbar");
                // throw null ensures the branch still ends in an exception if error ever returns,
                // because throwing null raises a NullPointerException.
                throw null;
        
            case 5:
                LocalsKey.error("LocalUriHandler");
                throw null;
       
            case 6:
                LocalsKey.error("LocalViewConfiguration");
                throw null;
         
            case 7:
                LocalsKey.error("LocalWindowInfo");
                throw null;
       
            case 8:
                // A new Handler is created on every call and is bound to the main looper,
                // whichever thread calls.
                return new Handler(Looper.getMainLooper());
        
            case 9:
                return Boolean.TRUE;
            
            case 10:
                return Boolean.FALSE;
             
            case 11:
                // Looks up three InputMethodManager fields by reflection and makes each one
                // accessible. They are passed to ReflectiveServedView in the order mH,
                // mServedView, mNextServedView.
                try {
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    field = InputMethodManager.class.getDeclaredField("mNextServedView");
                    field.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField2.setAccessible(true);
                    return new ReflectiveServedView(declaredField2, declaredField, field);
                } catch (NoSuchFieldException unused) {
                    return FallbackServedView.INSTANCE;
                }
            
            case 12:
                return Boolean.FALSE;
            
            case 13:
                // A fresh HandleState is built on each call, so no two callers share one.
                return new HandleState(3, false, 0);
            
            case 14:
                return null;
             
            case 15:
                return null;
          
            case 16:
                // A new PathMeasure is wrapped on each call, so no measuring state is shared
                // between callers.
                return new PathMeasureWrapper(new PathMeasure());
          
            case 17:
                return null;
             
            case 18:
                return null;
        
            case 19:
            default:
                return Unit.INSTANCE;
        }
    }
}
