package app.paste;

/** The layout node factory (ComposeUiNode.Constructor) that createNode takes. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
