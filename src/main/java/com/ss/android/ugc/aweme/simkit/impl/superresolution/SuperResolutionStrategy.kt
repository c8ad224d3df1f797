/*
 * Decides for each video whether super-resolution may be used. It returns 100 for yes and a reason
 * code otherwise, and spreads approvals so that res540pPercent out of every ten eligible videos
 * get it. The shared state is onCount, offCount and a cached battery fraction.
 * calculateCanUseSuperResolution reads the fraction and advances the counters.
 * updateCurrentBatteryPct refreshes the fraction at most every five minutes from the sticky
 * battery broadcast. minusOncountByCloseSr gives one approval back. Settings are read from
 * SimKitService on each call, and a throwing read is printed and treated as no config.
 */
package com.ss.android.ugc.aweme.simkit.impl.superresolution

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer
import com.bytedance.sysoptimizer.ReceiverRegisterLancet
import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.SimKitService
import com.ss.android.ugc.aweme.simkit.api.ISuperResolutionStrategy
import com.ss.android.ugc.aweme.simkit.model.superresolution.SuperResolutionStrategyConfig
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.simapicommon.SimContext
import com.ss.android.ugc.playerkit.utils.SimPlayerUtils

internal class SuperResolutionStrategy() : ISuperResolutionStrategy {

    private val tag = "SuperResolutionStrategy"
    //五分钟会计算一次电量百分比
    private var lastTimeGetBattery = 0L
    /**
     * A fraction from 0.0 to 1.0, not a percentage. It starts at 0.2 until the first successful
     * read, so any batteryThreshold above 20 makes every check return 6 until then.
     */
    private var batteryPct = 0.2

    //按比例开启超分的计数
    private var onCount = 0
    /**
     * Counts denials in the current cycle of ten and is reset to 0 on each counted approval.
     */
    private var offCount = 0


    override fun collectPlayTime(
        awemeId: String,
        isSr: Boolean,
        duration: Long,
        srFailReason: Int
    ) {
        //不收集播放时长
    }

    override fun minusOncountByCloseSr() {
        //用于50p超分的统计
        var config: SuperResolutionStrategyConfig? = null
        try {
            val settingCommonConfig =
                SimKitService.INSTANCE().getConfig()?.getCommonConfig()
            config = settingCommonConfig?.superResolutionStrategyConfig
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // With a null config or res540pPercent of 10, approvals come from the all-on path, which
        // never touches onCount, so there is nothing to give back.
        if (config == null || config.res540pPercent == 10) {
            //当前的策略设置的是全部展示50pSR。不进行数据收集
            return
        }
        // Lowering onCount lets a later call approve one more video in the cycle; e.g. with
        // percent 3 and onCount 3, it drops to 2 and the next call returns 100.
        onCount--
    }

    override fun updateCurrentBatteryPct() {
        // If reading the settings throws, the battery is not read and the timestamp stays
        // unchanged.
        try {
            val settingCommonConfig =
                SimKitService.INSTANCE().getConfig()?.getCommonConfig()
            val config = settingCommonConfig?.superResolutionStrategyConfig
        } catch (e: Throwable) {
            e.printStackTrace()
            return
        }
        val curTime = System.currentTimeMillis()
        // 300000 ms is five minutes; lastTimeGetBattery starts at 0, so the first call reads the
        // battery.
        if (curTime - lastTimeGetBattery < 300000) {
            //五分钟去读一次
            return
        }
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver, asking for the sticky ACTION_BATTERY_CHANGED broadcast only
        // returns its last intent and leaves nothing registered.
        val batteryStatus: Intent? = registerReceiverWithOptimizers(
            SimContext.getContext(), null, ifilter
        )

        batteryStatus?.let {
            val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            val scale: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Level over scale, e.g. 45/100 gives 0.45; an Intent without extras yields -1/-1,
            // which is 1.0.
            val batteryPct: Double = level / scale.toDouble();
            this.batteryPct = batteryPct;
        }
        // Stamped even when no intent came back, so the next read waits another five minutes.
        lastTimeGetBattery = System.currentTimeMillis()
    }

    /**
     * 计算是否可以使用超分，返回 100 表示可用，其余值为不可用的原因
     **/

    override fun calculateCanUseSuperResolution(
        awemeId: String,
        isDash: Boolean,
        duration: Long,
        qualityType: Int,
        gearName: String?,
        aspectRatio: Float,
        codecType: Int
    ): Int {
        // Reason codes returned in order: 4 for DASH, 2 outside the mild resolution range, 12 for
        // too long, 1 without config, 21 for codec type 2 when disabled, 6 for low battery, 8 for
        // a ratio denial.
        if (isDash) {
            return 4
        }
        val is1080pAsSource = PlayerSettingCenter.openExtendsToBelow1080p
        val mild: Boolean
        // With this switch on, only a resolution below 1080 and not 0 counts, e.g. 720 passes
        // while 1080 or 0 fails; otherwise the gear name must contain 540 or 720.
        if (is1080pAsSource) {
            val resolution = SimPlayerUtils.getResolution(qualityType, gearName)
            mild = !(resolution >= 1080 || resolution == 0)
        } else {
            mild = !TextUtils.isEmpty(gearName) && (gearName!!.contains("540") || gearName.contains("720"))
        }
        if (!mild) {
            return 2
        }
        val service = ISimKitService.get()
        val config = service.getConfig()
        val gradeSuperResolutionVideoDurationExp =
            config.getSimPlayerExperiment().PlayerAbSuperResolutionVideoDurationExp()
        // A non-positive experiment value disables the limit; otherwise it is multiplied by 1000,
        // so 60 rejects any duration above 60000.
        if (gradeSuperResolutionVideoDurationExp > 0 && duration > (gradeSuperResolutionVideoDurationExp * 1000)) {
            return 12
        }
        var srConfig: SuperResolutionStrategyConfig? = null
        try {
            val settingCommonConfig =
                SimKitService.INSTANCE().getConfig()?.getCommonConfig()
            srConfig = settingCommonConfig?.superResolutionStrategyConfig
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (srConfig == null) {
            return 1
        }
        TextUtils.isEmpty(awemeId)

        val disable266Sr = (codecType == 2) && !srConfig.enable266Sr
        if (disable266Sr) {
            //266 可通过配置关闭超分
            return 21
        }
        val maxfps = srConfig.fpsThreshold
        // batteryThreshold is a percentage, e.g. 30 becomes 0.3 to compare with the stored
        // fraction.
        val minbat = srConfig.batteryThreshold / 100.toDouble()
        val res540pPercent = srConfig.res540pPercent
        if (batteryPct < minbat) {
            //电量不够
            return 6
        }
        // Ten approves every eligible video, and this path leaves both counters untouched.
        if (res540pPercent == 10) {
            //全50p
            return 100
        }
        // For res540pPercent 3, calls 1–3 approve with onCount 1..3. Calls 4–10 deny with offCount
        // 1..7 and onCount pinned at 3. Call 11 reaches the reset branch and approves with onCount
        // 1.
        val trueLogic = ((onCount + 1) <= res540pPercent)
        if (trueLogic) {
            onCount++
            offCount = 0
            return 100
        }
        val falseLogic =
            ((onCount + 1) > res540pPercent && (offCount + 1) <= (10 - res540pPercent))
        if (falseLogic) {
            offCount++
            onCount = res540pPercent
            return 8
        }
        val resetLogic =
            ((onCount + 1) > res540pPercent && (offCount + 1) > (10 - res540pPercent))
        // Starts a new cycle and counts this call as its first approval. When the percent is 0 or
        // below, it counts it as a denial instead, so such settings deny every call.
        if (resetLogic) {
            offCount = 0
            onCount = 0
            if (res540pPercent <= 0) {
                offCount++
                return 8
            }
            onCount++
            return 100
        }
        return 11

    }

    /**
     * Picks a registration path from the sysoptimizer switches and returns what that path yields,
     * which for a sticky broadcast is its last intent.
     */
    private fun registerReceiverWithOptimizers(
        application: Application,
        receiver: BroadcastReceiver?,
        filter: IntentFilter
    ): Intent? {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix()
        }
        try {
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize() && ReceiverRegisterAnrOptimizer.hasScreenActions(
                    filter
                )
            ) {
                val result = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                    receiver,
                    filter,
                    0,
                    null,
                    null,
                    2,
                    application
                )
                // 1 registers normally, 2 returns an empty Intent, and 3 returns the optimizer's
                // intent; any other result falls through to a normal registration.
                when (result.result) {
                    1 -> return application.registerReceiver(
                        receiver,
                        filter
                    )

                    2 -> return Intent()

                    3 -> return result.intent

                    else -> {}
                }
                return application.registerReceiver(receiver, filter)
            }
            if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                ReceiverRegisterLancet.initHandler()
                return application.registerReceiver(
                    receiver,
                    filter,
                    null,
                    ReceiverRegisterLancet.sReceiverHandler
                )
            }
            if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler()
                    .needHookFilter(filter)
            ) {
                ReceiverRegisterLancet.initProxyHandler()
                // Registered as exported on the proxy handler when the crash optimizer's handler
                // asks to hook this filter.
                return ContextCompat.registerReceiver(
                    application,
                    receiver,
                    filter,
                    null,
                    ReceiverRegisterLancet.sProxyHandler,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }
            return application.registerReceiver(receiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(
                    receiver,
                    filter
                )
            }
            throw e
        }
    }

}
