/*
 * Player layer that collects first-frame debug details and pushes them to the activity's
 * full-screen debug panel. On a render start that is not a repeat, it rebuilds debugInfoMap from
 * the business model, the first-frame report JSON and the clarity selection. It then passes the
 * map to MetaFullPanelContext.showInfo, which turns it into text at once. On pre-release it clears
 * the map and calls updateVisibility, which counts down the panel's pending shows. Both events
 * still go on to the base class handler.
 */
package com.bytedance.meta.layer.debuginfo

import com.bytedance.meta.layer.entity.MetaLayerBusinessModel
import com.ss.android.layerplayer.event.BasicEventType
import com.ss.android.layerplayer.event.LayerEvent
import com.ss.android.layerplayer.layer.StatelessLayer
import com.ss.android.metaplayer.player.report.FirstFrameReportManager
import com.ss.android.metaplayer.player.report.MetaVideoFirstFrameReportEntity
import org.json.JSONObject
import java.util.Locale

class DebugInfoLayer : StatelessLayer() {

    private val debugInfoMap = mutableMapOf<String, Any?>()

    override fun listenVideoEvents(): ArrayList<Enum<*>> {
        return arrayListOf(BasicEventType.BASIC_EVENT_VIDEO_PRE_RELEASE, BasicEventType.BASIC_EVENT_RENDER_START)
    }

    override fun handleVideoEvent(event: LayerEvent): Boolean {
        when (event.type) {
            BasicEventType.BASIC_EVENT_RENDER_START -> {
                // A null inquirer or a null flag counts as not repeated, so the info is refilled;
                // only a confirmed repeat is skipped.
                if (playerStateInquirer?.isRenderStartRepeat != true) {
                    val renderReportInfo = FirstFrameReportManager.getReportInfoByPlayInfo(businessModel)
                    fillDebugInfo(renderReportInfo)
                    MetaFullPanelContext.showInfo(context, debugInfoMap)
                }
            }
            BasicEventType.BASIC_EVENT_VIDEO_PRE_RELEASE -> {
                // Clearing here stops keys from the last video from showing for the next one, such
                // as the business fields that are set only for MetaLayerBusinessModel.
                debugInfoMap.clear()
                MetaFullPanelContext.updateVisibility(context)
            }
        }
        return super.handleVideoEvent(event)
    }

    private fun fillDebugInfo(jsonObject: JSONObject?) {
        (businessModel as? MetaLayerBusinessModel)?.let {
            debugInfoMap["group_source"] = it.layerCommonInfo.groupSource
            debugInfoMap["item_id"] = it.layerCommonInfo.itemId
            debugInfoMap["enter_from"] = it.layerCommonInfo.enterFrom
        }

        // With a null report, every key below is still stored with a null value. With a report
        // that lacks a key, the given default applies, such as -1 for the costs or unknown for the
        // codecs.
        debugInfoMap["vid"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_VideoID, "")
        debugInfoMap["tag"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_Tag, "")
        debugInfoMap["subtag"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_SubTag, "")
        debugInfoMap["sdk_type"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_PlayerSDKType, "")
        debugInfoMap["source"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_SourceType, "")
        debugInfoMap["hit_cache"] = jsonObject?.optBoolean(MetaVideoFirstFrameReportEntity.report_Key_Is_HitCache, false)
        debugInfoMap["preloadType"] = jsonObject?.optBoolean(MetaVideoFirstFrameReportEntity.report_Key_Is_Preloaded, false)
        debugInfoMap["preRenderType"] = jsonObject?.optInt(MetaVideoFirstFrameReportEntity.report_Key_Prepare_Mode, 0)
        debugInfoMap["first_frame_cost"] = jsonObject?.optLong(MetaVideoFirstFrameReportEntity.report_Key_FirstFrameCost, -1)
        debugInfoMap["business_cost"] = jsonObject?.optLong(MetaVideoFirstFrameReportEntity.report_Key_BusinessCost, -1)
        debugInfoMap["metalayer_cost"] = jsonObject?.optLong(MetaVideoFirstFrameReportEntity.report_Key_MetaLayerCost, -1)
        debugInfoMap["metaplay_cost"] = jsonObject?.optLong(MetaVideoFirstFrameReportEntity.report_Key_MetaPlayCost, -1)
        debugInfoMap["video_codec"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_CodecType, "unknown")
        debugInfoMap["video_codec_sdk"] = jsonObject?.optString(MetaVideoFirstFrameReportEntity.report_Key_CodecTypeSDK, "unknown")

        // True only when a clarity result exists and reports isFromCache; a missing host or result
        // gives false.
        val isHitLowdef = layerHost?.claritySelectResult?.isFromCache == true
        debugInfoMap["is_hit_lowdef"] = isHitLowdef

        val isDolby = layerHost?.claritySelectResult?.targetResult?.isDolby == true
        // Dolby streams show the inquirer's quality description. Others show the runtime
        // resolution uppercased with Locale.ROOT, so the result doesn't depend on the device
        // language.
        val currentQualityDesc = if (isDolby) {
            playerStateInquirer?.getCurrentQualityDesc()
        } else {
            playerStateInquirer?.currentResolutionRunTime?.toString()?.toUpperCase(Locale.ROOT)
        }
        debugInfoMap["video_definition"] = currentQualityDesc

        val origin = layerHost?.claritySelectResult?.payload
        // Calling toString on a null payload yields the string null, so this key is always present
        // as text.
        debugInfoMap["origin_definition"] = origin.toString()
    }
}
