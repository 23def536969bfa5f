/*
 * Holds the inputs for an overscroll effect. Equality compares tint through ColorValues.same
 * instead of raw Long equality.
 */
package app.paste

import android.content.Context

class OverscrollConfig(
    val context: Context,
    val factory: DensityScope,
    val tint: Long,
    val settings: Dimensions
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so only another OverscrollConfig can be equal.
        if (OverscrollConfig::class.java != other?.javaClass) return false
        other as OverscrollConfig
        if (context != other.context) return false
        if (factory != other.factory) return false
        if (!ColorValues.same(tint, other.tint)) return false
        if (settings != other.settings) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds context, factory, tint and settings in that order with multiplier 31, and mixes
        // tint in through ComposeIntrinsics.mixHash.
        val partialHash = (context.hashCode() * 31 + factory.hashCode()) * 31
        return ComposeIntrinsics.mixHash(partialHash, 31, tint) + settings.hashCode()
    }
}
