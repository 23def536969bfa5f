/*
 * Continuation for a suspending awaitEntry call. invokeSuspend stores the resumed result, sets the
 * sign bit of label, and re-enters awaitEntry with this object.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class SuspendState extends Continuation2 {
    public DataValue dataValue;
    public Object result;
    public int label;
    public CacheHolder cache;

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;

        label = this.label | Integer.MIN_VALUE;

        Object result1 = SubscriptionUtils.awaitEntry(null, 0L, this);

        return result1;
    }

    public SuspendState(Continuation continuation1) {
        super(continuation1);
    }
}
