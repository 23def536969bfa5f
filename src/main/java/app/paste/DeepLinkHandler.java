/*
 * Coroutine body that routes an incoming push into UI state once a user is signed in. It first
 * records the push through PushNotifier, then branches on its type. support raises a flag; profile
 * opens a profile screen for a non-blank username; dm shows the DM view; paste queues a pending
 * paste id. After the two early returns, every path ends by calling onHandled. The state holders
 * are shared with the caller, so each write shows wherever those states are read.
 */
package app.paste;

import android.content.Context;
import android.os.Handler;

import com.google.firebase.auth.FirebaseUser;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DeepLinkHandler extends SuspendLambda implements BinaryBlock {
   public final IncomingPush push;
   public final Context context;
   public final ClickCallback onHandled;
   public final StateHolder currentUser$delegate;
   public final StateHolder dmText$delegate;
   public final StateHolder dmVisible$delegate;
   public final StateHolder supportFlag$delegate;
   public final StateHolder profileId$delegate;
   public final StateHolder tab$delegate;
   public final StateHolder section$delegate;
   public final StateHolder screen$delegate;
   public final StateHolder pending$delegate;

   public DeepLinkHandler(IncomingPush push, Context context, ClickCallback onHandled, StateHolder currentUser$delegate, StateHolder dmText$delegate, StateHolder dmVisible$delegate, StateHolder supportFlag$delegate, StateHolder profileId$delegate, StateHolder tab$delegate, StateHolder section$delegate, StateHolder screen$delegate, StateHolder pending$delegate, Continuation $completion) {
      // Arity 2 matches invoke's scope and completion arguments.
      super(2, $completion);
      this.push = push;
      this.context = context;
      this.onHandled = onHandled;
      this.currentUser$delegate = currentUser$delegate;
      this.dmText$delegate = dmText$delegate;
      this.dmVisible$delegate = dmVisible$delegate;
      this.supportFlag$delegate = supportFlag$delegate;
      this.profileId$delegate = profileId$delegate;
      this.tab$delegate = tab$delegate;
      this.section$delegate = section$delegate;
      this.screen$delegate = screen$delegate;
      this.pending$delegate = pending$delegate;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value carries a failure, following the coroutine result convention.
      ResultUtils.throwOnFailure($result);
      Unit unit = Unit.INSTANCE;
      IncomingPush push = this.push;
      // A null push, or a signed-out user below, returns without recording anything or calling
      // onHandled.
      if (push == null) {
         return unit;
      }

      List items = PasteUiKt.items;
      if ((FirebaseUser)this.currentUser$delegate.getValue() == null) {
         return unit;
      }

      Handler handler = PushNotifier.mainHandler;
      ComposeUtils.checkContext(this.context);
      String type = push.type;
      // The item is recorded before routing, including for types that match no case.
      PushNotifier.addItem(this.context, type, push.chatId, push.username, push.pasteId, push.authorUid);
      // Switches on the string hash, then confirms with equals because different strings can share
      // a hash. An unmatched type falls through to onHandled.
      switch (type.hashCode()) {
         case -1854767153:
            if (type.equals("support")) {
               this.supportFlag$delegate.setValue(Boolean.TRUE);
            }
            break;
         case -309425751:
            if (type.equals("profile")) {
               String username = push.username;
               // A blank username leaves all five navigation states untouched.
               if (!StringUtils.isBlank(username)) {
                  this.profileId$delegate.setValue(username);
                  this.tab$delegate.setValue(ProfileSection.Mine);
                  this.section$delegate.setValue(PasteScreenTab.Home);
                  this.screen$delegate.setValue("profile");
                  this.pending$delegate.setValue(ProfileState.INSTANCE);
               }
            }
            break;
         case 3209:
            if (type.equals("dm")) {
               String chatId = push.chatId;
               // The DM view is shown either way; a blank chat id only skips storing the text.
               if (!StringUtils.isBlank(chatId)) {
                  this.dmText$delegate.setValue(chatId);
                  PasteUiKt.setDmVisible(this.dmVisible$delegate, true);
               } else {
                  PasteUiKt.setDmVisible(this.dmVisible$delegate, true);
               }
            }
            break;
         case 106438291:
            if (type.equals("paste")) {
               String pasteId = push.pasteId;
               if (!StringUtils.isBlank(pasteId)) {
                  // Queues a pair of the paste id and 0; a blank id queues nothing.
                  this.pending$delegate.setValue(new Pair(pasteId, 0));
               }
            }
      }

      // Runs after any branch, including an unmatched type.
      this.onHandled.invoke();
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      return new DeepLinkHandler(this.push, this.context, this.onHandled, this.currentUser$delegate, this.dmText$delegate, this.dmVisible$delegate, this.supportFlag$delegate, this.profileId$delegate, this.tab$delegate, this.section$delegate, this.screen$delegate, this.pending$delegate, $completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body has no suspension point, so it completes inside this call, and invoke returns
      // Unit.
      DeepLinkHandler handler = (DeepLinkHandler)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }
}
