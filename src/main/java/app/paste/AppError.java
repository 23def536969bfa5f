/*
 * Unchecked Error carrying a message and an optional cause.
 */
package app.paste;

public final class AppError extends Error {
    public AppError(String msg) {
        super(msg);
    }

    public AppError(String msg, Throwable cause) {
        super(msg, cause);
    }
}
