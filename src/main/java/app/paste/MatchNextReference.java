/*
 * Shared function object, available as INSTANCE, that takes a MatchResult and returns its next()
 * result for callers needing that method as a callable reference.
 */
package app.paste;

public final class MatchNextReference extends FunctionReferenceBase implements Callback {
    public static final MatchNextReference INSTANCE = new MatchNextReference(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        ComposeUtils.checkNotNullParameter(match, "p0");
        return match.next();
    }
}
