/*
 * Callback interface that receives a Throwable through onError and extends ErrorHandlerBase.
 */
package app.paste;

public interface ErrorCallback extends ErrorHandlerBase {
    void onError(Throwable exception);
}
