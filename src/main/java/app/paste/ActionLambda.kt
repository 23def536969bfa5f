/*
 * Bundles many unrelated one-argument callbacks behind a single function type, and the
 * constructor's caseId chooses which one a call runs. The callbacks tear down WebViews, build list
 * keys, quote strings, draw vector glyphs into a DrawScope, build Compose content transitions, set
 * haze blur options, choose a scroll spec, rebuild saved state and notify snapshot observers. Most
 * branches cast arg to the type they need, so an argument of the wrong type throws
 * ClassCastException. The only state is the immutable caseId, so one instance can be reused for
 * many calls. Branches that only have side effects return Unit, and so does any caseId without a
 * branch.
 */
package app.paste

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import dev.chrisbanes.haze.HazeChildScope
import dev.chrisbanes.haze.HazeTint

/**
 * Several single-argument callbacks in one class; [caseId] selects which one runs.
 */
class ActionLambda(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (caseId) {
        // True for any argument that is not a ViewMarker, null included.
        0 -> arg !is ViewMarker
        // Releases a WebView: drops the JS bridge, blanks the page and destroys it.
        1 -> {
            val wv = arg as WebView
            wv.removeJavascriptInterface("RalteTra")
            // Loading stops before the blank page is requested, and destroy() comes last, after
            // which the WebView must not be touched again.
            wv.stopLoading()
            wv.loadUrl("about:blank")
            wv.destroy()
            Unit
        }
        // Feed list item key.
        2 -> {
            // Example: id 7 and a type that prints as video give "feed-7-video".
            arg as FeedItem
            "feed-" + arg.id + "-" + arg.type
        }
        // Saved list item key.
        3 -> {
            // The prefix differs from case 2, so a feed entry and a saved entry with the same id
            // and type still get distinct keys.
            arg as FeedItem
            "save-" + arg.id + "-" + arg.type
        }
        4 -> {
            (arg as SnapshotItem).value
        }
        // Wraps the text in double quotes, escaping the quotes inside it.
        5 -> {
            // Only the double-quote character is changed. Example: say "hi" becomes "say \"hi\""
            // with quotes added around it.
            val escaped = (arg as String).replace("\"", "\\\"")
            "\"$escaped\""
        }
        // Five-pointed star filling the canvas.
        6 -> {
            val scope = arg as DrawScope
            val wf = scope.size.width
            val hf = scope.size.height
            val hwHalf = 0.5f * wf
            val ir = 0.35f * hf
            val midY = 0.38f * hf
            val fill = 0.62f * hf
            val path = Path()
            // The outline runs clockwise from the top tip through ten vertices, alternating tips
            // and inner corners. On a 100x100 canvas the tips are (50,0), (100,38), (78,100),
            // (22,100) and (0,38), and the inner corners are (63,35), (70,62), (50,80), (30,62)
            // and (37,35).
            path.moveTo(hwHalf, 0f)
            path.lineTo(0.63f * wf, ir)
            path.lineTo(wf, midY)
            path.lineTo(0.7f * wf, fill)
            path.lineTo(0.78f * wf, hf)
            path.lineTo(hwHalf, 0.8f * hf)
            path.lineTo(0.22f * wf, hf)
            path.lineTo(0.3f * wf, fill)
            path.lineTo(0f, midY)
            path.lineTo(wf * 0.37f, ir)
            path.close()
            // Filled with the default fill style, not stroked.
            scope.drawPath(path, Color(0xFF713F12))
            Unit
        }
        // Edit glyph (box outline and pencil) on a 24-unit grid, scaled to the shorter side.
        7 -> {
            val scope = arg as DrawScope
            val stroke = Stroke(
                width = scope.size.minDimension * 0.083333336f,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            )
            // Example: a 48x60 canvas gives u = 2 px, so the glyph stays square and sits in the
            // top-left 48x48 area.
            val u = scope.size.minDimension / 24f
            val tint = Color(0xF2D1D5DB)
            // The box outline is an open path: it starts at (11,5) on the top edge, runs round
            // three rounded corners and stops at (19,13), leaving the top-right corner open for
            // the pencil.
            val cardPath = Path()
            cardPath.moveTo(11f * u, 5f * u)
            cardPath.lineTo(6f * u, 5f * u)
            cardPath.cubicTo(
                4.9f * u, 5f * u,
                4f * u, 5.9f * u,
                4f * u, 7f * u,
            )
            cardPath.lineTo(4f * u, 18f * u)
            cardPath.cubicTo(
                4f * u, 19.1f * u,
                4.9f * u, 20f * u,
                6f * u, 20f * u,
            )
            cardPath.lineTo(17f * u, 20f * u)
            cardPath.cubicTo(
                18.1f * u, 20f * u,
                19f * u, 19.1f * u,
                19f * u, 18f * u,
            )
            cardPath.lineTo(19f * u, 13f * u)
            scope.drawPath(cardPath, tint, style = stroke)
            val foldPath = Path()
            // foldPath traces the pencil: a rounded tip near (19,4.6), then a diagonal down to the
            // nib corner at (9,15).
            foldPath.moveTo(17.586f * u, 3.586f * u)
            foldPath.cubicTo(
                18.367f * u, 2.805f * u,
                19.633f * u, 2.805f * u,
                20.414f * u, 3.586f * u,
            )
            foldPath.cubicTo(
                21.195f * u, 4.367f * u,
                21.195f * u, 5.633f * u,
                20.414f * u, 6.414f * u,
            )
            foldPath.lineTo(11.828f * u, 15f * u)
            foldPath.lineTo(9f * u, 15f * u)
            foldPath.lineTo(9f * u, 12.172f * u)
            // close() adds the pencil's upper long edge, from (9,12.172) back to the starting
            // point.
            foldPath.close()
            scope.drawPath(foldPath, tint, style = stroke)
            Unit
        }
        // Cross of two lines with an arrow head at each end.
        8 -> {
            val scope = arg as DrawScope
            val color = Color.White
            // The width is given in dp and converted with the scope's density, so the line
            // thickness does not change with canvas size.
            val sw = scope.run { 1.7.dp.toPx() }
            val stroke = Stroke(width = sw, cap = StrokeCap.Round, join = StrokeJoin.Round)
            val center = Offset(scope.size.width / 2f, scope.size.height / 2f)
            // Example: on a 100x60 canvas the centre is (50,30) and r = 25.2, so each arm spans
            // 50.4 px.
            val r = scope.size.minDimension * 0.42f
            scope.drawLine(
                color,
                Offset(center.x - r, center.y),
                Offset(center.x + r, center.y),
                strokeWidth = sw,
                cap = StrokeCap.Round,
            )
            scope.drawLine(
                color,
                Offset(center.x, center.y - r),
                Offset(center.x, center.y + r),
                strokeWidth = sw,
                cap = StrokeCap.Round,
            )
            // Each call passes an arm's end point and the unit vector pointing outward along that
            // arm.
            scope.drawArrowHead(color, stroke, Offset(center.x + r, center.y), Offset(1f, 0f))
            scope.drawArrowHead(color, stroke, Offset(center.x - r, center.y), Offset(-1f, 0f))
            scope.drawArrowHead(color, stroke, Offset(center.x, center.y - r), Offset(0f, -1f))
            scope.drawArrowHead(color, stroke, Offset(center.x, center.y + r), Offset(0f, 1f))
            Unit
        }
        // The enter side fades in over 220 ms while scaling in, and the exit side fades out over
        // 160 ms while scaling out. arg is ignored, and every call builds a new transform.
        9 -> (fadeIn(tween(220)) + scaleIn()) togetherWith (fadeOut(tween(160)) + scaleOut())
        // A plain crossfade with no scaling, 180 ms in and 140 ms out.
        10 -> fadeIn(tween(180)) togetherWith fadeOut(tween(140))
        // Upward triangle filling the canvas.
        11 -> {
            arg as DrawScope
            val path = Path()
            // The two base corners sit on the bottom edge and the apex at the top centre.
            path.moveTo(0f, arg.size.height)
            path.lineTo(arg.size.width / 2f, 0f)
            path.lineTo(arg.size.width, arg.size.height)
            path.close()
            arg.drawPath(path, Color(0xF20B0B10))
            Unit
        }
        // Headphones glyph on a 24-unit grid, with a soft accent arc behind the band.
        12 -> {
            arg as DrawScope
            val u = arg.size.minDimension / 24f
            val light = Color(0xFFF0FDF4)
            val accent = Color(0xFF34D399)
            // Lines are 2 of the 24 units wide, so they scale with the glyph.
            val sw = 2f * u
            val stroke = Stroke(width = sw, cap = StrokeCap.Round, join = StrokeJoin.Round)
            val arcTopLeft = Offset(3f * u, 3f * u)
            // The arc's bounding box runs from 3 to 21 units, which gives a circle 18 units across
            // centred at (12,12).
            val arcSize = Size(18f * u, 18f * u)
            // Starting at 180 degrees and sweeping 180 degrees draws the upper half, from the left
            // side over the top to the right. This wider, half-transparent accent stroke is drawn
            // first, so the light band painted over it leaves only a halo showing.
            arg.drawArc(
                accent.copy(alpha = 0.55f),
                180f,
                180f,
                false,
                arcTopLeft,
                arcSize,
                style = Stroke(width = sw * 1.7f, cap = StrokeCap.Round),
            )
            arg.drawArc(light, 180f, 180f, false, arcTopLeft, arcSize, style = stroke)
            // These vertical lines carry the band down from the arc's ends at y = 12 to y = 18 on
            // each side.
            arg.drawLine(light, Offset(3f * u, 12f * u), Offset(3f * u, 18f * u), sw, StrokeCap.Round)
            arg.drawLine(light, Offset(21f * u, 12f * u), Offset(21f * u, 18f * u), sw, StrokeCap.Round)
            val cornerRadius = CornerRadius(sw, sw)
            // The ear cups are 5x7-unit rounded boxes spanning y = 14 to 21 at the left and right
            // edges, with corner radii equal to the stroke width.
            arg.drawRoundRect(light, Offset(3f * u, 14f * u), Size(5f * u, 7f * u), cornerRadius, stroke)
            arg.drawRoundRect(light, Offset(16f * u, 14f * u), Size(5f * u, 7f * u), cornerRadius, stroke)
            Unit
        }
        13 -> {
            arg as HazeChildScope
            // Configures the haze child with a 16 dp blur over a dark background at alpha 0xB3,
            // one white tint at 16 percent and light noise.
            arg.blurRadius = 16.dp
            arg.backgroundColor = Color(0xB3060608)
            arg.tints = listOf(HazeTint(Color.White.copy(alpha = 0.16f)))
            arg.noiseFactor = 0.06f
            Unit
        }
        14 -> AsyncImagePainter.a(arg as AsyncImagePainter.State)
        // Does nothing and returns Unit.
        15 -> Unit
        // Draws only the node's own content, with nothing added.
        16 -> {
            (arg as ContentDrawScope).drawContent()
            Unit
        }
        // Picks the TV variant when the device reports the leanback feature.
        17 -> {
            // The context is read through the accessor scope rather than from a composable, so
            // this branch can compute a default value for a composition local.
            val context: Context = with(arg as CompositionLocalAccessorScope) { LocalContext.currentValue }
            if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                ScrollIntoViewSpec.Default
            } else {
                TvScrollIntoViewSpec
            }
        }
        18 -> {
            applyNodeState(arg as NodeState, 0)
            Unit
        }
        19 -> {
            if (arg == null) {
                throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode",
                )
            }
            throw ClassCastException()
        }
        20 -> {
            if (arg == null) {
                throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode",
                )
            }
            throw ClassCastException()
        }
        21 -> Unit
        // Returns arg when it is a Concrete and null for anything else, with no exception.
        22 -> arg as? Concrete
        // Restores the state from its saved [Int, Float, ...] list.
        23 -> {
            // A list with fewer than two entries throws IndexOutOfBoundsException, and a first
            // entry that is not an Int or a second that is not a Float throws ClassCastException.
            val list = arg as List<*>
            ActionState(
                list[0] as Int,
                list[1] as Float,
                ListMapper(list, 9),
            )
        }
        // Detaches the WebView from its parent and destroys it on its next message loop turn.
        24 -> {
            val wv = arg as WebView
            // Loading is stopped and the view is paused before it is detached.
            wv.stopLoading()
            // The view leaves its parent before destroy() runs, and the main thread's handler defers
            // destroy() until after the current message (a detached view's own post() would wait
            // for it to be attached again).
            wv.onPause()
            (wv.parent as? ViewGroup)?.removeView(wv)
            Handler(Looper.getMainLooper()).post { wv.destroy() }
            Unit
        }
        25 -> {
            arg as ContentDrawScope
            // The backdrop rectangle is painted first, so the content is drawn over it.
            arg.drawRect(BackdropColor)
            arg.drawContent()
            Unit
        }
        26 -> {
            arg as ContentDrawScope
            // Same order as case 25, but with a fixed near-black fill.
            arg.drawRect(Color(0xFF020204))
            arg.drawContent()
            Unit
        }
        27 -> Unit
        // Notifies every registered observer while holding the lock.
        28 -> {
            // The observer list is only walked while holding this lock. Callbacks run inside it,
            // so a slow observer keeps other threads out for that time.
            synchronized(snapshotInstanceLock) {
                val list = snapshotObservers
                var i = 0
                // n is read once, so observers added during this pass are not called in it. Each
                // entry is cast unchecked to a one-argument function.
                val n = list.size
                while (i < n) {
                    (list[i] as Function1<Any?, Any?>).invoke(arg)
                    i++
                }
            }
            Unit
        }
        else -> Unit
    }
}
