package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionManagementJobTest {

    @Test
    fun subscriptionManagementShowsItsEmptyListWithNoServer() {
        startMainAndAgree()
        startComposeResources()
        // The route that the user centre's GotoSubscriptionManagementPage opens.
        val screen = openRoute("//commerce_page/subscription_management", CommercePageActivity::class.java)
        val content = screen.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is ComposeView)
        // With no server the view model gets no user info and no payment history: the first commit's page shows its
        // membership header and the empty list's state (its picture and texts) under the loading overlay.
        assertTrue(idleMainUntil { idleFramesUntil {
            composeTexts(content).containsAll(listOf("Subscription management page current membership",
                "Subscription management page establish vip account"))
        } })
        // The failed load leaves more data to come, so the page's loading dialog (a Compose Dialog) stays up.
        assertTrue(ShadowDialog.getLatestDialog().let { it.isShowing && it.javaClass.name.endsWith("DialogWrapper") })
        assertFalse(screen.isFinishing)
    }
}
