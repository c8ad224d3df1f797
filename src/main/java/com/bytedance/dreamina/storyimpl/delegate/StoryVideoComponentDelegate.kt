/*
 * Drives video playback for the story pager through a StoryVideoComponent. onViewCreated takes the
 * ViewPager2's StoryPagerAdapter and, if the meta player setting is on, builds the component.
 * After that, view-model events ask the component to preload the first video or change item
 * status. Lifecycle callbacks pass resume, pause and destroy on to it. The observers are
 * registered in onInit, before the view exists, so every call goes through the nullable
 * videoComponent and does nothing while it is null.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.dreamina.settings.story.isMetaPlayerEnabled
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.delegate.widget.StoryPagerAdapter
import com.bytedance.dreamina.storyimpl.metaplayer.StoryVideoComponent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.metasdk.strategy.PositionItem
import com.ralmedor.and.R
import com.mimenix.core.context.coreContext

class StoryVideoComponentDelegate(fragment: StoryFragment) : StoryDelegate(fragment) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Stays null until onViewCreated finds an adapter with isMetaPlayerEnabled() true, and also
     * when either condition fails.
     */
    var videoComponent: StoryVideoComponent? = null
    /**
     * Set from the pager in onViewCreated, and null if the pager has no adapter or it is not a
     * StoryPagerAdapter.
     */
    var pagerAdapter: StoryPagerAdapter? = null

    override fun onInit() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10700).isSupported) {
            return
        }
        super.onInit()
        setupObservers()
    }

    private fun setupObservers() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10704).isSupported) {
            return
        }
        
        // 监听插入事件，准备播放器
        observeEvent(viewModel(), StoryEvent.InsertEvent::class.java) {
            // Preloads the inserted feed's video at the position carried by the event.
            videoComponent?.preloadFirstVideo(it.feed.itemProxy?.effectItem?.video, it.position)
        }
        
        // 监听loadmore，准备播放器
        observeEvent(viewModel(), StoryEvent.LoadMoreEvent::class.java) {
            // This status change is sent on every load-more, before the empty-adapter check.
            videoComponent?.onItemStatusChange(400)
            // With a null adapter, itemCount is null and the comparison is false, so no preload
            // happens. With an empty adapter, the first item of the loaded batch is preloaded at
            // position 0.
            if (pagerAdapter?.itemCount == 0) {
                videoComponent?.preloadFirstVideo(it.data.firstOrNull()?.itemProxy?.effectItem?.video, 0)
            }
        }
        
        // 监听初始化或重新加载内容，准备播放器
        observeEvent(viewModel(), StoryEvent.InitFeedListEvent::class.java) {
            // An empty list gives a null video here, which is passed on as is.
            videoComponent?.preloadFirstVideo(it.data.firstOrNull()?.itemProxy?.effectItem?.video, 0)
        }
        
        // Handled the same way as the initial load: the first item of the reloaded list is
        // preloaded at position 0.
        observeEvent(viewModel(), StoryEvent.ReloadEvent::class.java) {
            videoComponent?.preloadFirstVideo(it.data.firstOrNull()?.itemProxy?.effectItem?.video, 0)
        }
        
        // 监听页面可见性变化，设置视频可见状态
        observeEvent(viewModel(), StoryEvent.OnPageVisibleEvent::class.java) {
            // The visible page is turned into its index through positionOf and wrapped in a
            // PositionItem.
            videoComponent?.onItemStatusChange(303, PositionItem(viewModel().positionOf(it.page)))
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, bundle), this, changeQuickRedirect, false, 10702).isSupported) {
            return
        }
        super.onViewCreated(view, bundle)
        
        // 初始化视频组件
        val pager = view.findViewById<ViewPager2>(R.id.story_portrait_pager)
        // as? yields null rather than throwing when the adapter is absent or of another type.
        pagerAdapter = pager.adapter as? StoryPagerAdapter
        // Non-release builds throw here to expose a wrong lifecycle order. Release builds carry on
        // without a video component.
        if (pagerAdapter == null && !coreContext().buildConfig().isRelease()) {
            throw IllegalStateException("Adapter 为空，排查下生命周期顺序是否正常")
        }
        
        if (pagerAdapter != null && isMetaPlayerEnabled()) {
            // pagerAdapter was just checked to be non-null, so the !! relies on that check.
            videoComponent = StoryVideoComponent(pager, pagerAdapter!!, this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf(owner), this, changeQuickRedirect, false, 10699).isSupported) {
            return
        }
        super.onResume(owner)
        
        // Order on resume: resume the player, mark it user-visible, then report the feed as shown.
        videoComponent?.let {
            it.onResume()
            it.setUserVisible(true)
            it.onFeedShow(true)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf(owner), this, changeQuickRedirect, false, 10703).isSupported) {
            return
        }
        super.onPause(owner)
        
        videoComponent?.let {
            // Pauses the player first, then marks it not user-visible.
            it.onPause()
            it.setUserVisible(false)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (PatchProxy.proxy(arrayOf(owner), this, changeQuickRedirect, false, 10701).isSupported) {
            return
        }
        super.onDestroy(owner)
        
        // Destroys the component only if one was created.
        videoComponent?.onDestroy()
    }
}
