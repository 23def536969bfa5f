/*
 * Abstract class with no members; subclasses gain only its type.
 */
package app.paste;

public abstract class InboxBase {
}
