package com.mimenix.core.context.debug

import org.json.JSONException

/**
 * Read-only view of one developer setting. Every member is a getter or a flag query.
 */
interface DevelopSetting {
    fun getApiHost(): APIHost

    fun getLabel(): String

    fun getName(): String

    /**
     * Callers must handle JSONException when the stored value is not valid JSON.
     */
    @Throws(JSONException::class)
    fun getParsedStringMap(): Map<String, String>

    fun getStringList(): List<String>

    fun getStringMap(): Map<String, String>

    fun getValue(): String

    fun isEnabled(): Boolean

    fun isOptionEight(): Boolean

    fun isOptionEleven(): Boolean

    fun isOptionFifteen(): Boolean

    fun isOptionFive(): Boolean

    fun isOptionFour(): Boolean

    fun isOptionFourteen(): Boolean

    fun isOptionNine(): Boolean

    fun isOptionOne(): Boolean

    fun isOptionSeven(): Boolean

    fun isOptionSeventeen(): Boolean

    fun isOptionSix(): Boolean

    fun isOptionSixteen(): Boolean

    fun isOptionTen(): Boolean

    fun isOptionThirteen(): Boolean

    fun isOptionThree(): Boolean

    fun isOptionTwelve(): Boolean

    fun isOptionTwo(): Boolean
}
