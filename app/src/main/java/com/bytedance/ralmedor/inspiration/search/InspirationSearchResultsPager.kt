/*
 * Builds a two-tab result area inside the given container: a row of two text tabs above a
 * ViewPager2 holding two pages from pageFactory, with page 0 for the origin scene and page 1 for
 * SKILL. State comes in through submitState or render. Render stores the state, syncs the pager
 * position, tab labels and colours, renders the current page and marks at most one page active.
 * Tab taps and settled swipes go through handleTabSwitch, which reports a tab_switch and
 * dispatches SwitchScene when the scene changes. The updating flag keeps render from re-entering
 * handleTabSwitch, and awaitingState blocks page activation from resetPendingState until the next
 * submitState.
 */
package com.bytedance.ralmedor.inspiration.search

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.dreamina.report.business.reporter.inspiration.SearchPageActionReporter
import com.mimenix.core.utils.getString

internal class InspirationSearchResultsPager(
    activity: AppCompatActivity,
    private val container: LinearLayout,
    private val dispatch: (InspirationSearchIntent) -> Unit,
    pageFactory: () -> InspirationSearchResultPage
) {
    /**
     * Two pages are created once and reused: index 1 always shows SKILL, index 0 whatever the
     * origin scene is.
     */
    private val pages = listOf(pageFactory(), pageFactory())
    private val viewPager = ViewPager2(activity)
    private val tabViews = listOf(TextView(activity), TextView(activity))

    /**
     * True only while render runs, so pager callbacks raised during render do not re-enter
     * handleTabSwitch.
     */
    private var updating = false
    /**
     * Set by submitState and cleared by resetPendingState. While it is false, render leaves every
     * page inactive.
     */
    private var awaitingState = false
    /**
     * The last rendered state, which handleTabSwitch and currentPage read to decide the scene.
     */
    private var uiState = InspirationSearchUiState()

    init {
        val density = activity.resources.displayMetrics.density
        val tabLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding((12 * density).toInt(), 0, 0, 0)
        }
        tabViews.forEachIndexed { index, textView ->
            textView.textSize = 14f
            textView.gravity = Gravity.CENTER
            tabLayout.addView(
                textView,
                LinearLayout.LayoutParams((56 * density).toInt(), (48 * density).toInt())
            )
            // The pager jumps without animation first, because handleTabSwitch derives the target
            // scene from viewPager.currentItem.
            textView.setOnClickListener {
                viewPager.setCurrentItem(index, false)
                handleTabSwitch()
            }
        }
        container.addView(tabLayout)
        container.addView(
            viewPager,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        )

        // With only two pages, a limit of 1 keeps the other page laid out next to the visible one.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = pages.size

            // Holders are empty frames, and the shared page views are attached to them at bind
            // time.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val holderContainer = FrameLayout(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                return object : RecyclerView.ViewHolder(holderContainer) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val frameLayout = holder.itemView as FrameLayout
                val pageView = pages[position].rootView
                (pageView.parent as? ViewGroup)?.removeView(pageView)
                frameLayout.removeAllViews()
                frameLayout.addView(
                    pageView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is SCROLL_STATE_IDLE. Once a swipe settles, the switch is handled. While
                // dragging or settling, every page is deactivated.
                if (state == 0) {
                    handleTabSwitch()
                } else {
                    deactivatePages()
                }
            }
        })
    }

    fun submitState(state: InspirationSearchUiState) {
        awaitingState = true
        render(state)
    }

    fun finishLoadMoreFor(scene: InspirationSearchScene, success: Boolean) {
        // SKILL finishes load-more on page 1, and every other scene on page 0, matching the index
        // rule in render.
        val page = if (scene == InspirationSearchScene.SKILL) pages[1] else pages[0]
        page.refreshLayout.finishLoadMore(0, success, false)
    }

    fun resetPendingState() {
        awaitingState = false
        deactivatePages()
    }

    fun pauseAll() {
        pages.forEach { it.clearResults() }
    }

    fun deactivatePages() {
        pages.forEach { it.setActive(false) }
    }

    fun releasePages() {
        pages.forEach { it.stopAutoplay() }
    }

    fun currentPage(): InspirationSearchResultPage {
        return pages[if (uiState.currentScene == InspirationSearchScene.SKILL) 1 else 0]
    }

    fun handleTabSwitch() {
        // Ignored while render runs or when results are not shown, so only user-driven changes in
        // the RESULT state count.
        if (updating || uiState.pageState != SearchPageState.RESULT) return
        // Page 1 means SKILL. Page 0 maps back to the scene the search began in, e.g. DRAMA.
        val targetScene = if (viewPager.currentItem == 1) {
            InspirationSearchScene.SKILL
        } else {
            uiState.originScene
        }
        // On a real change, the pager does not update itself. The new scene shows only once a
        // later state arrives through render or submitState.
        if (uiState.currentScene != targetScene) {
            val originSearchPosition = uiState.originScene.toSceneValue()
            val searchPosition = targetScene.toSceneValue()
            val lastSearchPosition = uiState.currentScene.toSceneValue()
            // The result page (page type 2) switches from the last tab to the target one; position
            // is where the search started.
            SearchPageActionReporter(
                action = "tab_switch",
                position = originSearchPosition,
                fromTab = lastSearchPosition,
                toTab = searchPosition,
                pageType = "2"
            ).report()
            dispatch(InspirationSearchIntent.SwitchScene(targetScene))
        } else {
            // Same scene, e.g. a swipe that settled back on its page: re-rendering the stored
            // state re-activates the page that deactivatePages switched off.
            render(uiState)
        }
    }

    fun render(newState: InspirationSearchUiState) {
        updating = true
        // The pager is moved only when the scene or submitted keyword changed, so other state
        // updates never change the current item.
        val reset = uiState.currentScene != newState.currentScene ||
            uiState.submittedKeyword != newState.submittedKeyword
        uiState = newState
        // The whole tab area is hidden outside the RESULT state.
        container.visibility = if (newState.pageState == SearchPageState.RESULT) View.VISIBLE else View.GONE

        val targetIndex = if (newState.currentScene == InspirationSearchScene.SKILL) 1 else 0
        if (reset && viewPager.currentItem != targetIndex) {
            viewPager.setCurrentItem(targetIndex, false)
        }

        // The first tab is labelled after the origin scene: drama for DRAMA, inspiration for every
        // other scene.
        tabViews[0].text = getString(
            if (newState.originScene == InspirationSearchScene.DRAMA)
                R.string.video_capcut_template_search_scene_drama
            else
                R.string.video_capcut_template_search_scene_inspiration
        )
        tabViews[1].text = getString(R.string.video_capcut_template_search_scene_skill)

        tabViews.forEachIndexed { index, textView ->
            val selected = index == targetIndex
            textView.isSelected = selected
            textView.setTextColor(
                Color.parseColor(if (selected) "#FF000000" else "#66000000")
            )
        }

        // Only the page for the current scene receives the state. The other page keeps what it
        // last rendered.
        if (newState.pageState == SearchPageState.RESULT) {
            currentPage().renderState(newState)
        }

        // At most one page is active: the one matching the scene, and only while a state is
        // awaited, results are shown and the pager is idle.
        pages.forEachIndexed { index, page ->
            page.setActive(
                awaitingState &&
                    newState.pageState == SearchPageState.RESULT &&
                    index == targetIndex &&
                    viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE
            )
        }
        updating = false
    }
}
