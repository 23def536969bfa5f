/*
 * Runnable with two behaviours, one per constructor, selected by kind; the four Object fields hold
 * different types in each. Kind 0 collapses an optional open menu, then performs the action of a
 * menu item that is enabled and has a submenu. Kind 1 signals the end of an insets animation for a
 * view, then starts a value animator.
 */
package app.paste;

import android.animation.ValueAnimator;
import android.view.View;

public final class MenuOrAnimationRunnable implements Runnable {
    /**
     * Set to 0 by the menu constructor and 1 by the view constructor; the default branch handles
     * 1.
     */
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object presenter;
    public final Object animator;

    public MenuOrAnimationRunnable(PresenterHolder presenterHolder, MenuState menuState, MenuItemModel menuItemModel, MenuPresenterBase menuPresenterBase) {
        this.kind = 0;
        this.animator = presenterHolder;
        this.target = menuState;
        this.view = menuItemModel;
        this.presenter = menuPresenterBase;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.view;
        switch (i) {
            case 0:
                MenuState menuState = (MenuState) obj;
                // With no menu state, only the item step runs.
                if (menuState != null) {
                    PresenterHolder presenterHolder = (PresenterHolder) this.animator;
                    MenuPresenterImpl menuPresenterImpl = (MenuPresenterImpl) presenterHolder.presenter;
                    // updating is true only for the duration of setExpanded(false) and is cleared
                    // again right after, on the presenter the holder refers to at that moment.
                    menuPresenterImpl.updating = true;
                    menuState.menu.setExpanded(false);
                    MenuPresenterImpl menuPresenterImpl2 = (MenuPresenterImpl) presenterHolder.presenter;
                    menuPresenterImpl2.updating = false;
                }
                MenuItemModel menuItemModel = (MenuItemModel) obj2;
                // Items that are disabled or have no submenu are skipped.
                if (menuItemModel.isEnabled() && menuItemModel.hasSubMenu()) {
                    ((MenuPresenterBase) this.presenter).performItemAction(menuItemModel, null, 4);
                    return;
                }
                return;
            default:
                // The end dispatch happens before the animator starts.
                InsetsAnimationDispatcher.dispatchEnd((View) obj, (AnimationCallback) obj2, (TextBoundsIterator) this.presenter);
                ((ValueAnimator) this.animator).start();
                return;
        }
    }

    public MenuOrAnimationRunnable(View view, AnimationCallback animationCallback, TextBoundsIterator textBoundsIterator, ValueAnimator valueAnimator) {
        this.kind = 1;
        this.target = view;
        this.view = animationCallback;
        this.presenter = textBoundsIterator;
        this.animator = valueAnimator;
    }
}
