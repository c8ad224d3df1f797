/*
 * Collects first-frame timing and playback context for one video play and turns it into a
 * JSONObject for reporting. A wall-clock baseline is taken when the object is built, and an
 * optional business start time can extend the measurements back to an earlier point. Callers feed
 * state in through onInitPlay, onClaritySelect, onHitCacheInfo and onStartPlay, then call
 * onRenderStart when the first frame appears or onError on failure. getReportInfo reads whatever
 * has been recorded so far, so fields that were never set are reported at their defaults, mostly
 * -1. onStartPlay has to run before onRenderStart for the play cost to be measured from a real
 * timestamp.
 */
package com.ss.android.metaplayer.player.report

import com.ss.android.metaplayer.api.player.MetaVideoSDKContext
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.v2.MetaGlobalPlayerCreator
import com.ss.android.ttvideoplayer.utils.MetaVolumeChangeMonitorHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * A business start time of -1 means none was given. The timings then fall back to mBaseTime, the
 * construction time. Any other value is treated as a System.currentTimeMillis() timestamp taken
 * before this object was built.
 */
class MetaVideoFirstFrameReportEntity(
    private var mBusinessStartTime: Long = -1L,
    private val mVideoID: String? = null,
    private val mTag: String? = null,
    private val mSubTag: String? = null
) {
    /**
     * These strings are the JSON keys written by getReportInfo, one per reported value, so
     * changing one changes the report schema.
     */
    companion object {
        private const val TAG = "MetaVideoFirstFrameReportEntity"
        val Report_Key_VideoID = "meta_report_key_videoid"
        val Report_Key_CodecType = "meta_report_key_codecType"

        //新SDK时代下，容器格式和编码格式细化
        val Report_Key_CodecTypeSDK = "meta_report_key_codecType_sdk"

        //码率，单位： kbps
        val Report_Key_Bitrate_Kbps = "meta_report_key_bitrate_kbps"

        //估计 网络下载速度，单位： kbps
        val Report_Key_Network_Speed_Kbps = "meta_report_key_network_speed_kbps"

        val Report_Key_Network_Connect_Type = "meta_report_key_network_connect_type"
        val Report_Key_Data_Loader_Speed = "meta_report_key_data_loader_speed"
        val Report_Key_PlayerSDKType = "meta_report_key_playersdktype"
        val Report_Key_Tag = "meta_report_key_tag"
        val Report_Key_SubTag = "meta_report_key_subtag"
        val Report_Key_SourceType = "meta_report_key_sourcetype"
        val Report_Key_FirstFrameCost = "meta_report_key_firstframe_cost"
        val Report_Key_BusinessCost = "meta_report_key_business_cost"
        val Report_Key_MetaLayerCost = "meta_report_key_metalayer_cost"
        val Report_Key_MetaPlayCost = "meta_report_key_metaplay_cost"
        val Report_Key_Is_HitCache = "meta_report_key_is_hitcache"
        val Report_Key_HitCache_Size = "meta_report_key_hitcache_size"
        val Report_Key_Is_Preloaded = "meta_report_key_preloaded"
        val Report_Key_Prepare_Mode = "meta_report_key_prepare_mode"
        val Report_Key_Prepare_Type = "meta_report_key_prepare_type"
        val Report_Key_Target_Resolution = "meta_report_key_target_resolution"
        val Report_Key_Current_Resolution = "meta_report_key_current_resolution"
        val Report_key_Hit_Lower = "meta_report_key_hit_lower"
        val Report_Key_Evening_Peak_Filter = "meta_report_key_evening_peak_filter"
        val Report_Key_ErrorCost = "meta_report_key_error_cost"
        val Report_Key_ErrorType = "meta_report_key_errortype"
        val Report_Key_ErrorCode = "meta_report_key_errorcode"
        val Report_Key_PlayerCount = "meta_report_key_player_count" //metaPlayer创建statics
        val Report_Key_Active_PlayerCount = "meta_report_key_active_player_count" //metaPlayer创建后存活的数量
        val Repot_Key_Volume = "meta_volume" //正在播放时候的音量

        val Report_Key_Adid = "meta_report_key_adid"
        val Report_Key_Detail_Type = "meta_report_key_detail_type"
        val Report_Key_Category_Name = "meta_report_key_category_name"
        val Report_Key_Entrance_Type = "meta_report_key_entrance_type"
        val Report_Key_Entrance_List_Position = "meta_report_key_list_position"
    }


    /**
     * This is the construction timestamp and never changes. It is the reference point for
     * mMetaLayerCost, and for the first-frame and error costs when no business start time was
     * given.
     */
    private val mBaseTime: Long = System.currentTimeMillis()
    /**
     * This stays -1 until onStartPlay records the moment play was started. onRenderStart subtracts
     * it to get mMetaPlayCost.
     */
    private var mStartTime = -1L
    private var mFirstFrameCost = -1L //总FF耗时
    private var mBusinessCost = -1L //业务头部层耗时
    private var mMetaPlayCost = -1L //MetaPlayCost  MetaPlayer 耗时
    private var mMetaLayerCost = -1L //MetaLayerCost  MetaPlayer + MetaView耗时
    private var mHitCacheSize = -1L
    private var mIsHitCache: Boolean = false
    private var mIsPreloaded: Boolean = false
    private var mPrepareMode: Int = 0
    private var mErrorCost = -1L
    private var mErrorType: Int = 0
    private var mErrorCode: Int = 0
    private var mPrepareType = -1
    private var mCodecType: String? = null
    private var mPlayerSDKType: String? = null
    private var mCodecTypeSDK: String? = null
    private var mSourceType: String? = null
    private var mHitLower: Boolean = false //码率命中情况是否最差
    private var mEveningPeakFilter: Boolean = false
    private var mTargetResolution: Any? = null
    private var mCurrentResolution: Any? = null
    private var mBitrateKbps = -1
    private var mNetworkSpeed = -1
    private var mAdid = -1L
    private var mDetailType = -1
    private var mCategory: String = ""
    private var mEntranceType: String = ""
    private var mListPosition = -1

    /**
     * This is the time spent before this object existed. For example, a business start of 1000 and
     * a construction time of 1200 give mBusinessCost = 200. With no business start time it stays
     * -1.
     */
    init {
        if (mBusinessStartTime != -1L) {
            mBusinessCost = mBaseTime - mBusinessStartTime
        }
    }

    fun onStartPlay() {
        mStartTime = System.currentTimeMillis()
    }

    /**
     * Builds a new JSONObject on every call from the current field values, plus global player
     * counts, network state and the system volume read at call time. Calling it before
     * onRenderStart therefore reports -1 costs. It returns null only when a JSONException is
     * thrown.
     */
    fun getReportInfo(): JSONObject? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_VideoID, mVideoID)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_FirstFrameCost, mFirstFrameCost)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_BusinessCost, mBusinessCost)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_MetaPlayCost, mMetaPlayCost)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_MetaLayerCost, mMetaLayerCost)
            // With org.json, putting a null value removes the key, so a null tag, subtag, codec or
            // source type is left out of the report rather than written as null.
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Tag, mTag)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_SubTag, mSubTag)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_PlayerSDKType, mPlayerSDKType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_CodecType, mCodecType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_CodecTypeSDK, mCodecTypeSDK)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_SourceType, mSourceType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Is_HitCache, mIsHitCache)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_HitCache_Size, mHitCacheSize)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Is_Preloaded, mIsPreloaded)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Prepare_Mode, mPrepareMode)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_ErrorCost, mErrorCost)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_ErrorType, mErrorType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_ErrorCode, mErrorCode)
            // Both counts come from the global creator when the report is built, not when the play
            // started, so they reflect the players present at reporting time.
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_PlayerCount, MetaGlobalPlayerCreator.getPlayerCount())
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Active_PlayerCount, MetaGlobalPlayerCreator.getActivePlayerCount())
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Prepare_Type, mPrepareType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Target_Resolution, mTargetResolution)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Current_Resolution, mCurrentResolution)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_key_Hit_Lower, mHitLower)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Bitrate_Kbps, mBitrateKbps)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Adid, mAdid)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Detail_Type, mDetailType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Category_Name, mCategory)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Entrance_Type, mEntranceType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Entrance_List_Position, mListPosition)

            // The safe call yields null when no network callback is registered, and the
            // data-loader speed and connection-type keys are then omitted.
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Data_Loader_Speed, MetaVideoSDKContext.getMetaNetworkCallback()?.dataLoaderSpeedInBPS)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Network_Connect_Type, MetaVideoSDKContext.getMetaNetworkCallback()?.currentConnectionType)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Report_Key_Network_Speed_Kbps, mNetworkSpeed)
            jsonObject.put(MetaVideoFirstFrameReportEntity.Repot_Key_Volume, MetaVolumeChangeMonitorHelper.currentSystemVolume)
            return jsonObject
        } catch (e: JSONException) {
            // Any JSONException is only logged; the method then falls through to return null
            // instead of returning a partial object.
            MetaVideoPlayerLog.info(TAG, "parse error ! $e")
        }
        return null
    }

    /**
     * Sizes of zero or less are ignored. A call with 0 leaves mIsHitCache false and mHitCacheSize
     * at -1, and a later positive call overwrites any earlier one.
     */
    fun onHitCacheInfo(hitCacheSize: Long) {
        if (hitCacheSize > 0) {
            mIsHitCache = true
            mHitCacheSize = hitCacheSize
        }
    }

    /**
     * The error cost is measured from the business start when one was given, otherwise from
     * construction. For example, a business start of 400 and an error at 1500 give 1100. Each call
     * overwrites the previous error.
     */
    fun onError(errorType: Int, errorCode: Int) {
        val mCurrentTime = System.currentTimeMillis()
        mErrorCost = mCurrentTime - if (mBusinessStartTime == -1L) mBaseTime else mBusinessStartTime
        mErrorCode = errorCode
        mErrorType = errorType
    }

    /**
     * Each call replaces all five values, so the report carries only the last clarity selection.
     * The resolutions are stored as given and may be null, in which case their keys are dropped
     * from the JSON.
     */
    fun onClaritySelect(hitLower: Boolean, targetRes: String?, currentRes: String?, bitrate: Int, networkSpeed: Int) {
        this.mHitLower = hitLower
        this.mTargetResolution = targetRes
        this.mCurrentResolution = currentRes
        this.mBitrateKbps = bitrate
        this.mNetworkSpeed = networkSpeed
    }

    /**
     * A null argument is mapped to the same default as an omitted one: an empty string for text
     * and -1 for numbers. This keeps every one of these keys in the report.
     */
    fun onInitPlay(category:String? = "", entranceType:String? = "", detailType:Int? = -1, adid:Long? = -1, listPosition: Int? = -1) {
        this.mCategory = category?: ""
        this.mEntranceType = entranceType?: ""
        this.mDetailType = detailType?: -1
        this.mListPosition = listPosition?: -1
        this.mAdid = adid?: -1
    }

    /**
     * Derives three costs from a single timestamp. With a business start of 1000, construction at
     * 1200, onStartPlay at 1250 and render at 1800, the costs are mMetaPlayCost 550,
     * mMetaLayerCost 600 and mFirstFrameCost 800. A second call recomputes all three against the
     * later time.
     */
    fun onRenderStart(playerSDKType: String, sourceType: String, prepareMode: Int, isPreloaded: Boolean, prepareType: Int, codecType: String, codecTypeSDK: String) {
        val currentTime = System.currentTimeMillis()
        this.mMetaPlayCost = currentTime - this.mStartTime
        this.mMetaLayerCost = currentTime - this.mBaseTime
        // The first-frame cost spans the same range as mErrorCost in onError, from the business
        // start if present or else from construction. This lets success and error reports be
        // compared on the same baseline.
        this.mFirstFrameCost = if (mBusinessStartTime == -1L) {
            currentTime - this.mBaseTime
        } else {
            currentTime - this.mBusinessStartTime
        }
        this.mCodecType = codecType
        this.mCodecTypeSDK = codecTypeSDK
        this.mPlayerSDKType = playerSDKType
        this.mSourceType = sourceType
        this.mPrepareMode = prepareMode
        this.mIsPreloaded = isPreloaded
        this.mPrepareType = prepareType
    }
}
