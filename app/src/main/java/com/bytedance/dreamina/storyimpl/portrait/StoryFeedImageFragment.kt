/*
 * Image story feed page that builds its behaviour from delegates added in order during
 * construction. It also supplies its layout and turns on auto-load and cover-load. The image
 * delegate is kept in a field because the IP play-info delegate asks its isOperationReady whether
 * actions may run. newInstance packs a feed's resource id and params into the fragment arguments.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.R
import android.os.Bundle
import com.bytedance.dreamina.storyimpl.delegate.BranchOverlayDelegate
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.delegate.AuthorProfileDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.ImageDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.StoryAuthorFollowDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.IpPlayInfoStoryActionDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.PortraitBottomInfoDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.PortraitRightOperationDelegate
import com.mimenix.log.BLog

class StoryFeedImageFragment : BaseStoryFeedFragment() {

    private val imageDelegate: ImageDelegate
    private var sourceType: String

    init {
        // It is created before being added so the same instance can be both registered and passed
        // by method reference below.
        imageDelegate = ImageDelegate(this)
        addDelegate(BranchOverlayDelegate(this))
        addDelegate(imageDelegate)
        addDelegate(AuthorProfileDelegate(this))
        addDelegate(StoryAuthorFollowDelegate(this))
        addDelegate(PortraitBottomInfoDelegate(this))
        addDelegate(PortraitRightOperationDelegate(this))
        // canOperateProvider is a bound reference to the live delegate method, so readiness is
        // read at each call rather than captured once.
        addDelegate(
            IpPlayInfoStoryActionDelegate(
                fragment = this,
                canOperateProvider = imageDelegate::isOperationReady
            )
        )
        sourceType = "Image"
    }

    override val feedLayoutId: Int get() = R.layout.story_feed_image_fragment

    override fun isAutoLoadEnabled() = true

    override fun isCoverLoadEnabled() = true

    companion object {
        val TAG = "StoryFeedImageFragment"
        fun newInstance(feed: StoryFeed): StoryFeedImageFragment {
            BLog.debug(TAG, "[newInstance] feed:$feed")
            // Values go into the arguments Bundle so a recreated fragment keeps the same resource
            // id and params; putSerializable requires feed.params to be Serializable.
            val arg = Bundle().apply {
                putString("EXTRA_RES_ID", feed.inspirationId)
                putSerializable("EXTRA_INIT_PARAMS", feed.params)
            }
            return StoryFeedImageFragment().apply {
                arguments = arg
            }
        }
    }

}
