/*
 * Starts the sync SDK once on top of a WebSocket channel and relays that channel's traffic into
 * it. init builds a Configuration from SyncSDKConfig and hands the SDK an IWsService adapter. The
 * adapter uses a caller-supplied IWsConnect when one is given and otherwise falls back to
 * WsChannelSdk for the configured channel. After starting, init registers business 10, whose
 * payloads are decoded as UTF-8 and passed to SettingsByteSyncManager. Callers must feed incoming
 * traffic through dispatchMessage and dispatchConnectEvent. Each of these goes to the SDK side
 * first and then to the optional app listener.
 */
package com.lm.components.sync

import android.app.Application
import com.bytedance.common.wschannel.WsChannelSdk
import com.bytedance.common.wschannel.app.OnMessageReceiveListener
import com.bytedance.common.wschannel.event.ConnectEvent
import com.bytedance.common.wschannel.model.WsChannelMsg
import com.bytedance.news.common.settings.bytesync.SettingsByteSyncManager
import com.bytedance.sync.Configuration
import com.bytedance.sync.SyncSDK
import com.bytedance.sync.interfaze.ISyncClient
import com.bytedance.sync.interfaze.IWsService
import com.bytedance.sync.interfaze.IWsStatusChangedListener
import com.bytedance.sync.interfaze.OnDataUpdateListener
import com.lm.components.logservice.alog.BLog
import com.lm.components.push.PushManager
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

object SyncSDKManager {

    /**
     * Optional app-level listener; it receives each message and connect event after the SDK side
     * has been given it.
     */
    private var messageListener: OnMessageReceiveListener? = null

    // 是否已注册 ByteSync 监听
    private val listenerInjected = AtomicBoolean(false)
    /**
     * Set only once init has finished, so any later init call logs and returns without
     * reconfiguring.
     */
    private var initialized = false
    /**
     * Assigned by the SDK through the adapter's a(listener); until then, dispatchConnectEvent has
     * no SDK listener to notify.
     */
    var wsStatusListener: IWsStatusChangedListener? = null

    // 注册业务 10 的监听，把收到的数据转交给 SettingsByteSyncManager
    private fun injectByteSyncListener() {
        // When the SDK is not yet initialised, nothing is registered and the flag stays false, so
        // a later call can still register; init calls this only after SyncSDK.init.
        if (listenerInjected.get()) return
        if (SyncSDK.hasInit()) {
            listenerInjected.set(true)
            SyncSDK.registerBusiness(10, object : OnDataUpdateListener {
                override fun a(data: ISyncClient.Data?) {
                    if (data == null) {
                        BLog.e("SyncSDKManager", "data == null")
                        return
                    }
                    if (data.a == null) {
                        BLog.e("SyncSDKManager", "data.data == null")
                        return
                    }
                    // Exceptions from decoding or from the settings handler are swallowed, so a
                    // bad payload never escapes this callback.
                    try {
                        SettingsByteSyncManager.onReceiveConnectEvent(
                            String(
                                data.a, Charsets.UTF_8
                            )
                        )
                    } catch (e: Exception) {
                        // ignore
                    }
                }
            })
        }
    }

    fun setMessageReceiveListener(listener: OnMessageReceiveListener?) {
        messageListener = listener
    }

    /**
     * The SDK gets the message before the app listener does.
     */
    fun dispatchMessage(msg: WsChannelMsg?) {
        log("onReceiveMsg:$msg")
        SyncSDK.onReceiveWsEvent(msg)
        messageListener?.onReceiveMsg(msg)
    }

    fun log(s: String?) {
        val tag = "SyncSDKManager"
        // Logging goes only to the push log; when pushLog is null, the message is dropped.
        val logcat = PushManager.instance.pushLog
        logcat?.log(tag, s)
    }

    fun dispatchConnectEvent(event: ConnectEvent?, data: JSONObject?) {
        log("onReceiveConnectEvent: $event")
        wsStatusListener?.a(event)
        messageListener?.onReceiveConnectEvent(event, data)
    }

    fun init(application: Application, config: SyncSDKConfig, connect: IWsConnect? = null) {
        if (initialized) {
            log("has initialized")
            return
        }
        log("init start, config >> $config")
        val wsService = object : IWsService {
            override fun a(): Boolean {
                // A supplied IWsConnect decides the state; without one, the state is read for
                // config.channelId.
                val isConnected = connect?.isConnected() ?: WsChannelSdk.isWsConnected(config.channelId)
                log("isConnect:$isConnected")
                return isConnected
            }

            override fun a(listener: IWsStatusChangedListener?) {
                wsStatusListener = listener
            }

            override fun a(msg: WsChannelMsg?) {
                // With connect present, onMessage returns Unit (non-null), so sendPayload is not
                // also called; only a null connect uses WsChannelSdk.
                connect?.onMessage(msg) ?: WsChannelSdk.sendPayload(msg)
            }
        }
        // The common parameters are passed as a lambda, so config.commonParams is read each time
        // the lambda runs rather than copied here.
        val sdkConfig = Configuration.Builder(config.appId, config.channelId, config.serviceId)
            .b(config.debug)
            .c(true)
            .a(config.host)
            .b(config.monitorHost)
            .a { config.commonParams }
            .a(config.isOversea)
            .a(wsService)
            .a()
        SyncSDK.init(application, sdkConfig)
        // Starts with the device and install ids from the config; listener registration follows
        // because it needs the SDK to be initialised.
        SyncSDK.start(config.did, config.installId)
        injectByteSyncListener()
        initialized = true
        log("init finish")
    }

    /**
     * Settings for one init call; serviceId and monitorHost have defaults, and commonParams may be
     * null.
     */
    data class SyncSDKConfig(
        val appId: String,
        val did: String,
        val installId: String,
        val channelId: Int,
        val serviceId: Int = 33554513,
        val debug: Boolean,
        val host: String,
        val monitorHost: String = "https://monitor.example",
        val isOversea: Boolean = false,
        val commonParams: Map<String, String>? = null
    ) {
        override fun toString(): String {
            return "SyncSDKConfig(appId='$appId', did='$did', installId='$installId', channelId=$channelId, serviceId=$serviceId, debug=$debug, host='$host', monitorHost='$monitorHost', isOversea=$isOversea, commonParams=$commonParams)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SyncSDKConfig) return false

            if (appId != other.appId) return false
            if (did != other.did) return false
            if (installId != other.installId) return false
            if (channelId != other.channelId) return false
            if (serviceId != other.serviceId) return false
            if (debug != other.debug) return false
            if (host != other.host) return false
            if (monitorHost != other.monitorHost) return false
            if (isOversea != other.isOversea) return false
            if (commonParams != other.commonParams) return false

            return true
        }

        override fun hashCode(): Int {
            var result = appId.hashCode()
            result = 31 * result + did.hashCode()
            result = 31 * result + installId.hashCode()
            // The Int ids are added directly and each Boolean adds 1 or 0; a null commonParams
            // hashes to 0.
            result = 31 * result + channelId
            result = 31 * result + serviceId
            result = 31 * result + (if (debug) 1 else 0)
            result = 31 * result + host.hashCode()
            result = 31 * result + monitorHost.hashCode()
            result = 31 * result + (if (isOversea) 1 else 0)
            result = 31 * result + commonParams.hashCode()
            return result
        }
    }

    /**
     * Lets a caller replace WsChannelSdk for both the connection check and outgoing messages.
     */
    interface IWsConnect {
        fun isConnected(): Boolean
        fun onMessage(msg: WsChannelMsg?)
    }
}
