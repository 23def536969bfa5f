/*
 * Builds one PasteBackend for the application, on first access.
 */
package com.raltetra.app

import android.app.Application
import app.paste.PasteBackend

class RalteTraApplication : Application() {
  val backend: PasteBackend by lazy { PasteBackend(this) }
}
