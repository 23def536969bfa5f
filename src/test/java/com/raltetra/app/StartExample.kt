package com.raltetra.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: launches MainActivity under Robolectric and prints what the screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val app = AppDriver()
        app.texts().forEach { println("screen: $it") }
        app.close()
    }
}
