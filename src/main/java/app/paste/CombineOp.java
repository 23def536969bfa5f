/*
 * Packs many unrelated two-argument operations into one BinaryBlock, with the kind fixed at
 * construction choosing the branch that invoke runs. Branches cover a direction-dependent offset,
 * joining or merging context elements, rendering preview content through a composer, intrinsic
 * size queries and a counter step. Others are saver conversions that turn state objects into lists
 * or maps. Most branches cast their arguments to the types they expect, so pairing a kind with
 * other argument types fails with a ClassCastException. The rendering branches return the shared
 * unit value e90.a.
 */
package app.paste;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CombineOp implements BinaryBlock {
    public final int kind;

    public CombineOp(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e90 unit = e90.a;
        int i = 0;
        switch (this.kind) {
            case 0:
                int extent = (Integer) obj;
                // 0 for Ltr, the whole extent otherwise
                return Math.round((1 + (((LayoutDir) obj2) != LayoutDir.Ltr ? -1.0f * -1 : -1.0f)) * (extent / 2.0f));
            case 1:
                String str = (String) obj;
                ContextElement contextElement = (ContextElement) obj2;
                ComposeUtils.checkParameter(str, "acc");
                ComposeUtils.checkParameter(contextElement, "element");
                // Builds a comma-separated description: an empty accumulator yields the element's
                // text alone, so folding A then B gives "A" and then "A, B".
                return str.length() == 0 ? contextElement.toString() : str + ", " + contextElement;
            case 2:
                Cm composer = (Cm) obj;
                int flags = (Integer) obj2;
                // The second argument to R is true unless the low two flag bits equal 2, so flags
                // 2 gives false and flags 3 gives true. When R returns false the content is
                // skipped and U is called instead, and cases 3 to 6 repeat this pattern with
                // different content.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    PayoutScreenKt.Placeholder(0, composer);
                    return unit;
                }
                composer.U();
                return unit;
            case 3:
                Cm composer2 = (Cm) obj;
                int flags2 = (Integer) obj2;
                if (composer2.R(flags2 & 1, (flags2 & 3) != 2)) {
                    PayoutScreenKt.ColorSwatch(Hk.c, composer2, 6);
                    return unit;
                }
                composer2.U();
                return unit;
            case 4:
                Cm composer3 = (Cm) obj;
                int flags3 = (Integer) obj2;
                if (composer3.R(flags3 & 1, (flags3 & 3) != 2)) {
                    PayoutScreenKt.ColorChip(Hk.c, null, composer3, 6);
                    return unit;
                }
                composer3.U();
                return unit;
            case 5:
                Cm composer4 = (Cm) obj;
                int flags4 = (Integer) obj2;
                if (composer4.R(flags4 & 1, (flags4 & 3) != 2)) {
                    PayoutScreenKt.TintedSwatch(ColorFactory.fromArgb(4294747557L), composer4, 6);
                    return unit;
                }
                composer4.U();
                return unit;
            case 6:
                Cm composer5 = (Cm) obj;
                int flags5 = (Integer) obj2;
                if (composer5.R(flags5 & 1, (flags5 & 3) != 2)) {
                    TextLabel2.render("Replacement text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 262142);
                    return unit;
                }
                composer5.U();
                return unit;
            case 7:
                Ro acc = (Ro) obj;
                ContextElement element = (ContextElement) obj2;
                Ro merged = element;
                ComposeUtils.checkParameter(acc, "acc");
                ComposeUtils.checkParameter(merged, "element");
                // Drops any entry with the element's key first, so the element replaces rather
                // than duplicates it; if nothing else remains, the element alone is returned.
                Ro remaining = acc.minusKey(element.getKey());
                Empty empty = Empty.INSTANCE;
                if (remaining != empty) {
                    Alignment2 interceptorKey = Alignment2.INTERCEPTOR_KEY;
                    // When the remainder holds an interceptor, it is pulled out and becomes the
                    // first argument of the outer gl, with the element and any other entries
                    // nested after it. Without one, the element is paired directly with the
                    // remainder.
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.get(interceptorKey);
                    if (interceptor == null) {
                        merged = new gl(element, remaining);
                    } else {
                        Ro rest = remaining.minusKey(interceptorKey);
                        if (rest == empty) {
                            merged = new gl(interceptor, merged);
                        } else {
                            merged = new gl(interceptor, new gl(element, rest));
                        }
                    }
                }
                return merged;
            case 8:
                Boolean flag = (Boolean) obj;
                // Unboxing makes a null argument throw a NullPointerException before the flag is
                // returned unchanged.
                flag.booleanValue();
                return flag;
            case 9:
                return ((Ro) obj).plus((ContextElement) obj2);
            case 10:
                return ((Ro) obj).plus((ContextElement) obj2);
            case 11:
                Source source = (Source) obj2;
                // Produces the current index, the position fraction clamped to -0.5..0.5 (so 0.8
                // becomes 0.5) and the item count.
                return ComposeStateKt.listOf(source.currentIndex(), ComposerSetters.clamp(source.state.position.fraction(), -0.5f, 0.5f), source.count());
            case 12:
                return DrawBackdropModifierKt.c((BackdropTarget) obj, (Callback) obj2);
            case 13:
                RangeHolder rangeHolder = (RangeHolder) obj2;
                return ComposeStateKt.listOf(new Integer[]{((Counter) rangeHolder.range.start).value(), ((Counter) rangeHolder.range.end).value()});
            case 14:
                Map entryValues = ((SaveableEntry) obj2).saveValues();
                // An empty map becomes null, so nothing is kept for an entry without values.
                return entryValues.isEmpty() ? null : entryValues;
            case 15:
                return ((IntrinsicNode) obj).minWidth((Integer) obj2);
            case 16:
                return ((IntrinsicNode) obj).maxWidth((Integer) obj2);
            case 17:
                return ((IntrinsicNode) obj).minHeight((Integer) obj2);
            case 18:
                return ((IntrinsicNode) obj).maxHeight((Integer) obj2);
            case 19:
                // Increments the first argument; the second argument is ignored.
                return ((Integer) obj) + 1;
            case 20:
                SaveRegistry registry = (SaveRegistry) obj2;
                ScatterTable children = registry.children;
                Object[] keys = children.keys;
                Object[] values = children.values;
                long[] metadata = children.metadata;
                // lastGroup is the index of the final control word visited: with a two-word
                // metadata array it is 0, and an array shorter than two words visits nothing.
                int lastGroup = metadata.length - 2;
                Map savedStates = registry.savedStates;
                // walk the occupied slots of the table, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Groups before lastGroup scan 8 slots while the last one scans 7,
                            // because the sign bit of ~(group - lastGroup) is clear for negative
                            // differences and set only at zero.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only control bytes below 128 count as occupied, and shifting the
                                // word right by 8 after each slot brings the next byte into the
                                // low position.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object childKey = keys[index];
                                    Map childValues = ((SaveableChild) values[index]).saveValues();
                                    // A child with nothing to save has any earlier entry removed
                                    // rather than keeping an empty map.
                                    if (childValues.isEmpty()) {
                                        savedStates.remove(childKey);
                                    } else {
                                        savedStates.put(childKey, childValues);
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is reported as null, matching the single-entry branch above.
                return savedStates.isEmpty() ? null : savedStates;
            case 21:
                return obj2;
            case 22:
                AnnotatedText annotatedText = (AnnotatedText) obj2;
                String str2 = annotatedText.text;
                SaverSpec annotationSaver = StateSavers.annotationListSaver;
                // Stores the plain text followed by the annotation list, saved with the shared
                // annotation saver and the callback context from the first argument.
                return ComposeStateKt.arrayListOf(str2, StateSavers.save(annotatedText.annotations, annotationSaver, (CallbackCtx) obj));
            case 23:
                return ((ValueBox) obj2).value;
            case 24:
                FloatPair floatPair = (FloatPair) obj2;
                return ComposeStateKt.arrayListOf(new Float[]{floatPair.first, floatPair.second});
            case 25:
                UnitPair unitPair = (UnitPair) obj2;
                X60 firstUnit = new X60(unitPair.first);
                UnitSaverSpec unitSaver = StateSavers.unitSaver;
                // Each half of the pair is wrapped in X60 and saved separately with the same unit
                // saver, giving a two-element list.
                return ComposeStateKt.arrayListOf(StateSavers.save(firstUnit, unitSaver, (CallbackCtx) obj), StateSavers.save(new X60(unitPair.second), unitSaver, (CallbackCtx) obj));
            case 26:
                return ((TextStyle2) obj2).value;
            case 27:
                LabeledValue labeledValue = (LabeledValue) obj2;
                return ComposeStateKt.arrayListOf(labeledValue.label, StateSavers.save(labeledValue.value, StateSavers.labeledValueSaver, (CallbackCtx) obj));
            case 28:
                return ((Ag) obj2).a;
            default:
                List list = (List) obj2;
                // Saves each span range in order into a list presized to the input, so an empty
                // input yields an empty list.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                while (i < size) {
                    arrayList.add(StateSavers.save((SpanRange) list.get(i), StateSavers.spanRangeSaver, (CallbackCtx) obj));
                    i++;
                }
                return arrayList;
        }
    }
}
