package app.paste

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import android.widget.SeekBar
import android.widget.Spinner
import com.raltetra.app.R

// The appcompat names that TintedSeekBar, DropdownItemClickListener and MenuOrAnimationRunnable give. appcompat
// itself isn't in the build (only appcompat-resources is): these stand on the platform's public widget and menu API,
// and on the app's own seekBarStyle and AppCompatSeekBar attributes (res/values/attrs.xml).

/** appcompat's ThemeUtils: checkTheme is checkAppCompatTheme, logging when the theme lacks the widget's style. */
object Tinter {
    @JvmStatic
    fun checkTheme(view: View, context: Context) {
        val a = context.obtainStyledAttributes(intArrayOf(R.attr.seekBarStyle))
        try {
            if (!a.hasValue(0)) Log.e("ThemeUtils", "View ${view.javaClass} is an AppCompat widget that needs a theme setting seekBarStyle.")
        } finally {
            a.recycle()
        }
    }
}

/** appcompat's AppCompatSeekBarHelper: the bar's tick mark (tickMark, tinted by tickMarkTint/Mode), drawn at each step. */
class SeekBarHelper(@JvmField val view: SeekBar) {
    @JvmField var tickMark: Drawable? = null

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = view.context.obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0)
        try {
            tickMark?.callback = null
            val mark = a.getDrawable(R.styleable.AppCompatSeekBar_tickMark)?.mutate()
            if (mark != null) {
                if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
                    mark.setTintList(a.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint))
                }
                when (a.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1)) {
                    3 -> PorterDuff.Mode.SRC_OVER
                    5 -> PorterDuff.Mode.SRC_IN
                    9 -> PorterDuff.Mode.SRC_ATOP
                    14 -> PorterDuff.Mode.MULTIPLY
                    15 -> PorterDuff.Mode.SCREEN
                    16 -> PorterDuff.Mode.ADD
                    else -> null
                }?.let { mark.setTintMode(it) }
                mark.callback = view
                mark.layoutDirection = view.layoutDirection
                if (mark.isStateful) mark.state = view.drawableState
            }
            tickMark = mark
        } finally {
            a.recycle()
        }
        view.invalidate()
    }

    fun drawTickMarks(canvas: Canvas) {
        val mark = tickMark ?: return
        val count = view.max
        if (count <= 1) return
        val w = mark.intrinsicWidth
        val h = mark.intrinsicHeight
        val halfW = if (w >= 0) w / 2 else 1
        val halfH = if (h >= 0) h / 2 else 1
        mark.setBounds(-halfW, -halfH, halfW, halfH)
        val spacing = (view.width - view.paddingLeft - view.paddingRight) / count.toFloat()
        val saveCount = canvas.save()
        canvas.translate(view.paddingLeft.toFloat(), (view.height / 2).toFloat())
        for (i in 0..count) {
            mark.draw(canvas)
            canvas.translate(spacing, 0f)
        }
        canvas.restoreToCount(saveCount)
    }
}

/** appcompat's AppCompatSpinner.DropdownPopup: the list popup anchored to the spinner, keeping the adapter it shows. */
class DropdownPopup(
    @JvmField val spinner: Spinner,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ListPopupWindow(spinner.context, attrs, defStyleAttr) {
    @JvmField var adapter: ListAdapter? = null

    init {
        anchorView = spinner
        isModal = true
        promptPosition = POSITION_PROMPT_ABOVE
        setOnItemClickListener(DropdownItemClickListener(this))
    }

    override fun setAdapter(adapter: ListAdapter?) {
        super.setAdapter(adapter)
        this.adapter = adapter
    }
}

/** appcompat's MenuItemImpl as a cascading menu hands it on: a platform MenuItem. */
interface MenuItemModel : MenuItem

/** appcompat's MenuBuilder in a cascading menu: setExpanded(false) is close(false), closing this level only. */
abstract class MenuPresenterBase : Menu {
    abstract fun setExpanded(closeAllMenus: Boolean)

    /** MenuBuilder.performItemAction: the platform menu's action for the item's id (flag 4 keeps it open on a submenu). */
    fun performItemAction(item: MenuItem, presenter: MenuPresenterImpl?, flags: Int): Boolean =
        performIdentifierAction(item.itemId, flags)
}

/** appcompat's CascadingMenuPopup: updating is mShouldCloseImmediately, skipping exit animations while set. */
abstract class MenuPresenterImpl {
    @JvmField var updating = false
}

/** CascadingMenuPopup.CascadingMenuInfo: one shown level of the cascade and its menu. */
class MenuState(@JvmField val menu: MenuPresenterBase)

/** CascadingMenuPopup's item hover listener, holding its popup. */
class PresenterHolder(@JvmField val presenter: MenuPresenterImpl)
