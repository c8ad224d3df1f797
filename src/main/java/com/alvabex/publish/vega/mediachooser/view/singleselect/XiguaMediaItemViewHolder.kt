/*
 * Binds one video tile in a picker and chooses its masks and click behavior from the video's
 * orientation and its selectedIndex. Landscape videos can be selected through a separate click
 * region, while tapping the rest of the tile reports a deselect. A selectedIndex of 2 blocks the
 * tile and shows a toast. Portrait videos can never be selected; tapping them only shows a toast,
 * and in one case also logs an event. Every tap on the select region sends a refusal report to the
 * logs, whether or not the selection went through.
 */
package com.alvabex.publish.vega.mediachooser.view.singleselect

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.and.R
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.entity.ExtraParams
import com.alvabex.publish.common.helper.AlbumHelper
import com.alvabex.publish.common.log.AppLogCompat
import com.alvabex.publish.common.util.OnSingleTapUtils
import com.alvabex.publish.vega.mediachooser.IItemSelectListener
import com.alvabex.publish.vega.mediachooser.XgVideoInfo
import com.alvabex.publish.vega.view.SimpleDraweeViewCompat
import com.alvabex.utility.XGUIUtils
import org.json.JSONObject

class XiguaMediaItemViewHolder(
    view: View,
    iItemSelectListener: IItemSelectListener?,
    itemsize: Int
) : RecyclerView.ViewHolder(view) {
    
    companion object {
    }
    
    private val coverImage: SimpleDraweeViewCompat
    private val durationText: TextView
    private val durationMask: View
    private val selectMask: View
    private val unselectMask: View
    private val disableMask: View
    private val selectImage: ImageView
    private val selectClickRegion: View
    @JvmField
    var itemSelectListener: IItemSelectListener? = null
    /**
     * The root view of the tile. Toasts take their context from it.
     */
    @JvmField
    val mMediaItemView: View = view
    @JvmField
    val extraParams: ExtraParams
    
    init {
        itemSelectListener = iItemSelectListener
        
        coverImage = view.findViewById(R.id.cover_image)
        durationText = view.findViewById(R.id.duration)
        durationMask = view.findViewById(R.id.duration_mask)
        selectMask = view.findViewById(R.id.select_mask)
        unselectMask = view.findViewById(R.id.unselect_mask)
        disableMask = view.findViewById(R.id.disable_mask)
        selectImage = view.findViewById(R.id.select_image)
        selectClickRegion = view.findViewById(R.id.select_click_region)
        
        // Reads tab_name and other extras from the hosting activity's intent. If there is no
        // activity or intent, ExtraParams gets a null bundle.
        val activity:Activity? = XGUIUtils.getActivity(view.context)
        var bundle:Bundle? = null
        if (activity != null && activity.getIntent() != null) {
            bundle = activity.getIntent().getExtras()
        }
        extraParams = ExtraParams(bundle)
    }
    
    /**
     * Portrait tiles hide the select icon and its click region, so only the toast paths below can
     * react to a tap.
     */
    private fun bindPortraitItem(xgVideoInfo: XgVideoInfo) {
        // Index 2 shows the unselect mask and toast tb4. Any other index shows the disable mask,
        // logs select_vertical_video_toast and then shows toast tb3.
        if (xgVideoInfo.selectedIndex == 2) {
            unselectMask.visibility = View.VISIBLE
            disableMask.visibility = View.GONE
            itemView.setOnClickListener {
                if (!OnSingleTapUtils.isSingleTap()) {
                    return@setOnClickListener
                }
                PublishSDKContext.getCommonDepend().showToast(mMediaItemView.context, R.string.tb4)
            }
        } else {
            unselectMask.visibility = View.GONE
            disableMask.visibility = View.VISIBLE
            itemView.setOnClickListener {
                if (!OnSingleTapUtils.isSingleTap()) {
                    return@setOnClickListener
                }
                AppLogCompat.logEventParams(
                    "select_vertical_video_toast", "tab_name", extraParams.tabName,
                    "user_id",
                    if (PublishSDKContext.getAccountDepend().isLogin) PublishSDKContext.getAccountDepend()
                        .userId().toString() else "0"
                )
                PublishSDKContext.getCommonDepend().showToast(mMediaItemView.context, R.string.tb3)
            }
        }
        selectMask.visibility = View.GONE
        durationMask.visibility = View.VISIBLE
        durationText.visibility = View.VISIBLE
        durationText.text = AlbumHelper.formatDuration(xgVideoInfo.videoInfo.duration)
        selectImage.setVisibility(View.GONE)
        selectClickRegion.setVisibility(View.GONE)
    }
    
    private fun bindLandscapeItem(xgVideoInfo: XgVideoInfo) {
        disableMask.setVisibility(View.GONE)
        durationMask.setVisibility(View.VISIBLE)
        durationText.setVisibility(View.VISIBLE)
        durationText.setText(AlbumHelper.formatDuration(xgVideoInfo.videoInfo.duration))
        selectImage.setVisibility(View.VISIBLE)
        // Index 0 shows the unselected icon, and index 1 adds the select mask and the v5 icon. Any
        // other index blocks the tile: it shows the unselect mask and hides the select region.
        when (xgVideoInfo.selectedIndex) {
            0 -> {
                unselectMask.visibility = View.GONE
                selectMask.visibility = View.GONE
                selectImage.setImageResource(R.drawable.a4c)
                selectClickRegion.visibility = View.VISIBLE
            }
            1 -> {
                unselectMask.visibility = View.GONE
                selectMask.visibility = View.VISIBLE
                selectImage.setImageResource(R.drawable.v5)
                selectClickRegion.visibility = View.VISIBLE
            }
            else -> {
                unselectMask.setVisibility(View.VISIBLE)
                selectMask.setVisibility(View.GONE)
                selectImage.setImageResource(R.drawable.a4c)
                selectClickRegion.setVisibility(View.GONE)
            }
        }
        // A tap on the tile body, outside the select region, reports a deselect for any tile that
        // is not blocked.
        itemView.setOnClickListener {
            if (!OnSingleTapUtils.isSingleTap()) {
                return@setOnClickListener
            }
            if (xgVideoInfo.selectedIndex == 2) {
                PublishSDKContext.getCommonDepend()
                    .showToast(mMediaItemView.context, R.string.tb4)
            } else {
                // position is read when the tap happens, not when the tile is bound.
                itemSelectListener?.onItemDeselected(position, xgVideoInfo)
            }
        }
        selectClickRegion.setOnClickListener(View.OnClickListener {
            val shortestVideoDuration:Long = 3000
            var canSelect:Boolean = true
            var selectedCode:Int = 0
            var selectedMessage:String = ""
            // Videos with a duration of 3000 or less are refused, so a duration of 3000 fails and
            // 3001 passes. A refusal sets errorCode 1 and uses the t9o text as the reason.
            if (xgVideoInfo.videoInfo.duration <= shortestVideoDuration) {
                PublishSDKContext.getCommonDepend()
                    .showToast(mMediaItemView.context, R.string.t9o)
                selectedCode = 1
                canSelect = false
                selectedMessage = mMediaItemView.context.resources.getString(R.string.t9o)
            } else {
                // Tapping a tile that is already selected (index 1) sends position -1 to the
                // listener, and the report marks it as not usable.
                if (xgVideoInfo.selectedIndex == 1) {
                    itemSelectListener?.onItemSelected(-1, xgVideoInfo)
                    canSelect = false
                } else {
                    itemSelectListener?.onItemSelected(position, xgVideoInfo)
                }
            }
            // This runs on every tap of the select region. A tile that was accepted is reported
            // with isUsable true, errorCode 0 and an empty reason.
            reportChooseRefuse(selectedMessage, canSelect, xgVideoInfo.videoInfo, selectedCode)
        })
    }
    
    fun bind(xgVideoInfo: XgVideoInfo, i: Int) {
        val videoInfo = xgVideoInfo.videoInfo
        coverImage.setImageURI("file://${videoInfo.showImagePath}")
        if (videoInfo.isLandscape) {
            bindLandscapeItem(xgVideoInfo)
        } else {
            bindPortraitItem(xgVideoInfo)
        }
    }
    
    /**
     * Logs XGCreate_GalleryChooseRefuse with the video's format, resolution, size and the result
     * of the selection.
     */
    fun reportChooseRefuse(message: String, canSelect: Boolean, videoInfo: AlbumHelper.VideoInfo, selectCode: Int) {
        val jSONObject = JSONObject()
        jSONObject.putOpt("isUsable", canSelect)
        jSONObject.putOpt("format", videoInfo.mimeType)
        jSONObject.putOpt("resolution", videoInfo.resolution)
        jSONObject.putOpt("reason", message)
        jSONObject.putOpt("errorCode", selectCode)
        jSONObject.putOpt("videoSize", videoInfo.size)
        AppLogCompat.logEventJson("XGCreate_GalleryChooseRefuse", jSONObject)
    }
}
