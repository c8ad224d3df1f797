package com.ralmedor.main

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import com.ss.android.common.applog.GlobalEventCallback
import com.ss.android.common.applog.TeaAgent
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContinuousCheckInJobTest {

    @Test
    fun continuousCheckInWithNoServerGivesUpTheShowAndClosesItsHost() {
        val main = startMainAndAgree()
        startComposeResources()
        // The check-in popup's reports, as the app's event log takes them.
        val actions = mutableListOf<String>()
        TeaAgent.registerGlobalEventCallback(GlobalEventCallback { _, tag, _, _, _, _, ext ->
            if (tag == "general_ad_placement") actions += JSONObject(ext!!).optString("action")
        })
        val screen = openRoute("//commerce_page/continuous_check_in", CommercePageActivity::class.java)
        // The first commit's SignInCreditsDialog composes: with no server there is no calendar in the link's content
        // and the check-in setting is off, so it reports the receive, gives up the show and closes the host.
        assertTrue(actions.toString(), idleMainUntil { idleFramesUntil { "receive_success" in actions } })
        assertTrue(idleMainUntil { screen.isFinishing })
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(main.isFinishing)
    }
}
