/*
 * Static helpers that hand Compose and Kotlin calls on under several spellings: the set and update
 * overloads pass the composer, setter and value to Bridge.updaterSet, the coerce and clamp family
 * goes to kotlin.ranges, sp goes to TextUnitKt, and the scroll helpers unwrap the composer to the
 * real one or box the modifier first. Each alias is a one-line call of a canonical helper, so a
 * change to a canonical method reaches every alias.
 */
package app.paste;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.ranges.RangesKt;

/** Updater.set, sp, coerceIn and scrolling under the names MainScreen and SearchNavContent give them. */
public final class ComposerSetters {
    /**
     * Calling any of these three throws UnsupportedOperationException, so a path that reaches them
     * fails at once.
     */
    public static void visitDescendants(Object node, Object visitor) { throw new UnsupportedOperationException("library internal"); }
    public static void update(Object node, Object visitor) { throw new UnsupportedOperationException("library internal"); }
    public static void traverse(Object node, Object visitor) { throw new UnsupportedOperationException("library internal"); }
    private ComposerSetters() {}

    /** Updater.set(value, setter) */
    public static void set(Object composer, NodeSetBlock setter, Object value) { Bridge.updaterSet(composer, setter, value); }
    /**
     * The cast throws ClassCastException unless the setter also implements NodeSetBlock.
     */
    public static void set(Object composer, NodeSetter setter, Object value) { set(composer, (NodeSetBlock) setter, value); }
    public static void update(Object composer, kotlin.jvm.functions.Function2 setter, Object value) { Bridge.updaterSet(composer, setter, value); }
    /**
     * Returns the smaller of the two values, e.g. atMost(3f, 2f) gives 2f and atMost(1f, 2f) gives
     * 1f.
     */
    public static float atMost(float value, float max) { return RangesKt.coerceAtMost(value, max); }
    /** Int.sp */
    public static float coerceAtMost(float value, float max) { return atMost(value, max); }
    /**
     * Returns the TextUnit packed as a long, so sp(14) is 14.sp.
     */
    public static long sp(int value) { return TextUnitKt.getSp(value); }
    /** Double.sp */
    public static long spFromDouble(double value) { return TextUnitKt.getSp(value); }
    /**
     * For example, coerceIn(5, 0, 3) gives 3 and coerceIn(-1, 0, 3) gives 0; a min above max makes
     * Kotlin throw IllegalArgumentException.
     */
    public static int coerceIn(int value, int min, int max) { return RangesKt.coerceIn(value, min, max); }
    public static int coerceInt(int value, int min, int max) { return coerceIn(value, min, max); }
    public static int clamp(int value, int min, int max) { return coerceIn(value, min, max); }
    public static int packRange(int value, int min, int max) { return coerceIn(value, min, max); }
    public static float coerceFloat(float value, float min, float max) { return RangesKt.coerceIn(value, min, max); }
    /** rememberScrollState() (initial 0 defaulted) */
    public static ScrollState rememberScrollState(Object composer) { return ScrollKt.rememberScrollState(0, ComposerImpl.unwrap(composer), 0, 1); }
    /** rememberScrollState and verticalScroll under the names FeedScreen calls */
    public static ScrollState density(Object composer) { return rememberScrollState(composer); }
    /**
     * verticalScroll under FeedScreen's name; despite the name it applies no density.
     */
    public static ModifierBox applyDensity(Object modifier, ScrollState state) { return verticalScroll(modifier, state); }
    /**
     * Despite its name this only caps value at max, like atMost.
     */
    public static float weight(float value, float max) { return atMost(value, max); }
    /** Modifier.verticalScroll(state) */
    public static ModifierBox verticalScroll(Object modifier, ScrollState state) { return NavValues.verticalScroll(Boxes.modifier(modifier), state); }
    /** TextUnit's pack(unitType, value): the unit's bits and the value's float bits in one Long */
    public static long pack(long unitType, float value) { return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }
    /**
     * For example, clamp(1.5f, 0f, 1f) gives 1f.
     */
    public static float clamp(float value, float min, float max) { return coerceFloat(value, min, max); }
    public static float coerceIn(float value, float min, float max) { return coerceFloat(value, min, max); }
}
