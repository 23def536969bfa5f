package app.paste

// Kotlin's function types under the names the decompiled Java gives them (pinned by ClassRef.java).

interface ClickCallback : () -> Any?

interface Callback : (Any?) -> Any?

interface BinaryBlock : (Any?, Any?) -> Any?

interface ComposeBoxFunction : (Any?, Any?, Any?) -> Any?
