package com.bytedance.dreamina.ws

import android.content.Context
import com.bytedance.common.wschannel.model.WsChannelMsg
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's long-connection (frontier) channel: callers register message listeners and connect or
 * disconnect it per channel type. The channel stays up while at least one type is connected. The
 * long-connection SDK that carries frames to the server is not part of this build, so no frame
 * arrives and a sent frame goes nowhere.
 */
object WSChannelManager {
    private val listeners = CopyOnWriteArrayList<IWSChannelMessageListener>()
    private val connectedTypes = linkedSetOf<String>()
    private var appContext: Context? = null
    private var onChannelUpdate: ((String) -> Unit)? = null

    /** The manager as the lynx socket methods reach it. */
    val b: WSChannelManager
        get() = this

    fun init(context: Context, onChannelUpdate: (String) -> Unit) {
        appContext = context.applicationContext ?: context
        this.onChannelUpdate = onChannelUpdate
    }

    fun addMessageListener(listener: IWSChannelMessageListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /** Registers [listener]; addMessageListener in its short form. */
    fun a(listener: IWSChannelMessageListener) = addMessageListener(listener)

    fun removeMessageListener(listener: IWSChannelMessageListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun connectWSChannel(type: String) {
        connectedTypes.add(type)
    }

    @Synchronized
    fun disconnectWSChannel(type: String) {
        connectedTypes.remove(type)
    }

    /** Connects the channel for [type]. */
    fun a(type: String) = connectWSChannel(type)

    /** Disconnects the channel for [type]. */
    fun b(type: String) = disconnectWSChannel(type)

    /** Whether any channel type is connected. */
    @Synchronized
    fun a(): Boolean = connectedTypes.isNotEmpty()

    /** Sends [msg] on the channel; without the long-connection SDK there is no server to take it. */
    fun a(msg: WsChannelMsg) {
    }
}
