package com.ralmedor.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.bytedance.router.SmartRouter
import com.google.android.material.tabs.TabLayout
import com.ralmedor.and.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Runs the main looper until the condition holds (background launch tasks post to it). */
internal fun idleMainUntil(condition: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}

/**
 * Lets frames run (16 ms each) until the condition holds; with [ShadowChoreographer.setPaused] on, endless
 * animations (skeleton shimmers) then advance only with these frames and plain idling ends.
 */
internal fun idleFramesUntil(condition: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return true
    }
    return false
}

/** The start as a first run goes on: the user agrees to privacy, and the launch tasks run to the end. */
internal fun agreePrivacyAndFinishLaunch() {
    PrivacyManager.setPrivacyState(true)
    assertTrue(idleMainUntil { DreaminaLauncher.allTasksComplete.value == true })
}

/** Taps agree in the privacy dialog that the main screen shows, and waits until the launch tasks have all run. */
internal fun tapAgreeAndFinishLaunch() {
    assertTrue(idleFramesUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.dd_btn_positive)!!.performClick()
    assertTrue(idleMainUntil { DreaminaLauncher.allTasksComplete.value == true })
}

/** Opens a route as the app does and brings up the screen it starts; returns that screen. */
internal fun <T : Activity> openRoute(url: String, screen: Class<T>): T {
    val app = RuntimeEnvironment.getApplication()
    SmartRouter.buildRoute(app, url).open()
    val started: Intent? = shadowOf(app).nextStartedActivity
    assertNotNull(started)
    assertEquals(screen.name, started!!.component?.className)
    return Robolectric.buildActivity(screen, started).setup().get()
}

/** The start up to the bottom bar: privacy agreed, launch tasks done, the bar's tabs bound to their keys. */
internal fun startToBottomBar(activity: Activity): TabLayout {
    tapAgreeAndFinishLaunch()
    var tabs: TabLayout? = null
    assertTrue(idleFramesUntil {
        tabs = activity.findViewById(R.id.tabs)
        tabs?.let { it.tabCount > 0 && it.selectedTabPosition >= 0 } == true
    })
    return tabs!!
}

/** Taps the bar's tab for [key] as a user does; returns the page the main pager then shows, once it is up. */
internal fun tapTab(activity: FragmentActivity, tabs: TabLayout, key: String): Fragment {
    val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == key }
    assertTrue(tab.view.performClick())
    val pager = activity.findViewById<ViewPager2>(R.id.main_default_pager)!!
    var page: Fragment? = null
    assertTrue(idleFramesUntil {
        val tag = "f" + pager.adapter!!.getItemId(pager.currentItem)
        page = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it.tag == tag }
        page?.isResumed == true && page?.view?.isShown == true
    })
    assertEquals(tab.position, pager.currentItem)
    return page!!
}

/** The app as a user has it open: the main screen up, privacy agreed in its dialog, the launch done; returns that screen. */
internal fun startMainAndAgree(): MainActivity {
    // The main content's endless compose animations (skeletons, loading dots) would keep idle() running.
    ShadowChoreographer.setPaused(true)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    tapAgreeAndFinishLaunch()
    val app = RuntimeEnvironment.getApplication()
    while (shadowOf(app).nextStartedActivity != null) Unit
    return main
}

/**
 * Opens a link as another app sends it (a BROWSABLE VIEW intent, to the exported activity the manifest
 * declares for it) and runs the main looper until a screen is started; returns its Intent.
 */
internal fun openLink(url: String): Intent {
    val app = RuntimeEnvironment.getApplication()
    val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
    val entry = app.packageManager.queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY)
        .first { it.activityInfo.exported }.activityInfo
    @Suppress("UNCHECKED_CAST")
    Robolectric.buildActivity(Class.forName(entry.name) as Class<Activity>, link.setClassName(app, entry.name)).setup()
    assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
    return shadowOf(app).nextStartedActivity
}

/**
 * Asks for the Compose resources library's context provider, which the manifest declares: on a device it
 * starts with the process, while Robolectric creates a provider only when its authority is first asked for.
 */
internal fun startComposeResources() {
    RuntimeEnvironment.getApplication().contentResolver
        .acquireContentProviderClient("com.ralmedor.and.resources.AndroidContextProvider")!!.close()
}
