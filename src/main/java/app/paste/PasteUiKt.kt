package app.paste

/**
 * PasteUi.kt's top-level values as the Java files reach them: through the name PasteUiKt, colours as
 * static long fields (Kotlin can't give a Color property a field). PasteUi.kt's own facade is PasteUi.
 */
object PasteUiKt {
  @JvmField val mutedColor: Long = app.paste.mutedColor.value.toLong()
  @JvmField val ColorTextMuted: Long = subtleText.value.toLong()
  /** renderPasteHtml under the name AboutScreen calls it. */
  @JvmStatic fun toHtmlDocument(content: Any?): String = renderPasteHtml(content)
  /** HtmlView(html, modifier) */
  @JvmStatic fun htmlContent(html: String, modifier: androidx.compose.ui.Modifier, composer: Any?, changed: Int) = ComposeCalls.htmlView(html, modifier, composer, changed)
}
