package com.ralmedor.main

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.bytedance.ralmedor.usercenter.feature.login.LoginActivity
import com.google.android.material.tabs.TabLayout
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The first screens on a 360 x 740 dp phone, walked by touch from the start: the privacy dialog's agree, each
 * bottom tab, and the user button; every shown control on the way has a size, lies on the screen, and the
 * touch at its centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkJobTest {

    @Test
    fun theFirstScreensAreUsableByTouchOnAPhone() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertTrue(idleFramesUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
            val privacy = ShadowDialog.getLatestDialog().window!!.decorView
            idleFramesUntil { privacy.findViewById<View>(R.id.dd_btn_positive).width > 0 }
            assertControlsUsable(privacy, "privacy dialog")
            touch(privacy, privacy.findViewById(R.id.dd_btn_positive))
            assertTrue("agree not reached by its touch", idleFramesUntil { PrivacyManager.isPrivacyAccepted })
            assertTrue(idleMainUntil { activity.findViewById<TabLayout>(R.id.tabs) != null })

            val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
            assertTrue(idleFramesUntil { tabs.tabCount > 0 && tabs.selectedTabPosition >= 0 })
            val pager = activity.findViewById<ViewPager2>(R.id.main_default_pager)!!
            val shadow = shadowOf(activity)
            for (position in 0 until tabs.tabCount) {
                val tab = tabs.getTabAt(position)!!
                while (shadow.nextStartedActivity != null) Unit
                touch(activity.window.decorView, tab.view)
                if (tab.tag == "portfolio") {
                    assertTrue(idleFramesUntil { shadow.peekNextStartedActivity() != null })
                    assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component?.className)
                    continue
                }
                assertTrue("tab ${tab.tag} not reached by its touch", idleFramesUntil { pager.currentItem == position })
                assertControlsUsable(activity.window.decorView, "tab ${tab.tag}")
            }

            while (shadow.nextStartedActivity != null) Unit
            touch(activity.window.decorView, activity.findViewById(R.id.iv_user))
            assertTrue(idleFramesUntil { shadow.peekNextStartedActivity() != null })
            assertEquals(LoginActivity::class.java.name, shadow.nextStartedActivity.component?.className)
        }
    }

    /** Touches [target] at its centre as a finger does, through the window's root, and lets the click run. */
    private fun touch(root: View, target: View) {
        assertUsable(root, target, "touched")
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            assertTrue("touch at $x,$y not taken", (root.context as? Activity)?.dispatchTouchEvent(event) ?: root.dispatchTouchEvent(event))
        }
    }

    /**
     * Each shown control (a view with a click listener) under [root] has a size and lies in the window; in a list,
     * a pager or a scroll view, those scrolled out of sight are left, since a swipe brings them in.
     */
    private fun assertControlsUsable(root: View, screen: String) {
        fun walk(view: View, scrolled: Boolean) {
            if (!view.isShown) return
            if (scrolled && view.width > 0 && view.height > 0 && !view.getGlobalVisibleRect(Rect())) return
            if (view.hasOnClickListeners()) {
                if (scrolled) assertTrue("$screen: ${name(view)} is 0 px", view.width > 0 && view.height > 0)
                else assertUsable(root, view, screen)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), scrolled || view.scrolls())
        }
        walk(root, false)
    }

    private fun name(view: View) =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    private fun View.scrolls() = this is RecyclerView || this is ScrollView || this is NestedScrollView

    private fun assertUsable(root: View, view: View, screen: String) {
        val name = name(view)
        assertTrue("$screen: $name is 0 px", view.isShown && view.width > 0 && view.height > 0)
        val window = Rect(0, 0, root.width, root.height)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("$screen: $name at $place is off the screen $window", window.contains(place))
    }
}
