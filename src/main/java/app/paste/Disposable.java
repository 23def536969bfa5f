/*
 * Callback contract with one method, dispose, which takes and returns nothing.
 */
package app.paste;

public interface Disposable {
   void dispose();
}
