/*
 * Extends DensityScope with the current layout direction and whether it is attached.
 */
package app.paste;

public interface DensityLayout extends DensityScope {
    UiLayoutDirection getLayoutDirection();

    boolean isAttached();
}
