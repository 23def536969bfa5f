/*
 * Two-argument merge and compare functions chosen by a mode number, with one shared instance per
 * mode. Modes 0 to 5 combine an existing value with a new one. Mode 6, and any other number,
 * compares two semantics entries by their ORDER value.
 */
package app.paste;

import java.util.List;

public final class MergeFunction extends LambdaBase implements BinaryBlock {
    public static final MergeFunction LIST = new MergeFunction(2, 0);
    public static final MergeFunction FLOAT = new MergeFunction(2, 1);
    public static final MergeFunction STRING = new MergeFunction(2, 2);
    public static final MergeFunction BOOLEAN = new MergeFunction(2, 3);
    public static final MergeFunction PAIR = new MergeFunction(2, 4);
    public static final MergeFunction NON_NULL = new MergeFunction(2, 5);
    public static final MergeFunction COMPARE = new MergeFunction(2, 6);
    public final int mode;

    public MergeFunction(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                List first = (List) obj;
                List second = (List) obj2;
                // A null first list returns the second list itself. Otherwise the result is a new
                // mutable list holding the first list's items followed by the second's.
                if (first == null) {
                    return second;
                }
                List list = Lists.toMutableList(first);
                list.addAll(second);
                return list;
            case 1:
                // The float and boolean modes keep the first value and only unbox the second,
                // which throws if it is null. The string mode returns the first value without
                // touching the second.
                Float f = (Float) obj;
                ((Number) obj2).floatValue();
                return f;
            case 2:
                String str = (String) obj;
                String other = (String) obj2;
                return str;
            case 3:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).booleanValue();
                return bool;
            case 4:
                AccessibilityAction parent = (AccessibilityAction) obj;
                AccessibilityAction child = (AccessibilityAction) obj2;
                // Each field comes from the parent when present there and falls back to the
                // child's. A null parent takes both fields from the child.
                String label = parent != null ? parent.label : null;
                if (label == null) {
                    label = child.label;
                }
                ActionFunction action = parent != null ? parent.action : null;
                if (action == null) {
                    action = child.action;
                }
                return new AccessibilityAction(label, action);
            case 5:
                // Returns the first argument unless it is null.
                return obj == null ? obj2 : obj;
            default:
                SemanticsEntry node = (SemanticsEntry) obj;
                SemanticsEntry otherNode = (SemanticsEntry) obj2;
                // A missing ORDER value counts as 0. An entry with order 1.0 against one with none
                // gives Float.compare(1.0, 0.0), which is 1.
                ColorKey key = SemanticsKeys.ORDER;
                Object value = node.config.props.get(key);
                if (value == null) {
                    value = Float.valueOf(0.0f);
                }
                float floatValue = ((Number) value).floatValue();
                Object otherValue = otherNode.config.props.get(key);
                if (otherValue == null) {
                    otherValue = Float.valueOf(0.0f);
                }
                return Float.compare(floatValue, ((Number) otherValue).floatValue());
        }
    }
}
