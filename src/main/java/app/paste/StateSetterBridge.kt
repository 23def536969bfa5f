package app.paste

// The names StateSetter's kinds use. Only kind 1 (the Quill delta, ActionHandler2 case 0) is constructed by a file;
// the others hold only what their lines read.

/** kotlin.Unit under the R8 name StateSetter and CombineOp return (e90.a). */
class e90 private constructor() {
  override fun toString() = "kotlin.Unit"

  companion object {
    @JvmField val a = e90()
  }
}

/** PayoutScreenKt.sharedSpec's type (kinds 4 and 5 read it and drop it). */
interface Sm

/** A pair whose useSecond picks the value kind 7 stores. */
class OptionPair(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val useSecond: Boolean)

/** The value kinds 11, 13, 14 and 16 store for a text (the text and 0). */
class jY(@JvmField val text: String, @JvmField val index: Int)

/** The state kind 18 stores for loaded paste details. */
class PasteDetailsState(@JvmField val details: PasteDetails)

/** The state kind 19 stores for a text. */
class PasteTextState(@JvmField val text: String)

/** What kind 23 hands to the callback its holder holds. */
interface zO
