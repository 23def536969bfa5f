/*
 * Declares one operation run with a Density and a continuation.
 */
package app.paste;

public interface ScopedAction {
	Object run(Density density, SuspendLambda continuation);
}
