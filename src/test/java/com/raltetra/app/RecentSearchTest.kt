/*
 * Checks, under Robolectric, how a pick from the search bar updates a shared recent-search state
 * and passes each pick on to a callback.
 */
package com.raltetra.app

import app.paste.ActionHandler2
import app.paste.Callback
import app.paste.ProfileSummary
import app.paste.SnapshotStates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search bar's pick (ActionHandler2 case 1): the rules of the saved recent searches. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {
    @Test
    fun aPickGoesFirstWithoutItsAtReplacingItsOldEntryThreeAreKeptAndABlankOneSavesNothingButStillOpens() {
        val recents = SnapshotStates.mutableStateOf(null)
        val opened = mutableListOf<Any?>()
        val pick = ActionHandler2(RuntimeEnvironment.getApplication(), object : Callback { override fun invoke(p1: Any?): Any? = opened.add(p1) }, recents, 1)
        listOf("d", "c", "b", "a", " @b ").forEach { pick.invoke(ProfileSummary(it, "", "")) }
        // Trace: d, c, b, a leave a, b, c, with d dropped past three; " @b " is saved as b, goes
        // first and replaces its old entry, giving b, a, c.
        assertEquals(listOf("b", "a", "c"), (recents.value as List<*>).map { (it as ProfileSummary).username })
        pick.invoke(ProfileSummary(" @ ", "", ""))
        assertEquals(listOf("b", "a", "c"), (recents.value as List<*>).map { (it as ProfileSummary).username })
        // The callback gets every pick's raw text, including the blank one that was not saved.
        assertEquals(listOf("d", "c", "b", "a", " @b ", " @ "), opened)
    }
}
