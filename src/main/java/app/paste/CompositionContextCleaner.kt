package app.paste

import android.view.View
import com.raltetra.app.R

internal suspend fun cleanupCompositionContext(viewModel: RecomposeController, view: View) {
    // The tag check below runs even if this work fails or is cancelled.
    try {
        ColorFactory.runWithContext(viewModel.effectContext, ViewTask(2, null))
    } finally {
        // Only clear the tag if it still points at this controller
        if (ViewCompositionUtils.compositionContextOf(view) === viewModel) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
