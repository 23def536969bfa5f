/*
 * Builds a lookup table sized to the number of HandleKind constants and fills indexes 0, 1 and 2
 * with 1, 2 and 3 for switch dispatch. Each store sits in its own try, so a NoSuchFieldError skips
 * only that entry.
 */
package app.paste;

public abstract class HandleKindSwitchMap {
    public static final int[] $SwitchMap$app$paste$HandleKind;

    static {
        int[] mapping = new int[HandleKind.values().length];
        try {
            HandleKind kind = HandleKind.Cursor;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HandleKind kind = HandleKind.Cursor;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HandleKind kind = HandleKind.Cursor;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$paste$HandleKind = mapping;
    }
}
