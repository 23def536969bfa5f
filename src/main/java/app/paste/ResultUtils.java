package app.paste;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart-lambda helpers under the name the files give them (Java: updateChangedFlags is internal for Kotlin). */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object createFailure(Throwable e) { return new FailureResult(e); }
    public static int changedFlags(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
    public static int updateChangedFlags(int flags) { return changedFlags(flags); }
    public static int toInt(int flags) { return changedFlags(flags); }
}
