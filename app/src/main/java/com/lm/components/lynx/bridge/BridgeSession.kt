/*
 * Wraps one JS bridge call so its answer goes back to the JS side and is also reported for
 * monitoring. Construction builds a per-call JsbInfoData record and a wrapper around the caller's
 * callback. When the wrapper fires, it forwards the answer, updates the record and, for a map
 * result, posts handleCallbackResult to a background thread. That handler reports the record,
 * reports failures of app.fetch and app.fetchBySign, and reports other non-1 codes as errors
 * unless the monitor config intercepts them.
 */
package com.lm.components.lynx.bridge

import com.bytedance.android.monitorV2.entity.JsbErrorData
import com.bytedance.android.monitorV2.entity.JsbInfoData
import com.bytedance.android.monitorV2.lynx.data.entity.LynxJsbFetchErrorData
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.debug.util.parseJsonObject
import com.lm.components.lynx.monitor.ReportJsbHelper
import com.lm.components.lynx.utils.isNotEmpty
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

data class BridgeSession(
    val methodName: String,
    val containerID: String,
    val params: ReadableMap,
    val _callback: Callback,
) {
    /**
     * This is not a constructor parameter, so copy() leaves it null, and reportCallbackError
     * treats null as not sync.
     */
    @JvmField
    var methodDesc: MethodDesc? = null

    /**
     * Each instance builds its own record in init, including copies, so a parent session never
     * shares this record.
     */
    lateinit var jsbInfo: JsbInfoData

    lateinit var wrappedCallback: Callback
        private set

    /** The callback that answers the JS side, as the bridge manager reads it. */
    val callbackOrNull: Callback
        get() = wrappedCallback

    /**
     * This block runs on every construction, copy() included, so both lateinit properties are set
     * before any getter can read them.
     */
    init {
        jsbInfo = JsbInfoData().apply {
            a(methodName)
            // The same protocolVersion key is read again when an error is reported.
            c(params.getString("protocolVersion"))
            d(System.currentTimeMillis())
            b(c())
        }

        // The wrapper calls the original callback before any bookkeeping, so the JS side gets its
        // answer even if reporting fails later.
        wrappedCallback = object : Callback {
            override fun invoke(vararg args: Any?) {
                _callback.invoke(*args)
                jsbInfo.c(System.currentTimeMillis())
                // This step uses the timestamp written on the line above, so the two steps must
                // stay in this order.
                jsbInfo.a(jsbInfo.b() - jsbInfo.c())
                (args.getOrNull(0) as? ReadableMap)?.let {
                    report(it)
                }
            }
        }
    }

    fun getBridgeContext(): IBridgeContext {
        return createBridgeContext(wrappedCallback)
    }

    fun getCallContext(): CallContext {
        return CallContext(containerID, params)
    }

    /**
     * Drops the last dot-separated segment, so "app.fetch" gives a copy named "app". A name
     * without a dot yields null, because substringBeforeLast returns it unchanged.
     */
    fun getParentSession(): BridgeSession? {
        return methodName.substringBeforeLast(".")
            .takeIf { it != methodName }
            ?.let {
                // copy() reruns init, so the parent wraps the same _callback with a fresh record
                // and wrapper but no methodDesc.
                copy(methodName = it)
            }
    }

    fun setMethodDesc(md: MethodDesc) {
        this.methodDesc = md
    }

    fun report(map: ReadableMap) {
        YxLynxModule.ctx.threadConfig.postOnBackground { handleCallbackResult(map, this@BridgeSession) }
    }

    companion object {
        private fun handleCallbackResult(map: ReadableMap, session: BridgeSession) {
            // Any Throwable raised while parsing or reporting is swallowed by the catch below, so
            // it never reaches the callback path.
            try {
                val code = map.getInt("code")
                val msg = map.getString("msg")

                session.jsbInfo.a(code)
                session.jsbInfo.b(msg)
                ReportJsbHelper.reportJsbInfo(session.containerID) { session.jsbInfo }

                val data = map.getMap("data")
                val response = data?.getString("response")?.parseJsonObject()
                // An empty default plus takeIf turns a missing or empty value into null.
                val ret = response?.optString("ret", "")?.takeIf { it.isNotEmpty() }
                val errmsg = response?.optString("errmsg", "")?.takeIf { it.isNotEmpty() }
                // Code 1 with response {"ret":"0"} succeeds; code 1 with no response, or with ret
                // "5", does not.
                val isJsbSuccess = code == 1 && ret == "0"
                if (session.methodName == "app.fetch" || session.methodName == "app.fetchBySign") {
                    if (!isJsbSuccess) {
                        ReportJsbHelper.reportJsbFetchError(session.containerID) {
                            val params = session.params.getMap("data")
                            LynxJsbFetchErrorData().apply {
                                a(params?.getString("method"))
                                b(params?.getString("url"))
                                a(data?.getInt("status", 0) ?: 0)
                                b(data?.getInt("code", 0) ?: 0)
                                c(data?.getString("response"))
                                // The numeric ret is used when present; a missing or non-numeric
                                // ret falls back to the bridge code.
                                c(ret?.toIntOrNull() ?: code)
                                d(errmsg ?: msg)
                            }
                        }
                    }
                }
                if (code != 1) {
                    if (YxLynxModule.ctx.monitorConfig.checkStatus(session.methodName, code, msg)) {
                        HLog.debug(
                            "ReportJsbHelper",
                            "${session.methodName}($code, $msg) has been intercepted",
                        )
                    } else {
                        // Fetch methods are skipped because any non-1 code already failed
                        // isJsbSuccess and was reported through reportJsbFetchError above.
                        if (session.methodName != "app.fetch" && session.methodName != "app.fetchBySign") {
                            YxLynxModule.ctx.threadConfig.postOnBackground { reportCallbackError(session, code, msg) }
                        }
                    }
                }
            } catch (e: Throwable) {
                // Failures while reporting are ignored.
            }
        }

        private fun reportCallbackError(session: BridgeSession, code: Int, msg: String) {
            ReportJsbHelper.reportJsbError(session.containerID) { view ->
                JsbErrorData().apply {
                    // A null methodDesc counts as 0, the same as a non-sync method.
                    a(if ((session.methodDesc?.isSync == true)) 1 else 0)
                    b(code)
                    a(msg)
                    b(session.methodName)
                    d(session.params.getString("protocolVersion"))
                    // The class name comes from the context of the view that reportJsbError passes
                    // in.
                    c(view.context.javaClass.simpleName)
                    a(
                        mapOf(
                            "params" to session.params,
                        ),
                    )
                }
            }
        }
    }
}
