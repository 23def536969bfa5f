package app.paste

// What StateResetAction.java (the app's merged no-argument state actions) names and nobody declares.
// MainScreen's StatusClick and AboutScreen's ToggleAction (20-22) are this class under other names.

/** state.value = value: the Boolean-state setters of the merged actions (cases 0, 22, 25). */
object StateBooleans {
  @JvmStatic fun set(state: StateHolder<Any?>, value: Boolean) = ModalRouter.setStateValue(state, value)
}

/** The premium tab (cases 9, 10). */
object PlanTier {
  @JvmField val Premium: PasteScreenTab = PasteScreenTab.Premium
}

/** The sheet's sections as case 11 reads them: SheetSection. */
interface PanelSection {
  companion object {
    @JvmField val Alerts: PanelSection = SheetSection.Alerts
  }
}

/** Home: nothing open over the main area (case 12). */
object DismissedState {
  @JvmField val INSTANCE: Absent = Absent
}

/** What a stored action answers (case 13), a callback kept without calling it (case 14), a value required non-null (case 15). */
interface ActionResult
class CallbackHolder(@JvmField val callback: Callback)
interface ResolvedValue

/** Kotlin's checkNotNull failure: the message, then IllegalStateException (case 15). */
object ErrorReporter {
  @JvmStatic fun report(message: String) { RequiredValueException.message = message }
}
class RequiredValueException(@Suppress("UNUSED_PARAMETER") kind: Int) : IllegalStateException(message) {
  companion object { var message: String? = null }
}

// ---- ProfileStateReset: a Function0 under R8's name, and HomeRoute's INSTANCE under R8's name
interface Cz : () -> Any?
object kY {
  @JvmField val a: Absent = Absent
}
