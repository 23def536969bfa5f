/*
 * A function-reference block whose variant decides how invoke uses the bound receiver. Variant 0
 * calls the ComposableLambda receiver with the integer and the Composer. Any other variant
 * launches a LoadPageCoroutine on the ListViewModel receiver's scope, passing it the unboxed long.
 * Both paths return Unit without waiting for the launched work.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class FunctionRefAdapter extends FunctionReferenceBase implements BinaryBlock {

    public final int variant;

    public FunctionRefAdapter(int i6, Object obj, Class cls, String str, String str2, int i9, int i10) {
        // i10 is kept as the variant, and the remaining arguments go to the base constructor in
        // that constructor's own order.
        super(i6, i9, cls, obj, str, str2);
        this.variant = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((ComposableLambda) this.receiver).invoke(intValue, composer);
                
                return Unit.INSTANCE;
            default:
                long j2 = ((InlineLong) obj).value;
                Continuation continuation = (Continuation) obj2;
                ListViewModel listViewModel = (ListViewModel) this.receiver;
                ComposerUtils.launch$default(listViewModel.scopeProvider.getScope(), null, null, new LoadPageCoroutine(listViewModel, j2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
