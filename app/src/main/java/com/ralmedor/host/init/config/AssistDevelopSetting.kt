/*
 * Supplies debug and environment switches to the core DevelopSetting interface, reading almost
 * every flag live from DebugSP so a changed preference takes effect on the next access. Custom
 * request headers and gecko headers are stored as JSON object strings and parsed into fresh maps
 * on every call, so label and isPpeEnv reparse the userHeaders JSON each time they are read.
 * getApiHost builds an APIHost from fixed host names plus the etHost and boeHost preferences, and
 * boeHost also drives isEnabled.
 */
package com.ralmedor.host.init.config

import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.lm.components.utils.StringUtils
import com.mimenix.core.context.appProperty
import com.mimenix.core.context.debug.APIHost
import com.mimenix.core.context.debug.DevelopSetting
import com.mimenix.core.ext.nullIfEmpty
import org.json.JSONObject

object AssistDevelopSetting : DevelopSetting {

    /**
     * Header whose value in the user headers becomes label and is required for isPpeEnv.
     */
    private const val ET_HEADER = "X-TT-ENV"

    override fun getStringMap() = readHeaders()

    override fun getParsedStringMap() = readJsonMap()

    override val isEnabled: Boolean
        get() = DebugSP.boeHost.getValue().isNotEmpty()

    override val label: String
        get() = readHeaders()[ET_HEADER] ?: ""

    override val value: String
        get() = "Info"

    /**
     * isForceLogToLogcat is fixed to false here, so logging to logcat comes only from an internal
     * channel or the logToLogcat preference.
     */
    override val isLogToLogcat: Boolean
        get() = isInternalBuild ||
                DebugSP.logToLogcat.getValue() ||
                isForceLogToLogcat

    override val isEffectDebugEnv: Boolean
        get() = DebugSP.effectDebugEnv.getValue()

    override val isEffectModuleDebugEnv: Boolean
        get() = DebugSP.effectModuleDebugEnv.getValue()

    /**
     * Both conditions must hold: headers {"X-TT-ENV":"a","X-USE-PPE":"1"} give true, while
     * X-USE-PPE "true" or a missing X-TT-ENV gives false.
     */
    override val isPpeEnv: Boolean
        get() = !StringUtils.isEmpty(readHeaders()[ET_HEADER]) && readHeaders()["X-USE-PPE"] == "1"

    override val isOpenEt: Boolean
        get() = DebugSP.openEt.getValue()

    override val isGeckoDebug: Boolean
        get() = DebugSP.geckoDebug.getValue()

    override val isExtraDebugEnabled: Boolean
        get() = false

    override val isLynxDebug: Boolean
        get() = DebugSP.lynxDebug.getValue()

    override val isLynxBottomBarDebug: Boolean
        get() = DebugSP.lynxBottomBarDebug.getValue()

    override val isForceLogToLogcat: Boolean
        get() = false

    override val isStoryDebugInfoHidden: Boolean
        get() = true

    override val isUseCameraBootOpt: Boolean
        get() = DebugSP.useCameraBootOpt.getValue()

    override val isForbidDisableScreenRecord: Boolean
        get() = DebugSP.forbidDisableScreenRecord.getValue()

    /**
     * Channel names are compared exactly and case-sensitively, so only these three channels count
     * as internal.
     */
    override val isInternalBuild: Boolean
        get() = appProperty.appChannel == "local_test" || appProperty.appChannel == "debug" || appProperty.appChannel == "auto_test"

    /**
     * Because isStoryDebugInfoHidden is fixed to true, this stays false whatever the
     * storyDebugInfo preference holds.
     */
    override val isShowStoryDebugInfo: Boolean
        get() = DebugSP.storyDebugInfo.getValue() && !isStoryDebugInfoHidden

    override val isGeckoBuildInDebug: Boolean
        get() = DebugSP.geckoBuildInDebug.getValue()

    override val isEnableMetaPlayer: Boolean
        get() = DebugSP.enableMetaPlayer.getValue()

    override val name: String
        get() = ""

    /**
     * Empty entries from "a,,b" or a trailing comma are dropped, giving [a, b]; spaces are not
     * trimmed, so "a, b" keeps " b".
     */
    override val stringList: List<String>
        get() = DebugSP.boeHostsWhiteList.getValue().split(",").filter { it.isNotEmpty() }

    private fun readJsonMap(): Map<String, String> {

        val map = mutableMapOf<String, String>()
        // An empty preference returns an empty map without parsing; non-empty text that is not a
        // JSON object makes the JSONObject constructor throw JSONException.
        val json =  DebugSP.geckoHeaders.getValue().nullIfEmpty() ?: return map
        val jsonObject = JSONObject(json)

        jsonObject.keys().forEach { key ->
            map[key] = jsonObject.optString(key,"")
        }

        return map
    }

    private fun readHeaders(): Map<String, String> {

        val map = mutableMapOf<String, String>()
        val json = DebugSP.userHeaders.getValue().nullIfEmpty() ?: return map
        val jsonObject = JSONObject(json)

        jsonObject.keys().forEach { key ->
            map[key] = jsonObject.optString(key, "")
        }

        return map
    }

    override fun getApiHost(): APIHost {

        val etHost = DebugSP.etHost.getValue()
        val boeHost = DebugSP.boeHost.getValue()
        // An empty boeHost is replaced by "xxx", while etHost is passed on as stored even when
        // empty.
        val boeHostString = boeHost.ifEmpty { "xxx" }

        // Arguments are positional, so their order must match the APIHost constructor.
        return APIHost(
            "primary-host.example",
            etHost,
            boeHostString,
            "primary-host.example",
            "device-host.example",
            "business-gateway.example",
            "primary-host.example",
            "stats-host.example",
            "video-host.example",
            "video-host.example",
            "reward-host.example"
        )
    }
}
