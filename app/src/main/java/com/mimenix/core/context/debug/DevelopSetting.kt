/*
 * Describes debug and developer settings: the API host set, display text, raw and parsed string
 * values, and a row of boolean switches. Each isOptionX method has a default body that returns one
 * named property. An implementer therefore supplies only the properties, and the numbered aliases
 * follow them.
 */
package com.mimenix.core.context.debug

import org.json.JSONException

interface DevelopSetting {
    fun getApiHost(): APIHost

    val label: String

    val name: String

    /**
     * Parsing the stored value may fail; JSONException is declared so Java callers must catch it.
     */
    @Throws(JSONException::class)
    fun getParsedStringMap(): Map<String, String>

    val stringList: List<String>

    fun getStringMap(): Map<String, String>

    val value: String

    val isEnabled: Boolean

    val isLynxDebug: Boolean

    /**
     * An implementer that overrides only the alias lets it differ from isLynxDebug; the default
     * keeps the two equal.
     */
    fun isOptionEight(): Boolean = isLynxDebug

    val isStoryDebugInfoHidden: Boolean

    fun isOptionEleven(): Boolean = isStoryDebugInfoHidden

    val isShowStoryDebugInfo: Boolean

    fun isOptionFifteen(): Boolean = isShowStoryDebugInfo

    val isOpenEt: Boolean

    fun isOptionFive(): Boolean = isOpenEt

    val isPpeEnv: Boolean

    fun isOptionFour(): Boolean = isPpeEnv

    val isInternalBuild: Boolean

    fun isOptionFourteen(): Boolean = isInternalBuild

    val isLynxBottomBarDebug: Boolean

    fun isOptionNine(): Boolean = isLynxBottomBarDebug

    val isLogToLogcat: Boolean

    fun isOptionOne(): Boolean = isLogToLogcat

    val isExtraDebugEnabled: Boolean

    fun isOptionSeven(): Boolean = isExtraDebugEnabled

    val isEnableMetaPlayer: Boolean

    fun isOptionSeventeen(): Boolean = isEnableMetaPlayer

    val isGeckoDebug: Boolean

    fun isOptionSix(): Boolean = isGeckoDebug

    val isGeckoBuildInDebug: Boolean

    fun isOptionSixteen(): Boolean = isGeckoBuildInDebug

    val isForceLogToLogcat: Boolean

    fun isOptionTen(): Boolean = isForceLogToLogcat

    val isForbidDisableScreenRecord: Boolean

    fun isOptionThirteen(): Boolean = isForbidDisableScreenRecord

    val isEffectModuleDebugEnv: Boolean

    fun isOptionThree(): Boolean = isEffectModuleDebugEnv

    val isUseCameraBootOpt: Boolean

    fun isOptionTwelve(): Boolean = isUseCameraBootOpt

    val isEffectDebugEnv: Boolean

    fun isOptionTwo(): Boolean = isEffectDebugEnv
}
