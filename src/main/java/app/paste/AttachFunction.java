/*
 * Reacts when the receiving Input's attached flag differs between the previous and current state.
 * It first notifies the input's callback. On attach it launches a job, obtains and attaches a
 * handle, and binds a valid request to the session. On detach it detaches the handle and unbinds
 * the session. Both paths then flush the resolver and rotate the data-source token so that only
 * the newest token stays stored on the input.
 */
package app.paste;

public final class AttachFunction extends ReceiverFunction implements BinaryBlock {
   @Override
   public final Object invoke(Object previous, Object current) {
      AttachState prev = (AttachState)previous;
      AttachState state = (AttachState)current;
      Input input = (Input)this.receiver;
      // A state change seen while the input reports itself unattached is ignored, and Unit is
      // returned.
      if (input.isAttached()) {
         boolean now = ((AttachStateImpl)state).attached();
         // Work runs only on a flip of the flag; true followed by true does nothing.
         if (now != ((AttachStateImpl)prev).attached()) {
            Callback cb = input.onAttachChanged;
            if (cb != null) {
               cb.invoke(now);
            }

            if (now) {
               ComposerUtils.launch(input.getCoroutineScope(), null, null, new AttachJob(input, null), 3);
               EntryRef ref = new EntryRef();
               // The dispatch lambda fills ref.value, and a null result leaves input.handle null.
               Dispatch.dispatch(input, new DispatchLambda(17, ref, input));
               AttachHandle handle = (AttachHandle)ref.value;
               if (handle != null) {
                  handle.attach();
               } else {
                  handle = null;
               }

               input.handle = handle;
               ActionRequest request = input.request;
               // The request is bound only when it exists, is valid and a session is found.
               if (request != null && request.isValid()) {
                  Session session = input.findSession();
                  if (session != null) {
                     session.bind(input.request);
                  }
               }
            } else {
               AttachHandle handle = input.handle;
               if (handle != null) {
                  handle.detach();
               }

               // The handle is cleared even when none was stored, so a later attach starts fresh.
               input.handle = null;
               Session session = input.findSession();
               if (session != null) {
                  session.bind(null);
               }
            }

            // The flush runs for both attach and detach, after the handle and session steps.
            Resolver.resolve(input).flush();
            DataSource source = input.dataSource;
            if (source != null) {
               if (now) {
                  // A token left from an earlier attach is handed back wrapped before a fresh
                  // token replaces it.
                  Token previousToken = input.token;
                  if (previousToken != null) {
                     input.attachSource(source, new TokenWrapper(previousToken));
                     input.token = null;
                  }

                  Token token = new Token();
                  input.attachSource(source, token);
                  input.token = token;
               } else {
                  // On detach the current token is passed wrapped to attachSource and then
                  // dropped.
                  Token token = input.token;
                  if (token != null) {
                     input.attachSource(source, new TokenWrapper(token));
                     input.token = null;
                  }
               }
            }
         }
      }

      return Unit.INSTANCE;
   }

   public AttachFunction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }
}
