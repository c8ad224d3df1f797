/*
 * Holds the settings for one attached playback: a play key, the player proxy and event handler
 * classes, auto-play and small-screen flags, and a JSON extras object. Each setter stores its
 * value and returns the same instance, so calls can be chained, and the getters return the stored
 * values.
 */
package com.beltadex.dreamina.attachplay

import androidx.collection.ArrayMap
import org.json.JSONObject

class AttachPlayParams {
    private var playKey: String? = null
    private var playerProxyType: Class<*>? = null
    private var eventHandlerType: Class<*>? = null
    private var autoPlay = false
    private var smallScreen = true //播放模式，默认是小窗哦
    /**
     * AttachPlayerProxy treats params whose extras is null as not playable, so its refresh
     * releases the proxy instead of creating a player.
     */
    private var extras: JSONObject? = null
    private val attributes = ArrayMap<String, Any>()

    fun getPlayerProxyType(): Class<*>? {
        return playerProxyType
    }

    fun getEventHandlerType(): Class<*>? {
        return eventHandlerType
    }

    fun getExtras(): JSONObject? {
        return extras
    }

    fun isSmallScreen(): Boolean {
        return smallScreen
    }

    fun getPlayKey(): String? {
        return playKey
    }

    fun isAutoPlay(): Boolean {
        return autoPlay
    }

    /**
     * Leaves out extras and attributes, so the log line shows only the key, the two classes and
     * the two flags.
     */
    override fun toString(): String {
        return StringBuffer("AttachPlayParams{")
            .append(", mPlayKey='").append(playKey).append('\'')
            .append(", mPlayerProxyType=").append(playerProxyType)
            .append(", mEventHandlerType=").append(eventHandlerType)
            .append(", mAutoPlay=").append(autoPlay)
            .append(", mIsSmallScreen=").append(smallScreen)
            .append('}').toString()
    }

    fun setPlayerProxyType(playerProxyType: Class<*>?): AttachPlayParams {
        this.playerProxyType = playerProxyType
        return this
    }

    fun setEventHandlerType(eventHandlerType: Class<*>?): AttachPlayParams {
        this.eventHandlerType = eventHandlerType
        return this
    }

    fun setPlayKey(playKey: String?): AttachPlayParams {
        this.playKey = playKey
        return this
    }

    /**
     * Only stores the flag; AttachPlayerProxy.switchScreenMode also calls this and then dispatches
     * the mode-change event.
     */
    fun setSmallScreen(smallScreen: Boolean): AttachPlayParams {
        this.smallScreen = smallScreen
        return this
    }

    fun setExtras(extras: JSONObject?): AttachPlayParams {
        this.extras = extras
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): AttachPlayParams {
        this.autoPlay = autoPlay
        return this
    }

    companion object {
        private val TAG = withAttachPlayPrefix("AttachPlayParams")
    }
}
