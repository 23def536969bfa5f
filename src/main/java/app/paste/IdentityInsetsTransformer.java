/*
 * An InsetsTransformer whose transform returns the same snapshot object it receives.
 */
package app.paste;

public final class IdentityInsetsTransformer implements InsetsTransformer {
    @Override
    public final InsetsSnapshot transform(InsetsSnapshot insetsSnapshot) {
        return insetsSnapshot;
    }
}
