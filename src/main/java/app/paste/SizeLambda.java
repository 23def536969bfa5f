/*
 * Replays a CountBadge call with the captured index, modifier, size and changed mask as a
 * two-argument block taking a composer.
 */
package app.paste;

public final class SizeLambda implements BinaryBlock {

	public final int index;
	public final int flags;
	public final Modifier state;
	public final int size;

	public final int variant;

	public SizeLambda(int index, Modifier state, int flags, int size, int variant) {
    	this.variant = variant;
    	this.index = index;
    	this.state = state;
    	this.flags = flags;
    	this.size = size;
	}

	@Override
	public final Object invoke(Object composer_cast, Object changedArg) {
		int variant = this.variant;
		Composer composer = (Composer)composer_cast;
		((Integer)changedArg).getClass();
		// The changed argument is only cast to Integer, so anything else throws
		// ClassCastException; both variants make the identical call with the stored flags' lowest
		// bit forced on.
		switch (variant) {
		case 0: {
			int changed = ResultUtils.updateChangedFlags(this.flags | 1);
			Modifier modifier = this.state;
			int size = this.size;

			PayoutScreenKt.CountBadge(this.index, modifier, composer, changed, size);
			return Unit.INSTANCE;
		}
		default: {
			int changed = ResultUtils.updateChangedFlags(this.flags | 1);
			Modifier modifier = this.state;
			int size = this.size;

			PayoutScreenKt.CountBadge(this.index, modifier, composer, changed, size);
			return Unit.INSTANCE;
		}
		}
	}
}
