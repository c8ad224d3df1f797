/*
 * Decides whether a video may be played with super-resolution (SR) and, during bitrate selection,
 * which bitrate to pair with SR. Every check returns an integer status: 100 means SR is allowed,
 * and any other value is the code of the first rule that refused it. Play reports from
 * collectPlayTime are queued. They are only folded into a rolling ten-entry SR share when
 * checkCommonCondition drains the queue, and ratio checks then compare that share with a thermally
 * scaled threshold. checkSrWithBrSelect asks the listener for a bitrate and then moves that choice
 * according to lowBitrateSrVer.
 */
package com.ss.android.ugc.aweme.simkit.impl.superresolution

import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.google.gson.internal.LinkedTreeMap
import com.ss.android.ugc.aweme.player.sdk.smart.SmartServiceProviderHolder
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.SimKitService
import com.ss.android.ugc.aweme.simkit.api.ISuperResolutionStrategy
import com.ss.android.ugc.aweme.simkit.model.bitrateselect.VideoQualityScore
import com.ss.android.ugc.aweme.simkit.model.superresolution.SuperResolutionStrategyConfigV2
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayerService
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.simapicommon.SimContext
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import com.ss.android.ugc.playerkit.utils.SimPlayerUtils
import com.ss.android.ugc.playerkit.videoview.bean.WrapperedSelectedBitrate
import java.util.Collections
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.LazyThreadSafetyMode
import org.json.JSONArray
import org.json.JSONObject

class SuperResolutionStrategyV2 : ISuperResolutionStrategy {

    private val tag = "SrStrategyV2"
    /**
     * The lazy initializer runs once and keeps whatever it returns, including null, so later
     * config changes are not seen here; checkSrWithBrSelect reads the config afresh on each call
     * instead.
     */
    private val srConfigV2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SimKitService.INSTANCE().config?.commonConfig?.superResolutionStrategyConfigV2
    }

    /**
     * One play report, queued by collectPlayTime and consumed by updatePlayTime; duration is only
     * carried into toString for logging.
     */
    private class PendingPlayTimeMsg(
        val awemeId: String?,
        val isSr: Boolean,
        val duration: Long,
        val srFailReason: Int
    ) {
        override fun toString(): String {
            return "awemeId $awemeId isSr $isSr duration $duration srFailReason $srFailReason"
        }
    }

    /**
     * A lock-free concurrent queue lets collectPlayTime add from any thread while updatePlayTime
     * polls without holding srCountLock.
     */
    private val pendingPlayTimeMsgList: Queue<PendingPlayTimeMsg> = ConcurrentLinkedQueue()

    /**
     * Ids that calculateCanUseSuperResolution has decided on: true when it returned 100 and false
     * when it returned 8. Only play reports for ids present here feed the SR share.
     * removeEldestEntry keeps at most 200 ids in insertion order, so the 201st put evicts the
     * oldest id.
     */
    private val openSrIdSet = Collections.synchronizedMap(object : LinkedHashMap<String, Boolean>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>?) = size > 200
    })

    /**
     * Window length for referSrCnt: the SR share is computed over at most this many recent
     * reports.
     */
    private val referSrCount = 10
    /**
     * The most recent isSr flags, oldest first, capped at referSrCount. It is read and written
     * only under srCountLock.
     */
    private val referSrCnt = LinkedList<Boolean>()
    private val srCountLock = java.lang.Object()

    /**
     * Fraction of true flags in referSrCnt, from 0 to 1. It starts at 0, so the ratio check passes
     * until reports arrive.
     */
    @Volatile
    private var currentPercent: Float = 0f

    /**
     * Set by releaseTextureRender to start a cool-down. 0 means no cool-down, and
     * checkCommonCondition resets it to 0 once the cool-down has elapsed.
     */
    @Volatile
    private var lastReleaseTextureTime: Long = 0

    /**
     * Count of collectPlayTime calls made while config was present. It drives the first-N-videos
     * rule and lowBitrateSrDelayCnt.
     */
    @Volatile
    private var playCnt = 0

    /**
     * Battery level as a fraction from 0 to 1. It defaults to 0.2 until updateCurrentBatteryPct
     * reads a real value.
     */
    @Volatile
    private var batteryPct = 0.2

    /**
     * Starting at 0 makes the first updateCurrentBatteryPct call read the battery immediately.
     */
    @Volatile
    private var lastTimeGetBattery = 0L


    /**
     * Share of true values in referLowerBrSrCnt, updated by updatePlayTime in the same way as
     * currentPercent.
     */
    @Volatile private var currentLowerBrSrPercent = 0f
    private val referLowerBrSrCount = 10
    private val referLowerBrSrCnt = LinkedList<Boolean>()
    private val lowerBrSrCountLock = java.lang.Object()
    /**
     * Reports whose id has an entry here push that entry's value into referLowerBrSrCnt. Like
     * openSrIdSet, it is capped at 200 ids.
     */
    private val referLowerBrSrIdSet = Collections.synchronizedMap(object : LinkedHashMap<String, Boolean>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>?) = size > 200
    })

    /**
     * Debug.MemoryInfo.getMemoryStat exists from API 23 (M), so older devices get an empty string.
     */
    private fun getGraphicsMemInfo(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getMemInfo()?.getMemoryStat("summary.graphics") ?: ""
        } else ""
    }

    /**
     * Does nothing unless the config enables texture release. Otherwise it records the release
     * time, and checkCommonCondition then refuses SR with 19 for the restart threshold.
     */
    override fun releaseTextureRender() {
        if (!SuperResolutionStrategyConfigV2.enableReleaseTexture(srConfigV2)) {
            return
        }
        ISimPlayerService.get().releaseTextureRender()
        lastReleaseTextureTime = System.currentTimeMillis()
    }

    private fun canUseSuperResolutionBySrRatio(): Int {
        // Example: a threshold of 0.6 times a thermal suggestion of 0.5 gives 0.3. A share of 0.2
        // then returns 100 and a share of 0.4 returns 8. Both non-null assertions hold only
        // because callers reach this after checkCommonCondition returned 100, which needs a
        // non-null config.
        val ratio =
            srConfigV2!!.videoTimePercentThreshold * ISimPlayerService.get()
                .powerThermalTransmitter!!.suggestSuperResolutionRatio
        // A ratio of 1 or more allows SR whatever the current share.
        if (ratio >= 1) {
            return 100
        }
        if (currentPercent < ratio) {
            return 100
        }
        return 8
    }


    private fun getMemInfo(): Debug.MemoryInfo? {
        // Queries memory for this process only, so the result array has exactly one element.
        val activityManager = SimContext.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        //获取指定的PID的内存状况
        val memInfos = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid()))
        return memInfos[0]
    }

    private fun getMemInfoStr(): String {
        // Nine space-separated kB figures: native, then dalvik, then total, each as private dirty,
        // shared dirty and PSS.
        return getMemInfo()?.let {
            "${it.nativePrivateDirty} ${it.nativeSharedDirty} ${it.nativePss} ${it.dalvikPrivateDirty} ${it.dalvikSharedDirty} ${it.dalvikPss} ${it.totalPrivateDirty} ${it.totalSharedDirty} ${it.totalPss}"
        } ?: ""
    }

    override fun updateCurrentBatteryPct() {
        if (srConfigV2 == null) {
            return
        }
        // Reads the battery at most once every 300000 ms, which is five minutes.
        if (System.currentTimeMillis() - lastTimeGetBattery >= 5 * 60 * 1000) {
            val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing; it just
            // returns the last sticky battery intent, or null.
            val batteryStatus = registerReceiver(SimContext.getContext(), null, ifilter)
            batteryStatus?.run {
                val level = getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Example: level 45 and scale 100 give 0.45. The timestamp below is updated even
                // when no intent came back, so the next attempt waits another five minutes.
                level / scale.toDouble()
            }?.let {
                batteryPct = it
            }
            lastTimeGetBattery = System.currentTimeMillis()
        }
    }

    /**
     * Drains every queued report. Reports for ids absent from openSrIdSet are discarded without
     * affecting either share.
     */
    private fun updatePlayTime() {
        var pendingPlayTimeMsg = pendingPlayTimeMsgList.poll()
        while (pendingPlayTimeMsg != null) {
            if (openSrIdSet.containsKey(pendingPlayTimeMsg.awemeId)) {
                // Reports with this failure code are dropped before they reach either window.
                if (pendingPlayTimeMsg.srFailReason == -7892) {
                    pendingPlayTimeMsg = pendingPlayTimeMsgList.poll()
                    continue
                }
                synchronized(srCountLock) {
                    // Example: a full window holding 7 true and 3 false flags gives 0.7. An 11th
                    // report evicts the oldest flag before the share is recomputed.
                    referSrCnt.offer(pendingPlayTimeMsg.isSr)
                    if (referSrCnt.size > referSrCount) {
                        referSrCnt.removeFirst()
                    }
                    var veSR = 0
                    var veSrNot = 0
                    for (item in referSrCnt) {
                        if (item) {
                            ++veSR
                        } else {
                            ++veSrNot
                        }
                    }
                    if (veSR + veSrNot > 0) {
                        currentPercent = 1.0f * veSR/(veSR + veSrNot)
                    }
                    Log.d(tag, "updatePlayTime pendingPlayTimeMsg $pendingPlayTimeMsg referSrCnt $referSrCnt currentPercent $currentPercent")
                }
                // The lower-bitrate window takes its value from referLowerBrSrIdSet, not from the
                // report's isSr flag.
                val needLowerBr = referLowerBrSrIdSet[pendingPlayTimeMsg.awemeId]
                if (needLowerBr != null) {
                    synchronized(lowerBrSrCountLock) {
                        referLowerBrSrCnt.offer(needLowerBr)
                        if (referLowerBrSrCnt.size > referLowerBrSrCount) {
                            referLowerBrSrCnt.removeFirst()
                        }
                        var veSR = 0
                        var veSrNot = 0
                        for (item in referLowerBrSrCnt) {
                            if (item) {
                                ++veSR
                            } else {
                                ++veSrNot
                            }
                        }
                        if (veSR + veSrNot > 0) {
                            currentLowerBrSrPercent = 1.0f * veSR/(veSR + veSrNot)
                        }
                    }
                }
            }
            pendingPlayTimeMsg = pendingPlayTimeMsgList.poll()
        }
    }

    /**
     * In predictor mode 1, the smart predictor's answer is returned directly unless it is 23,
     * which falls through to the local rules. Otherwise common conditions are checked first and
     * the SR-share ratio last.
     */
    private fun canUseSuperResolutionWithoutBitrateInfo(awemeId: String?): Int {
        if (PlayerSettingCenter.getSrPredictMode() == 1 && SmartServiceProviderHolder.getSmartServiceProvider() != null && SmartServiceProviderHolder.getSmartServiceProvider().smartSrPredictor != null) {
            val useSr = SmartServiceProviderHolder.getSmartServiceProvider().smartSrPredictor.canUseSuperResolution(awemeId)
            if (useSr != 23) {
                return useSr
            }
        }
        val commonCheckResult = checkCommonCondition(awemeId)
        if (commonCheckResult != 100) {
            return commonCheckResult
        }
        return canUseSuperResolutionBySrRatio()
    }

    /**
     * Reads the string field sr_score from the video's meta JSON. A missing meta, missing field or
     * parse failure yields 0, which checkSrWithBrSelect treats as having no auto bitrate set.
     * Example: {"sr_score":"0.8"} gives 0.8.
     */
    private fun getVideoSrScore(video: SimVideoUrlModel?): Float {
        if (video != null && !TextUtils.isEmpty(
                video.meta
            )
        ) {
            try {
                val jsonObject = JSONObject(video.meta)
                val score = jsonObject.optString("sr_score", "")
                if (!TextUtils.isEmpty(score)) {
                    return score.toFloat()
                }
            } catch (e: Exception) {
            }
        }
        return 0f
    }

    /**
     * Checks run in a fixed order: missing config gives 1, cool-down gives 19, the first N videos
     * give 16 and low battery gives 6; otherwise 100. Draining the play queue happens only once
     * the cool-down has passed.
     */
    private fun checkCommonCondition(awemeId: String?): Int {
        if (srConfigV2 == null) {
            return 1
        }
        // Skip SR for a while after the texture render was released
        if (lastReleaseTextureTime > 0 && System.currentTimeMillis() - lastReleaseTextureTime < SuperResolutionStrategyConfigV2.
            getRestartSrTimeThreshold(
                srConfigV2) * 1000
        ) {
            // Example: with a restart threshold of 30, any call within 30000 ms of the last
            // texture release returns 19.
            return 19
        }
        // Clearing the timestamp lets later calls skip the time comparison until the next texture
        // release.
        lastReleaseTextureTime = 0
        // Draining the queue here means canUseSuperResolutionBySrRatio sees a currentPercent that
        // includes every report collected so far.
        updatePlayTime()
        //放完前n个视频，不开启超分
        val closeSrForFirstNVideos = PlayerSettingCenter.getCloseSrForFirstNVideos()
        // Example: with N = 3, SR stays off until three plays have been collected, so a playCnt of
        // 2 returns 16.
        if (closeSrForFirstNVideos > 0 && playCnt < closeSrForFirstNVideos) {
            return 16
        }
        // Until the first battery read this compares the default of 0.2 against the threshold.
        if (batteryPct < srConfigV2!!.batteryPercentThreshold) {
            return 6
        }
        return 100
    }

    /**
     * Parses the meta field vqs, a string that itself holds a JSON array, into scores keyed by
     * video_quality. A missing double field becomes NaN. A parse failure keeps the entries read so
     * far, and a duplicate key keeps the later entry. The returned map is never null.
     */
    private fun getVideoQualityScoreMap(video: SimVideoUrlModel?): LinkedTreeMap<Int, VideoQualityScore> {
        val qualityScoreMap = LinkedTreeMap<Int, VideoQualityScore>()
        try {
            if (video != null && TextUtils.isEmpty(video.meta).not()) {
                val jsonObject = JSONObject(video.meta)
                val jsonArrayFromLink: JSONArray = JSONArray(jsonObject.getString("vqs"))
                for (i in 0 until jsonArrayFromLink.length()) {
                    val item = jsonArrayFromLink.getJSONObject(i)
                    if (item != null) {
                        VideoQualityScore().apply {
                            videoQuality = item.optInt("video_quality")
                            qualityScore = item.optDouble("quality_score").toFloat()
                            qualityScoreSr1d5 = item.optDouble("quality_score_sr_1d5").toFloat()
                            qualityScoreSr2 = item.optDouble("quality_score_sr_2").toFloat()
                        }.let {
                            qualityScoreMap[it.videoQuality] = it
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return qualityScoreMap
    }

    /**
     * SR-adjusted scores are used only when the status is 100 and srTimeParam is exactly 1.5 or 2.
     * Example: with srTimeParam 2 and status 100, qualityScoreSr2 is returned; any other case
     * returns the plain qualityScore.
     */
    private fun getQualityScoreConsiderSr(simBitRate: SimBitRate, srApplyStatus: Int): Float {
        var qualityScore = simBitRate.qualityScore
        val config = ISimKitService.get().config
        val srTimeParam = config.commonConfig.srTimeParam
        if (srApplyStatus == 100) {
            if (srTimeParam == 1.5f) {
                qualityScore = simBitRate.qualityScoreSr1d5
            } else if (srTimeParam == 2f) {
                qualityScore = simBitRate.qualityScoreSr2
            }
        }
        return qualityScore
    }

    companion object {
        // Registers the receiver through the sysoptimizer workarounds
        @JvmStatic
        fun registerReceiver(
            application: Application,
            receiver: BroadcastReceiver?,
            filter: IntentFilter?
        ): Intent? {
            // The crash workaround is applied before any registration path is tried.
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                ReceiverRegisterCrashOptimizer.doHWReceiverFix()
            }
            try {
                // if screen receiver optimize is enabled and the filter has screen actions, do anr optimize
                if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && filter != null && ReceiverRegisterAnrOptimizer.hasScreenActions(
                        filter
                    )
                ) {
                    // Registrations with screen actions go through the ANR helper. Result 2
                    // returns an empty Intent without calling registerReceiver, 3 returns the
                    // helper's intent, and 1 or any other value registers normally.
                    val wrapper = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                        receiver,
                        filter,
                        0,
                        null,
                        null,
                        Context.RECEIVER_EXPORTED,
                        application
                    )

                    when (wrapper.result) {
                        1 -> return application.registerReceiver(
                            receiver,
                            filter
                        )
                        2 -> return Intent()
                        3 -> return wrapper.intent
                        else -> return application.registerReceiver(
                            receiver,
                            filter
                        )
                    }
                } else if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    // Registers with the helper's handler, so onReceive runs on that handler's
                    // thread rather than the main thread.
                    ReceiverRegisterLancet.initHandler()
                    return application.registerReceiver(
                        receiver,
                        filter,
                        null/*permission*/,
                        ReceiverRegisterLancet.sReceiverHandler
                    )
                } else if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(
                        filter
                    )
                ) {
                    // Filters the handler asks to hook are registered exported through
                    // ContextCompat on the proxy handler.
                    ReceiverRegisterLancet.initProxyHandler()
                    return ContextCompat.registerReceiver(
                        application, receiver, filter!!,
                        null/*permission*/,
                        ReceiverRegisterLancet.sProxyHandler,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                } else {
                    return application.registerReceiver(receiver, filter)
                }

            } catch (e: Exception) {
                // If registration throws and the crash fix is on, its own registration is returned
                // instead; otherwise the exception is rethrown.
                e.printStackTrace()
                if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                    return ReceiverRegisterCrashOptimizer.registerReceiver(receiver, filter)
                } else throw e
            }
        }
    }

    override fun collectPlayTime(awemeId: String?, isSr: Boolean, duration: Long, srFailReason: Int) {
        if (srConfigV2 == null) {
            return
        }
        // The report is only queued here; it affects currentPercent when the next
        // checkCommonCondition drains the queue.
        pendingPlayTimeMsgList.add(PendingPlayTimeMsg(awemeId, isSr, duration, srFailReason))
        synchronized(srCountLock) {
            // playCnt is incremented under srCountLock to serialize concurrent increments.
            ++playCnt
        }
    }

    override fun checkSrWithBrSelect(
        vm: SimVideoUrlModel,
        brList: List<SimBitRate?>,
        selectType: Int,
        isDash: Boolean,
        bitrateSelectorListener: ISuperResolutionStrategy.BitrateSelectorListener
    ): WrapperedSelectedBitrate? {
        // Reads the config afresh rather than the cached srConfigV2, so a null here ends the check
        // even if the cached value exists.
        val config = ISimKitService.get().config.commonConfig.superResolutionStrategyConfigV2
        if (config == null) {
            return null
        }
        // A codecType of 2 is refused unless enable266Sr is set. The same rule is repeated below
        // for the selected bitrate.
        if (vm.codecType == 2 && config.enable266Sr.not()) {
            return null
        }
        // Without considerBitrateV2 no SR-aware selection happens and the method returns null.
        if (config.considerBitrateV2) {
            // The source id serves as the id for the general SR checks; any status other than 100
            // skips SR-aware selection.
            val srApplyStatus = canUseSuperResolutionWithoutBitrateInfo(vm.sourceId)
            if (srApplyStatus != 100) {
                return null
            }
            val videoSrScore = getVideoSrScore(vm)
            // A positive SR score maps through the config to an auto bitrate set; the listener
            // then picks the non-SR bitrate from it.
            val autoBitrateSet = if (videoSrScore > 0) {
                SuperResolutionStrategyConfigV2.getAutoBitrateSet(config, videoSrScore)
            } else null
            val selectedNoSr: WrapperedSelectedBitrate? = if (autoBitrateSet != null) {
                bitrateSelectorListener.doSelectBitrate(vm, brList, autoBitrateSet, selectType, isDash)
            } else null
            if (selectedNoSr == null || selectedNoSr.bitRate == null) {
                return null
            }
            var selectedNoSrBitrateInfo: SimBitRate? = null
            var selectedNoSrIndex = -1
            // Finds the listener's pick in brList by bitrate value, taking the first match; its
            // index anchors the later searches.
            for (i in brList.indices) {
                val item = brList[i]
                if (item != null && item.bitRate == selectedNoSr.bitRate.bitRate) {
                    selectedNoSrBitrateInfo = item
                    selectedNoSrIndex = i
                    break
                }
            }
            if (selectedNoSrBitrateInfo == null) {
                return null
            }
            if (selectedNoSrBitrateInfo!!.codecType == 2 && config.enable266Sr.not()) {
                return null
            }
            // Version 0 checks the picked entry against the curve limits on quality, fps and
            // resolution.
            if (config.lowBitrateSrVer == 0) {
                if (config.srBitrateCurveLowestQuality > 0 && !SimPlayerUtils.compareResolution(
                        selectedNoSrBitrateInfo!!.qualityType,
                        config.srBitrateCurveLowestQuality
                    )
                ) {
                    return null
                }
                if (config.srBitrateCurveFpsThreshold > 0
                    && (selectedNoSrBitrateInfo!!.fps <= 0 || selectedNoSrBitrateInfo!!.fps > config.srBitrateCurveFpsThreshold)
                ) {
                    return null
                }
                val resolution =
                    SimPlayerUtils.getResolution(selectedNoSrBitrateInfo!!.qualityType, selectedNoSrBitrateInfo!!.gearName)
                if (config.srBitrateCurveWithout1080 && resolution >= 1080) {
                    return null
                }
                var targetIndex = selectedNoSrIndex
                // If the pick exceeds the fps threshold or is 1080 or above, the first later entry
                // with qualityType of 10 or more and fps of 30 or less replaces it. If there is no
                // such entry, the result is null.
                if (selectedNoSrBitrateInfo!!.fps > config.srBitrateCurveFpsThreshold
                    || resolution >= 1080) {
                    targetIndex = -1
                    for (i in selectedNoSrIndex + 1 until brList.size) {
                        if (brList[i]?.let { it.qualityType >= 10 && it.fps <= 30 } == true) {
                            targetIndex = i
                            break
                        }
                    }
                    if (targetIndex == -1) {
                        return null
                    }
                }
                // The returned wrapper is the listener's object with its bitRate replaced.
                selectedNoSr.bitRate = brList[targetIndex]
            } else if (config.lowBitrateSrVer == 2) {
                // Version 2 waits until playCnt reaches lowBitrateSrDelayCnt. Example: with a
                // delay of 5, the first five plays get null.
                if (config.lowBitrateSrDelayCnt > 0 && playCnt < config.lowBitrateSrDelayCnt) {
                    return null
                }
                val videoQualityScoreMap = getVideoQualityScoreMap(vm)
                if (videoQualityScoreMap != null) {
                    // Copies parsed scores onto the caller's SimBitRate objects by qualityType, so
                    // the scores remain on brList after this call.
                    for (i in 0 until brList.size) {
                        brList[i]?.let {
                            videoQualityScoreMap[it.qualityType]?.apply {
                                it.qualityScore = qualityScore
                                it.qualityScoreSr1d5 = qualityScoreSr1d5
                                it.qualityScoreSr2 = qualityScoreSr2
                            }
                        }
                    }
                    //根据qualityScore去填补
                    var i = 0
                    // Fills missing scores. Example: [0,0,5,0,9,0] becomes [5,5,5,7,9,0]. Leading
                    // gaps copy the first scored entry, inner gaps take the mean of their
                    // neighbours, and a trailing gap is set to 0 if its predecessor is non-null.
                    while (i < brList.size) {
                        val item = brList[i]
                        if (item != null && item.qualityScore <= 0) {
                            //找到有分数的开始
                            var bStart = -1
                            for (j in i+1 until brList.size) {
                                val jItem = brList[j]
                                if (jItem != null && jItem.qualityScore > 0) {
                                    bStart = j
                                    break
                                }
                            }
                            if (i == 0) {
                                // If no entry has a score, there is nothing to fill from and
                                // SR-aware selection is abandoned.
                                if (bStart == -1) return null
                                if (brList[bStart] == null) continue
                                val qualityScore = brList[bStart]!!.qualityScore
                                val qualityScoreSr1d5 = brList[bStart]!!.qualityScoreSr1d5
                                val qualityScoreSr2 = brList[bStart]!!.qualityScoreSr2
                                for (k in 0 until bStart) {
                                    val kItem = brList[k]
                                    if (kItem != null) {
                                        kItem.qualityScore = qualityScore
                                        kItem.qualityScoreSr1d5 = qualityScoreSr1d5
                                        kItem.qualityScoreSr2 = qualityScoreSr2
                                    }
                                }
                            }    else {
                                // No scored entry remains after i, so every remaining entry is set
                                // to 0 and the fill stops.
                                if (bStart == -1) {
                                    if (brList[i - 1] != null) {
                                        for (k in i until brList.size) {
                                            val kItem = brList[k]
                                            if (kItem != null) {
                                                kItem.qualityScore = 0f
                                                kItem.qualityScoreSr1d5 = 0f
                                                kItem.qualityScoreSr2 = 0f
                                            }
                                        }
                                        break
                                    }
                                    i++
                                    continue
                                }
                                val lastIndex = i - 1
                                if (brList[lastIndex] == null || brList[bStart] == null) {
                                    i++
                                    continue
                                }
                                // An inner gap takes the average of the scored entries on either
                                // side for each of the three score kinds.
                                val qualityScore = (brList[lastIndex]!!.qualityScore + brList[bStart]!!.qualityScore) / 2
                                val qualityScoreSr1d5 = (brList[lastIndex]!!.qualityScoreSr1d5 + brList[bStart]!!.qualityScoreSr1d5) / 2
                                val qualityScoreSr2 = (brList[lastIndex]!!.qualityScoreSr2 + brList[bStart]!!.qualityScoreSr2) / 2
                                for (k in i until bStart) {
                                    val kItem = brList[k]
                                    if (kItem != null) {
                                        kItem.qualityScore = qualityScore
                                        kItem.qualityScoreSr1d5 = qualityScoreSr1d5
                                        kItem.qualityScoreSr2 = qualityScoreSr2
                                    }
                                }
                            }
                            // Resumes at the next scored entry, because every entry before it has
                            // just been filled.
                            i = bStart
                            continue
                        }
                        i++
                    }
                    // Selects again with no auto set, now using the filled quality scores.
                    val selectBitRateConsiderQuality = bitrateSelectorListener.doSelectBitrate(vm, brList, null, selectType, isDash)
                    if (selectBitRateConsiderQuality != null) {
                        var selectedBitrateConsiderQualitySend: SimBitRate? = null
                        var selectedConsiderQualityIndex = -1
                        for (index in 0 until brList.size) {
                            if (brList[index] != null && brList[index]!!.bitRate == selectBitRateConsiderQuality.bitRate.bitRate) {
                                selectedBitrateConsiderQualitySend = brList[index]
                                selectedConsiderQualityIndex = index
                                break
                            }
                        }
                        // The target score is the quality pick's score, adjusted for SR only if
                        // that entry itself passes the per-bitrate checks.
                        val selectedSrBitrateConsiderQualitySend = getQualityScoreConsiderSr(
                            selectedBitrateConsiderQualitySend!!,
                            canUserSuperResolutionWithBitrateInfo(
                                vm.sourceId,
                                isDash,
                                vm.duration.toLong(),
                                selectedBitrateConsiderQualitySend.qualityType,
                                selectedBitrateConsiderQualitySend.gearName,
                                vm.aspectRatio,
                                selectedBitrateConsiderQualitySend.codecType,
                                selectedBitrateConsiderQualitySend.fps.toInt()
                            )
                        )
                        // walk from the auto-selected bitrate towards the quality-selected one
                        var selectedIndex = -1
                        // Walks from the auto pick's index down to, but excluding, the quality
                        // pick's index, and keeps the first entry whose SR-adjusted score is
                        // within maxQualityDiff of the target. Example: with a target of 80 and a
                        // diff of 5, scores of 70 and then 76 pick the 76 entry.
                        for (index in selectedNoSrIndex downTo selectedConsiderQualityIndex + 1) {
                            val bitrateItem = brList[index]
                            if (bitrateItem != null) {
                                val iSrApplyStatus = canUserSuperResolutionWithBitrateInfo(
                                    vm.sourceId,
                                    isDash,
                                    vm.duration.toLong(),
                                    bitrateItem.qualityType,
                                    bitrateItem.gearName,
                                    vm.aspectRatio,
                                    bitrateItem.codecType,
                                    bitrateItem.fps.toInt()
                                )
                                val iSrContidionBitrateQualityScore = getQualityScoreConsiderSr(
                                    bitrateItem,
                                    iSrApplyStatus
                                )
                                if (iSrContidionBitrateQualityScore >= selectedSrBitrateConsiderQualitySend
                                    - srConfigV2!!.maxQualityDiff) {
                                    selectedIndex = index
                                    break
                                }
                            }
                        }
                        // If no entry in that range is close enough, or the range is empty, the
                        // quality pick is returned unchanged.
                        if (selectedIndex == -1) {
                            return selectBitRateConsiderQuality
                        }
                        selectedNoSr.bitRate = brList[selectedIndex]
                        return selectedNoSr
                    }
                    return null
                }
                return null
            }
            // Version 0 returns its adjusted pick; any version other than 0 or 2 returns the auto
            // pick unchanged.
            return selectedNoSr
        }
        return null
    }

    override fun calculateCanUseSuperResolution(
        awemeId: String?,
        isDash: Boolean,
        duration: Long,
        qualityType: Int,
        gearName: String?,
        aspectRatio: Float,
        codecType: Int
    ): Int {
        // This overload passes fps 0 to the full check.
        return calculateCanUseSuperResolution(awemeId, isDash, duration, qualityType, gearName, aspectRatio, codecType, 0)
    }

    override fun calculateCanUseSuperResolution(
        awemeId: String?,
        isDash: Boolean,
        duration: Long,
        qualityType: Int,
        gearName: String?,
        aspectRatio: Float,
        codecType: Int,
        fps: Int
    ): Int {
        // The per-bitrate rules run first. Because any status of 100 requires a non-empty awemeId,
        // the non-null assertions below cannot fail.
        val commonCheckResult = canUserSuperResolutionWithBitrateInfo(
            awemeId, isDash, duration, qualityType, gearName, aspectRatio, codecType, fps
        )
        if (commonCheckResult != 100) {
            return commonCheckResult
        }
        //广告强制超分
        if (SuperResolutionStrategyConfigV2.adSr(srConfigV2)) {
            val forceSrListener = ISimKitService.get().config.commonConfig.forceSuperResolutionListener
            if (forceSrListener != null && forceSrListener.isForceSr(awemeId)) {
                openSrIdSet.put(awemeId!!, true)
                return 100
            }
        }

        // Only the results 100 and 8 are recorded. Ids refused for other reasons stay out of
        // openSrIdSet, so their play reports never move the SR share.
        val result = canUseSuperResolutionWithoutBitrateInfo(awemeId)
        if (result == 100) {
            openSrIdSet.put(awemeId!!, true)
        } else if (result == 8) {
            openSrIdSet.put(awemeId!!, false)
        }

        return result
    }

    /**
     * Checks run in a fixed order: config, codec, then either the DASH rules or the resolution,
     * duration and aspect-ratio rules, then id, then fps. The first failing rule's code is
     * returned.
     */
    private fun canUserSuperResolutionWithBitrateInfo(
        awemeId: String?,
        isDash: Boolean,
        duration: Long,
        qualityType: Int,
        gearName: String?,
        aspectRatio: Float,
        codecType: Int,
        fps: Int
    ): Int {
        if (srConfigV2 == null) {
            return 1
        }

        if (codecType == 2 && srConfigV2!!.enable266Sr.not()) {
            return 21
        }

        // DASH streams use the DASH rules unless DASH bitrate selection is configured to behave
        // like MP4.
        if (isDash && PlayerSettingCenter.getEnableDashBitrateSelectAsMp4().not()) {
            if (!SuperResolutionStrategyConfigV2.enableDashSr(srConfigV2)) {
                return 4
            }
            if (!SuperResolutionStrategyConfigV2.dashAboveDurationThreshold(srConfigV2, duration)) {
                return 18
            }
        } else {
            val resolution = SimPlayerUtils.getResolution(qualityType, gearName)
            // An unknown resolution of 0, or one of 1080 or above, is refused with 2; for example,
            // 720 passes.
            if (resolution == 0 || resolution >= 1080) {
                return 2
            }
            if (!SuperResolutionStrategyConfigV2.belowDurationThreshold(
                    srConfigV2,
                    qualityType,
                    gearName,
                    duration
                )
            ) {
                return 12
            }
            if (!SuperResolutionStrategyConfigV2.aboveDurationThreshold(
                    srConfigV2,
                    qualityType,
                    gearName,
                    duration
                )
            ) {
                return 18
            }

            // An aspect ratio above 1, meaning wider than tall, adds the horizontal-video duration
            // limit.
            if (aspectRatio > 1) {
                if (!SuperResolutionStrategyConfigV2.horizontalVideoBelowDurationThreshold(
                        srConfigV2,
                        qualityType,
                        gearName,
                        duration
                    )
                ) {
                    return 14
                }
            }
        }

        // Both a null id and an empty id return 15.
        if (TextUtils.isEmpty(awemeId)) {
            return 15
        }

        if (!SuperResolutionStrategyConfigV2.belowFpsThreshold(srConfigV2, fps)) {
            return 24
        }
        return 100
    }
}
