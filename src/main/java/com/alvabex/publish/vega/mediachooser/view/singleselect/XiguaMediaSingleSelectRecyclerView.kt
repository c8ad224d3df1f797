/*
 * Shows the album's videos in a four-column grid for picking one video. Construction sizes the
 * columns and sets up the decoration; setMediaInfoList wraps each entry in an XgVideoInfo and then
 * either creates the adapter or swaps its items. The adapter takes the select listener and the
 * item width only when it is first created, so setItemSelectListener must be called before the
 * first setMediaInfoList call.
 */
package com.alvabex.publish.vega.mediachooser.view.singleselect

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bytedance.common.utility.UIUtils
import com.alvabex.publish.common.helper.AlbumHelper
import com.alvabex.publish.common.view.DividerItemDecoration
import com.alvabex.publish.vega.mediachooser.IItemSelectListener
import com.alvabex.publish.vega.mediachooser.XgVideoInfo
import com.alvabex.utility.XGUIUtils
import java.util.ArrayList

class XiguaMediaSingleSelectRecyclerView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {
    private var adapter: XiguaMediaSingleSelectAdapter? = null
    var selectedVideo: XgVideoInfo? = null
        private set
    private var itemWidth = 0

    fun setItemSelectListener(itemSelectedListener: IItemSelectListener?) {
        this.itemSelectListener = itemSelectedListener
    }

    private var itemSelectListener: IItemSelectListener? = null

    private fun setupRecyclerView(context: Context) {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        val itemMargin = XGUIUtils.dip2Px(this.context, 4f)
        // Column width: screen width minus the gaps around and between the columns
        itemWidth = (UIUtils.getScreenWidth(this.context) - (SPAN_COUNT + 1) * itemMargin) / SPAN_COUNT
        val mDecoration = DividerItemDecoration(this.context, 2)
        mDecoration.innerRight = itemMargin
        mDecoration.innerBottom = itemMargin
        mDecoration.outerLeft = itemMargin
        mDecoration.outerRight = itemMargin
        mDecoration.outerBottom = itemMargin
        mDecoration.outerTop = itemMargin
        addItemDecoration(mDecoration)
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun setMediaInfoList(mediaInfoList: List<AlbumHelper.MediaInfo?>?) {
        val videoInfoList: ArrayList<XgVideoInfo> = ArrayList()
        mediaInfoList?.forEach {
            // Every entry must be an AlbumHelper.VideoInfo: a null entry or another media type
            // fails this cast. A null list gives an empty grid.
            videoInfoList.add(XgVideoInfo(it as AlbumHelper.VideoInfo))
        }
        if (adapter == null) {
            adapter = XiguaMediaSingleSelectAdapter(itemSelectListener, itemWidth)
            adapter?.items = videoInfoList
            setAdapter(adapter)
        } else {
            // On refresh, the entry whose id matches selectedVideo gets selectedIndex 1 and every
            // other entry gets 2. With no selected video, the new items keep their defaults.
            if (selectedVideo != null) {
                videoInfoList.forEach {
                    if (selectedVideo!!.videoInfo.id == it.videoInfo.id) it.selectedIndex = 1 else it.selectedIndex = 2
                }
            }
            if (adapter != null) {
                adapter?.items = videoInfoList
            }
        }
    }

    companion object {
        private const val SPAN_COUNT = 4
    }

    init {
        setupRecyclerView(context)
    }
}
