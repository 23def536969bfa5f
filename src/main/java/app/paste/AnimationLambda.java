/*
 * Captures the arguments of one of two animation composable calls so the call can be replayed
 * later as a two-argument block taking a composer and a changed mask. The variant field is fixed
 * by whichever constructor runs. It picks the call made in invoke and how the untyped fields
 * content and label are cast back, so a mismatch between constructor and cast raises
 * ClassCastException.
 */
package app.paste;

public final class AnimationLambda extends kotlin.jvm.internal.Lambda<Object> implements BinaryBlock {

	/**
	 * Changed mask from the original call; invoke always sets its lowest bit before passing it on.
	 */
	public final int flags;
	public final AnimationScope scope;
	public final Object content;
	public final Object label;
	public final Callback onClick;
	public final Modifier transition;
	public final ComposableLambda modifier;
	/*
	 * 0: label is a TransitionSpec, content a Callback
	 * 1: label is a LabelSpec, content a ContentSpec
	 */
	public final int variant;

	public AnimationLambda(AnimationScope scope, Callback onClick, Modifier transition, ContentSpec content, LabelSpec label, ComposableLambda modifier, int flags) {
		super(2);
		variant = 1;
		this.scope = scope;
		this.onClick = onClick;
		this.transition = transition;
		this.content = content;

		this.label = label;
		this.modifier = modifier;
		this.flags = flags;
	}

	public AnimationLambda(AnimationScope scope, Modifier transition, Callback onClick, TransitionSpec label, Callback content, ComposableLambda modifier, int flags) {
		super(2);
		variant = 0;
		this.scope = scope;
		this.transition = transition;
		this.onClick = onClick;
		this.label = label;
		this.content = content;
		this.modifier = modifier;
		this.flags = flags;
	}
	@Override
	public final Object invoke(Object composer_cast, Object changedArg) {
		switch (variant) {
		case 0: {
			Composer composer = (Composer)composer_cast;
			((Number)changedArg).intValue();
			// The incoming changed argument is unboxed but its value is ignored, so every replay
			// uses the captured mask with its lowest bit set.
			int changed = ResultUtils.updateChangedFlags(this.flags | 1);
			ComposableLambda modifier = this.modifier;

			AnimationScope transition = this.scope;
			Callback callback = this.onClick;
			TransitionSpec spec = (TransitionSpec)this.label;
			Callback acontent = (Callback)this.content;
			// Argument order differs from the variant-1 call: here the Modifier comes second,
			// ahead of the callback.
			androidx.compose.animation.a.a(transition, this.transition, callback, spec, acontent, modifier, composer, changed);
			return Unit.INSTANCE;
		}
		default: {
			Composer composer = (Composer)composer_cast;
			((Number)changedArg).intValue();
			int changed = ResultUtils.updateChangedFlags(this.flags | 1);
			ComposableLambda modifier = this.modifier;

			AnimationScope transition = this.scope;
			Callback callback = this.onClick;
			Modifier modifier2 = this.transition;
			ContentSpec acontent = (ContentSpec)this.content;
			LabelSpec scopes = (LabelSpec)this.label;
			androidx.compose.animation.b.c(transition, callback, modifier2, acontent, scopes, modifier, composer, changed);
			return Unit.INSTANCE;
		}
		}

	}
}
