/*
 * Holds the auto-play configuration for one list and answers questions about a given index:
 * whether the item may play, how much of it is visible, and its play and stop percentages. The
 * answers combine the video source provider, the play and background-play configs, and the
 * attachable adapter's item views and items. lifecycleOwner and attachableAdapter must be assigned
 * before any index query, because reading an unset lateinit property throws.
 */
package com.bytedance.metaautoplay

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metaautoplay.background.IBackgroundPlay
import com.bytedance.metaautoplay.pinterface.PlayConfig
import com.bytedance.metaautoplay.prepare.PrepareConfig
import com.bytedance.metaautoplay.util.ExtensionUtil
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.auto.ext.IMetaAttachableExt
import com.bytedance.metasdk.auto.ext.IMetaAutoPlayItemConfig

/**
 * 自动播放相关配置
 */
class AutoPlaySetting {
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var attachableAdapter: IAttachableAdapter

    var isEnabled: Boolean = false
    var videoSourceProvider: IVideoSourceProvider? = null
    var prepareConfig: PrepareConfig? = null
    var playConfig: PlayConfig? = null
    var backgroundPlay: IBackgroundPlay? = null

    var key: String? = null

    /**
     * 复用的临时Rect对象
     */
    private val visibleRect = Rect()

    /**
     * 是否开启后台播放
     *
     * @return true, 代表开启
     */
    private fun isBackgroundPlaying(): Boolean {
        return backgroundPlay?.isBackgroundPlayEnabled ?: false
    }

    /**
     * 当前[key]是否存在
     */
    fun hasKey(): Boolean {
        return !TextUtils.isEmpty(key)
    }

    /**
     * 提供者是否就绪
     */
    private fun isProviderReady(index: Int): Boolean {
        return videoSourceProvider?.isPlayable(index) ?: false
    }

    /**
     * 条目是否可见
     */
    private fun isViewVisible(view: View?): Boolean {
        if (view == null || !view.isShown) {
            return false
        }
        // visibleRect is shared with getVisibleRatio, so it is cleared before every measurement.
        visibleRect.setEmpty()
        // getGlobalVisibleRect returns false when the view is clipped entirely off screen, so an
        // item that is shown but scrolled away counts as invisible.
        return view.getGlobalVisibleRect(visibleRect)
    }

    /**
     * 实体对应的itemView是否可见
     */
    private fun isItemVisible(index: Int): Boolean {
        return attachableAdapter.getItemView(index) != null && isViewVisible(attachableAdapter.getItemView(index))
    }

    /**
     * 是否可以播放
     *
     * @return true，代表可以播放
     */
    fun isPlayable(index: Int): Boolean {
        // -1 is treated as no position. Otherwise the provider must be ready, and enabled
        // background play lets an item play even when its view is not visible.
        if (index == -1) {
            return false
        }
        return isProviderReady(index) && (isBackgroundPlaying() || isItemVisible(index))
    }

    /**
     * 获取扩展实体
     */
    fun getAttachableExt(index: Int): IMetaAttachableExt? {
        val item = attachableAdapter.getAttachableItem(index)
        return item as? IMetaAttachableExt
    }

    /**
     * 获取播放百分比
     */
    fun getPlayPercent(index: Int): Float {
        return getAttachableExt(index)?.playPercent ?: -1.0f
    }

    /**
     * 获取条目自动播放配置
     */
    fun isAutoPlayEnabled(index: Int): Boolean {
        val item = attachableAdapter.getAttachableItem(index)
        val itemConfig = item as? IMetaAutoPlayItemConfig
        return itemConfig?.isAutoPlay() ?: false
    }

    /**
     * 是否可以播放
     *
     * @return true，代表可以播放
     */
    fun isPlayAllowed(index: Int): Boolean {
        // True only when a play config exists and reports a delay of exactly 0 for this index; a
        // missing config yields null, which never equals 0.
        return playConfig?.getPlayDelay(index) == 0
    }

    /**
     * 获取当前条目可见比例
     */
    fun getVisibleRatio(index: Int): Float {
        val itemView = attachableAdapter.getItemView(index) ?: return 0.0f
        visibleRect.setEmpty()
        itemView.getGlobalVisibleRect(visibleRect)
        // With attach enabled the ratio is measured across the width, otherwise down the height;
        // for example, 540 visible pixels of a view 1080 pixels tall gives 0.5.
        return if (attachableAdapter.isAttachEnabled) {
            visibleRect.width() * 1.0f / itemView.width
        } else {
            visibleRect.height() * 1.0f / itemView.height
        }
    }

    /**
     * 获取停止的百分比
     */
    fun getStopPercent(index: Int): Float {
        var result = getAttachableExt(index)?.stopPercent ?: -1.0f
        return when (result) {
            // An exact 0 becomes a tiny positive value instead of going through the clamp; a
            // missing extension starts from -1.
            0.0f -> 0.00001f
            else -> ExtensionUtil.clamp(result, 1.0f, 0.0f, -1.0f)
        }
    }

    /**
     * 是否允许自动播放
     */
    fun canAutoPlay(index: Int, type: Int): Boolean {
        return playConfig?.getPlayPercent(index) == 0
    }
}
