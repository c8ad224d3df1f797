/*
 * Drives the view side of the inspiration video page as a fragment delegate. When the fragment's
 * view is created, it binds views and shows or hides the title from item. It then subscribes to
 * coverUrl in the fragment's player view model to load the blurred cover background. item must be
 * assigned before a non-empty coverUrl arrives, because the observer reads it without an
 * initialization check.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.ralmedor.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import com.bytedance.ralmedor.inspiration.viewmodel.VideoPlayerState
import com.bytedance.dreamina.ui.delegate.fragment.BaseDelegate
import com.bytedance.dreamina.ui.widget.BlurredCoverBackgroundView
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  灵感视频页 UI 逻辑
 */
class InspirationVideoUIDelegate(fragment: Fragment) : BaseDelegate(fragment), MviView {

    private lateinit var disableVideoLayout: View
    private lateinit var likeButton: View
    private lateinit var cutsameButton: View
    lateinit var blurredCoverBackground: BlurredCoverBackgroundView

    private var fragment: Fragment = fragment

    /**
     * Resolved lazily through Koin with fragment.viewModel(), so other users of that call on the
     * same fragment share this instance.
     */
    private val viewModel: InspirationVideoPlayerViewModel by fragment.viewModel()

    lateinit var item: InspirationDetailItem

    private fun initObserver() {
        // 封面地址变更监听
        subscribe(viewModel, VideoPlayerState::coverUrl) {
            // Empty URLs are ignored. Otherwise the item's compressed cover is loaded, along with
            // the item's full cover URL, which falls back to the emitted URL only when the item
            // has none.
            if (it.isEmpty()) return@subscribe
            blurredCoverBackground.load(
                item.originItem?.coverInfo?.compressedCoverImageURL,
                item.originItem?.coverInfo?.coverImageURL ?: it
            )
        }
    }

    private fun bindViews(rootView: View) {
        disableVideoLayout = rootView.findViewById(R.id.inspiration_disable_video_layout)
        likeButton = rootView.findViewById(R.id.like_btn)
        cutsameButton = rootView.findViewById(R.id.cutsame_btn)
        blurredCoverBackground = rootView.findViewById(R.id.inspiration_blurred_cover_background)
    }

    private fun updateTitle(rootView: View){
        // 标题
        val descTextView = rootView.findViewById<TextView>(R.id.related_text)

        // If item was never set, the title stays hidden.
        if(::item.isInitialized) {
            // 如果是模版, 只有 fromSource 为 1 的时候才展示
            val title =
                if (item.inspirationType == InspirationType.TEMPLATE.value && item.fromSource != "1") null else item.title

            // title is null for a template whose fromSource is not "1", for example "2", so that
            // text is hidden.
            if (title.isNotEmpty()) {
                descTextView.text = item.title
                descTextView.visible()
            } else {
                descTextView.gone()
            }
        } else {
            descTextView.gone()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound before updateTitle and the observer touch them.
        bindViews(view)
        updateTitle(view)
        initObserver()
    }

    companion object
}
