/*
 * Action contract whose one method takes a request, a context and a continuation and returns an
 * Object.
 */
package app.paste;

public interface SuspendAction extends ActionBase {
   Object invokeAction(ActionRequest request, ActionContext context, Continuation2 continuation);
}
