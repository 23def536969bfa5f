/*
 * ColorMapper is one function class whose behaviour is chosen by kind, with one shared instance
 * per kind. Kinds 0 and 1 choose one of two colors depending on whether the String equals "sales".
 * Kinds 2 and 3 return the non-"sales" colors of kinds 0 and 1. Kind 4 clears both PaymentHandlers
 * fields. Kinds 5 and 6 cast their argument and return null.
 */
package app.paste

import kotlin.Unit

class ColorMapper(val kind: Int) : Dz {

    companion object {
        val badgeColor = ColorMapper(0)
        val badgeTextColor = ColorMapper(1)
        val defaultBadgeColor = ColorMapper(2)
        val defaultBadgeTextColor = ColorMapper(3)
        val clearPaymentHandlers = ColorMapper(4)
        val noValueForIndex = ColorMapper(5)
        val noValueForPosition = ColorMapper(6)
        val colorFromSetting = ColorMapper(7)
    }

    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            // A non-String argument makes the cast throw, even for non-"sales" cases.
            0 -> return Hk(tE.c(if ((obj as String) == "sales") 4294688548L else 4283096704L))
            1 -> return Hk(tE.c(if ((obj as String) == "sales") 4282523654L else 4278529558L))
            2 -> return Hk(tE.c(4283096704L))
            3 -> return Hk(tE.c(4278529558L))
            4 -> {
                PaymentHandlers.activeHandler = null
                PaymentHandlers.activeListener = null
                return Unit
            }
            5 -> {
                (obj as Number).toInt()
                return null
            }
            6 -> {
                (obj as Number).toInt()
                return null
            }
            else -> {
                // false maps to Color.Unspecified. Any other value must be an Int, or the cast throws.
                return if (obj == false) Hk(Hk.g) else Hk(tE.b(obj as Int))
            }
        }
    }
}
