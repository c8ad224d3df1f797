/*
 * Holds four nullable player flags that Gson reads from snake_case JSON keys.
 * skip_find_stream_info defaults to true and the other three to false. Because every constructor
 * parameter has a default, Kotlin provides a no-argument constructor, so absent keys keep these
 * values. Equality, hashing and the text form all cover exactly these four fields.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

class PlayerConfig(
    @SerializedName("skip_find_stream_info")
    private var mSkipFindStreamInfo: Boolean? = true,

    @SerializedName("enable_outlet_drop_limit")
    private var enableOutletDropLimit: Boolean? = false,

    @SerializedName("open_voice_early")
    private var openVoiceEarly: Boolean? = false,

    @SerializedName("create_audio_track_early")
    private var createAudiotrackEarly: Boolean? = false
) : IConfig<PlayerConfig> {

    /**
     * Two configs are equal only when all four flags match, with null counting as a distinct value
     * from true and false.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PlayerConfig -> false
        mSkipFindStreamInfo != other.mSkipFindStreamInfo -> false
        enableOutletDropLimit != other.enableOutletDropLimit -> false
        openVoiceEarly != other.openVoiceEarly -> false
        createAudiotrackEarly != other.createAudiotrackEarly -> false
        else -> true
    }
    /**
     * Uses the usual 31-multiplier fold; a null flag contributes 0 through Kotlin's nullable
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = mSkipFindStreamInfo.hashCode()
        result = 31 * result + enableOutletDropLimit.hashCode()
        result = 31 * result + openVoiceEarly.hashCode()
        result = 31 * result + createAudiotrackEarly.hashCode()
        return result
    }

    override fun toString(): String =
            "PlayerConfig(mSkipFindStreamInfo=${this.mSkipFindStreamInfo}, enableOutletDropLimit=$enableOutletDropLimit, openVoiceEarly=$openVoiceEarly, createAudiotrackEarly=$createAudiotrackEarly)"

    /**
     * Delegates to create() inherited from IConfig, exposing it as a PlayerConfig-typed call.
     */
    fun createConfig(): PlayerConfig = create()
}
