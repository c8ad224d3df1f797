/*
 * Puts a two-page horizontal ViewPager2 into a host activity. The provider's fragment wrapper
 * always takes index 0. The provider's page wrapper is added at index 1 only when it is a fragment
 * wrapper. PagerViewModel, scoped to the host, drives the pager: its pagerScrollable state turns
 * user swiping on or off, and its events move the current item or replace the sub fragment. Page
 * changes flow back to the view model through PagerChangeCallback. initialize must run after the
 * host's layout holds the pager_activity ids and before any member that reads the lateinit views.
 */
package com.bytedance.dreamina.ui.activity.pager

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.R
import com.bytedance.dreamina.ui.activity.pager.core.PagerProvider
import com.bytedance.dreamina.ui.activity.pager.model.PageWrapper
import com.bytedance.dreamina.ui.activity.pager.widget.PagerAdapter
import com.bytedance.dreamina.ui.activity.pager.widget.PagerChangeCallback
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.utils.RecyclerViewUtils
import com.bytedance.dreamina.ui.utils.SwipeBackHelper
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView

class PagerActivityHelper(private val scene: String, val host: AppCompatActivity, private val provider: PagerProvider) :
    MviView, LifecycleOwner {

    lateinit var pager2: ViewPager2
    lateinit var pagerAdapter: PagerAdapter
    private lateinit var flRoot: SwipeBackFrameLayout
    private lateinit var flSlot: FrameLayout
    /**
     * The scene is part of the tag, so log lines from helpers with different scenes can be told
     * apart.
     */
    private val tag = "PagerActivityHelper-${scene}"

    val root: ViewGroup
        get() = flRoot

    val defaultFragment: Fragment?
        get() = pagerAdapter.getPrimaryFragment()

    val subFragment: Fragment?
        get() = pagerAdapter.getSecondaryFragment()

    /**
     * The view model is scoped to the host activity's ViewModelStore and is created lazily on
     * first access, which happens inside initialize.
     */
    private val viewModel: PagerViewModel by host.viewModels()

    fun initialize() {
        viewModel.sendIntent(PagerIntent.Init)
        initViews()
        initObservers()
    }

    /**
     * The isInitialized guard makes a call before initialize do nothing instead of throwing.
     */
    fun clearAdapter() {
        if (::pager2.isInitialized) {
            pager2.adapter = null
        }
    }

    /**
     * On SUB this asks for a smooth move back to index 0 and reports the back press as consumed.
     * The pager moves later, through the SetPagePosition event. In every other position it returns
     * false and leaves back handling to the caller.
     */
    fun handleBack(): Boolean {
        if (viewModel.currentState().pagePosition == PagePosition.SUB) {
            viewModel.sendIntent(PagerIntent.SetPagePosition(PagePosition.DEFAULT, true))
            return true
        }
        return false
    }

    private fun initObservers() {
        subscribe(viewModel, PagerState::pagerScrollable) {
            BLog.info(tag, "[pagerScrollable] $it")
            pager2.isUserInputEnabled = it
        }
        subscribeEvent(viewModel, PagerEvent.SetPagePosition::class.java) {
            BLog.info(tag, "[SetPagePosition] $it")
            when (it.position) {
                PagePosition.DEFAULT -> {
                    pager2.setCurrentItem(0, it.smooth)
                }
                PagePosition.SUB -> {
                    // With only the default page loaded (itemCount 1), a SUB request is ignored
                    // instead of targeting a missing index.
                    if (pagerAdapter.itemCount > 1) {
                        pager2.setCurrentItem(1, it.smooth)
                    }
                }
                else -> {}
            }
        }
        subscribeEvent(viewModel, PagerEvent.SetSubFragment::class.java) {
            BLog.info(tag, "[SetSubFragment] $it")
            pagerAdapter.updateSubFragment(it.subWrapper)
        }
    }

    private fun initViews() {
        flRoot = host.findViewById(R.id.pager_activity_root)
        pager2 = host.findViewById(R.id.pager_activity_pager2)
        flSlot = host.findViewById(R.id.pager_activity_slot)

        pagerAdapter = PagerAdapter(tag, host, pager2)

        // 加入swipeBack监听事件
        flRoot.setSwipeBackListener(object : SwipeBackHelper.OnSwipeBackListener {
            override fun onSwipeBack() {
                BLog.info("PagerActivityHelper", "[setSwipeBackListener] finish")
                host.finish()
            }
        })

        pager2.apply {
            // The pager saves no state of its own, so it does not restore a page itself on
            // recreation.
            isSaveEnabled = false
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(PagerChangeCallback(viewModel))
            // A limit of 2 covers both pages, so the idle page is not detached.
            offscreenPageLimit = 2
        }
        // Edge glow and item animations are turned off on the pager's inner RecyclerView.
        val recyclerView = ViewUtils.getRecyclerView(pager2)
        RecyclerViewUtils.setNoEdgeEffect(recyclerView)
        recyclerView.itemAnimator = null

        val fragments = mutableListOf<PageWrapper.FragmentWrapper>()
        fragments.add(provider.fragmentWrapper)
        (provider.pageWrapper as? PageWrapper.FragmentWrapper)?.let { fragments.add(it) }
        pagerAdapter.updateFragments(fragments)

        // The slot is shown only when the provider returns a non-null view for it.
        if (provider.inflateView(host.layoutInflater, flSlot) != null) {
            flSlot.visible()
        }
    }

    /**
     * This reads flRoot, so it needs initialize to have run first.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        flRoot.setSwipeBackEnabled(enabled)
    }

    // 布局资源 id
    val layoutId: Int
        get() = 2131558500

    companion object {}

    /**
     * The helper reports the host activity's lifecycle as its own.
     */
    override val lifecycle: Lifecycle
        get() = host.lifecycle

}
