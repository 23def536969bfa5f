package app.paste

import android.content.Context

// ScreenLambda's names that no file declares (the Create form's revenue-mode caption).

/** ScreenLambda's spelling of QuadBlock (ComposeLambda.java is another, merged class): render is invokeContent. */
interface ContentLambda4 : QuadBlock {
  fun invokeContent(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any?
  override fun render(scope: Any?, value: Any?, composer: Any?, changed: Any?): Any? = invokeContent(scope, value, composer, changed)
}

/** Compose's PagerScope (HorizontalPager's receiver), cast only: nothing constructs ScreenLambda(0). */
interface PagerScope

/** The CoroutineContext an onCancellation handler gets (ArityLambda), cast only. */
interface CancelCause
interface ScreenHolder
interface Registry

/** What ScreenLambda's kinds 2 and above build; nothing constructs those kinds. */
class ScreenImpl(val cause: CancelCause, val context: Context, val holder: ScreenHolder, val registry: Registry)
