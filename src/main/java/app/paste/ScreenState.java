/*
 * Declares an empty abstract base class that screen state types can extend.
 */
package app.paste;

public abstract class ScreenState {}
