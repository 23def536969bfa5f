package com.raltetra.app

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.appcheck.FirebaseAppCheck

object AppCheckSupport {
  // Blocks for the current App Check token (never on the main thread); "" when none can be had.
  fun blockingToken(context: Context): String =
    runCatching { Tasks.await(FirebaseAppCheck.getInstance().getAppCheckToken(false)).token }.getOrDefault("")
}
