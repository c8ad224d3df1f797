/*
 * Hosts a full-size TextureView inside a FrameLayout and exposes the view to the autoplay attach
 * system, forwarding most attach queries to the interface defaults. Playback figures come from the
 * attached play item's player state inquirer and fall back to -1 when there is no item or
 * inquirer. Selection changes are pushed to the itemAutoPlay lambda. A status callback registered
 * after data is bound immediately receives status 300.
 */
package com.bytedance.metasdk.strategy

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.bytedance.metasdk.api.IMetaPlayItem

class MetaFrameLayout : FrameLayout, IMetaAttachableItemV2 {

    /**
     * Source of every player-state figure below; while it is null those getters return -1 or
     * false.
     */
    private var playItem: IMetaPlayItem? = null

    private var businessModel: IBusinessModel? = null

    /**
     * Assigned once in initView during construction, so it is ready before any outside access.
     */
    lateinit var textureView: TextureView
        private set

    private var itemStatusCallback: IItemStatusCallback? = null

    var itemPrepare: (() -> Unit)? = null

    /**
     * Item主动调用侧的回调
     */
    var itemAutoPlay: ((Boolean) -> Unit)? = null

    /**
     * Allows autoplay by default until a caller replaces the lambda.
     */
    var itemAutoPlayChecker: (() -> Boolean) = { true }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    fun getAnchorView(): View {
        return this
    }

    private var selected: Boolean = false
    private var currentPosition = -1
    /**
     * While this stays -1, getAvailableDuration computes a negative value and returns -1.
     */
    private var bufferPercent = -1

    fun getCurrentBufferPercent() = bufferPercent

    fun getCurrentBusinessModel() = businessModel

    fun getCurrentPosition() = currentPosition

    fun getPlayItem(): IMetaPlayItem? {
        return playItem
    }

    @Deprecated("deprecated")
    override fun isDefaultAttachable(): Boolean {
        return super<IMetaAttachableItemV2>.isAttachable()
    }

    override fun getDelay(): Long {
        return super<IMetaAttachableItemV2>.getDelay()
    }

    override fun getTag(): String {
        return super<IMetaAttachableItemV2>.getTag()
    }

    override fun getPlayPercent(): Float {
        return super<IMetaAttachableItemV2>.getPlayPercent()
    }

    @Deprecated("deprecated")
    override fun getKey(): String {
        return super<IMetaAttachableItemV2>.getKey()
    }

    override fun getStopPercent(): Float {
        return super<IMetaAttachableItemV2>.getStopPercent()
    }

    /**
     * True only when both a play item and its inquirer are present.
     */
    override fun hasPlayItem(): Boolean {
        return playItem?.getPlayerStateInquirer() != null
    }

    /**
     * 播放时长
     */
    fun getCurrentDuration(): Int {
        return playItem?.getPlayerStateInquirer()?.duration ?: -1
    }

    /**
     * 缓冲时长，单位s
     */
    fun getAvailableDuration(): Int {
        playItem?.getPlayerStateInquirer()?.let {
            val duration = it.duration
            // Integer arithmetic throughout. With duration 60000, bufferPercent 50 and position
            // 10000, the buffer is 30000 and the result is (30000 - 10000) / 1000 = 20. With
            // bufferPercent -1 the result is negative, so -1 is returned.
            val bufferDuration = duration * bufferPercent / 100
            val availableDuration = (bufferDuration - (playItem?.getPlayerStateInquirer()?.currentPosition ?: return -1)) / 1000
            return if (availableDuration >= 0) availableDuration else -1
        }
        return -1
    }

    override fun setSelect(select: Boolean) {
        // The flag is stored before itemAutoPlay runs, so the callback can already see the new
        // state; nothing is invoked when the lambda is null.
        this.selected = select
        itemAutoPlay?.invoke(select)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
    }

    fun setItemStatusCallback(itemStatusCallback: IItemStatusCallback?) {
        this.itemStatusCallback = itemStatusCallback
        //已绑定数据时直接回调一次
        if (businessModel !== null) {
            itemStatusCallback?.onItemStatusChange(300, this)
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(2131100855, 2131100856, 2131100857),
            defStyleAttr, 0
        )
        textureView = TextureView(context)
        // Added as the first child, filling the layout in both directions.
        addView(
            textureView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Releases the TypedArray once setup is done; it must not be used after this.
        typedArray.recycle()
    }


}
