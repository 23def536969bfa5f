/*
 * A fixed list of nine JsDelta entries, each pairing a DensityStateKt converter with a float: 1
 * for the int-based converters, 0.01 for float, 0.5 for rect, size and offset, and 0.1 for dp.
 */
package app.paste;

public abstract class ParticleDefaults {
   public static final Object defaultSpecs = ListBuilders.listOf(new JsDelta(DensityStateKt.intConverter, 1.0F), new JsDelta(DensityStateKt.intSizeConverter, 1.0F), new JsDelta(DensityStateKt.intOffsetConverter, 1.0F), new JsDelta(DensityStateKt.floatConverter, 0.01F), new JsDelta(DensityStateKt.rectConverter, 0.5F), new JsDelta(DensityStateKt.sizeConverter, 0.5F), new JsDelta(DensityStateKt.offsetConverter, 0.5F), new JsDelta(DensityStateKt.dpConverter, 0.1F), new JsDelta(DensityStateKt.dpOffsetConverter, 0.1F));
}
