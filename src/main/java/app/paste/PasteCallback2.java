/*
 * Empty interface; implementing it means implementing PasteCallbackBase and nothing more.
 */
package app.paste;

public interface PasteCallback2 extends PasteCallbackBase {}
