/*
 * Joins ReadAccess and WriteAccess into one type and adds no members of its own.
 */
package app.paste;

public interface CombinedAccess extends ReadAccess, WriteAccess {
}
