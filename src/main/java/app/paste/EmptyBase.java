/*
 * Declares an abstract base type with no members or behavior of its own.
 */
package app.paste;

public abstract class EmptyBase {
}
