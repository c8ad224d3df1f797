package com.ralmedor.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.developer.DreaminaDeveloperActivity
import com.mimenix.libdeveloper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps the main screen's Developer button and brings up the page it starts, its four groups listed. */
internal fun openDeveloperPage(main: MainActivity): RecyclerView {
    val app = RuntimeEnvironment.getApplication()
    // The button ignores a tap within half a second of the last one (the main clock).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    main.findViewById<View>(com.ralmedor.and.R.id.iv_dev).performClick()
    assertTrue(idleMainUntil { shadowOf(app).peekNextStartedActivity() != null })
    val started = shadowOf(app).nextStartedActivity
    assertEquals(DreaminaDeveloperActivity::class.java.name, started.component?.className)
    val page = Robolectric.buildActivity(DreaminaDeveloperActivity::class.java, started).setup().get()
    val groups = page.findViewById<RecyclerView>(com.bytedance.dreamina.developer.R.id.rv_list)
    assertTrue(idleFramesUntil { groups.adapter?.itemCount == 4 })
    return groups
}

/** The row titled [title] in the developer page's group at [group], scrolled into the page. */
internal fun developerRow(groups: RecyclerView, group: Int, title: String): View {
    groups.scrollToPosition(group)
    var found: View? = null
    assertTrue(idleFramesUntil {
        val rows = groups.findViewHolderForAdapterPosition(group)?.itemView?.findViewById<RecyclerView>(R.id.c0g)
        found = rows?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in viewTexts(it) } }
        found != null
    })
    return found!!
}

/** The texts of the text views in [view]'s tree. */
internal fun viewTexts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}
