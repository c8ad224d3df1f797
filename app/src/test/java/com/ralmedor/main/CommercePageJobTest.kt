package com.ralmedor.main

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.CommercePageActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommercePageJobTest {

    @Test
    fun subscriptionRouteOpensTheCommercePageHost() {
        startMainAndAgree()
        // The route that the user centre's subscription row and the VIP reminders open.
        val screen = openRoute("//commerce_page/subscription", CommercePageActivity::class.java)
        // The host shows the view that the commerce page service made for the route's path.
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is ComposeView)
    }
}
