/*
 * OverscrollConfiguration holds a fixed glow color and zero padding. equals compares the colors
 * through Hk.d and the padding with ==, and hashCode mixes the same two fields.
 */
package app.paste

class OverscrollConfiguration {

    val glowColor: Long = tE.c(4284900966L).value.toLong()
    val drawPadding: wQ = wQ(0.0f, 0.0f, 0.0f, 0.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The exact class check means a subclass instance never equals this one.
        if (other?.javaClass != OverscrollConfiguration::class.java) {
            return false
        }
        val config = other as OverscrollConfiguration
        if (!Hk.d(this.glowColor, config.glowColor)) {
            return false
        }
        return this.drawPadding == config.drawPadding
    }

    override fun hashCode(): Int {
        // The hash uses the same fields as equals, so equal configurations hash alike.
        return this.drawPadding.hashCode() + (Hk.j(this.glowColor) * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("OverscrollConfiguration(glowColor=")
        Jv.G(this.glowColor, sb, ", drawPadding=")
        sb.append(this.drawPadding)
        sb.append(')')
        return sb.toString()
    }
}
