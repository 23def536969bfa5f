package app.paste;

/** The switch map javac makes for a switch over CursorKind (DispatchLambda's last case); compile-only. */
public final class CursorKindSwitchMap {
    private CursorKindSwitchMap() {}

    public static final int[] $SwitchMap$ep$CursorKind = new int[CursorKind.values().length];
}
