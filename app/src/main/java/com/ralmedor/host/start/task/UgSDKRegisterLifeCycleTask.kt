/*
 * Builds a UG config description that connects the host app's services to the UG SDK, then
 * initializes that SDK and registers it with the application. The services are app and device
 * suppliers, schema opening, event reporting, logging, clipboard, storage, networking, toasts,
 * account state and image loading. runTask runs three steps in a fixed order: initUGConfigSDK
 * hands the built UGConfigInitData to UGConfigAPI.init, then a UGCommonSdkProxy is registered and
 * application lifecycle callbacks are attached. Most handlers pass SDK callbacks straight to host
 * utilities. Network requests run on the IO dispatcher and send their results back on the main
 * dispatcher.
 */
package com.ralmedor.host.start.task

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.core.Contract
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.bytedance.dreamina.utils.launch.privacy.PrivacyManager
import com.ralmedor.host.clipboard.ClipboardReplicateConsumption
import com.ralmedor.host.deeplink.ExternalShortLinkSchemaOpener
import com.ralmedor.host.ug.UGCommonSdkProxy
import com.ralmedor.host.ug.UGSDKDefaultStorageProvider
import com.ralmedor.host.ug.UgSDKStorageProvider
import com.ralmedor.host.utils.toRequester
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lm.components.clipboard.ClipboardBPEAManager
import com.lm.components.logservice.alog.BLog
import com.lm.components.utils.ToastUtils
import com.bytedance.lv.ug.base.store.IStorage
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.context.appProperty
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.core.context.deviceInfo
import com.mimenix.core.context.hostEnv
import com.mimenix.core.image.glideImageLoader
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.ClipBoardUtils
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug.common.AppContext
import com.mimenix.ug.common.IAccountProvider
import com.mimenix.ug.common.IEventHandler
import com.mimenix.ug.common.IImageDownloadHandler
import com.mimenix.ug.common.ILogHandler
import com.mimenix.ug.common.IMonitorHandler
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.IOpenSchemaHandler
import com.mimenix.ug.common.IPrivacyContractHandler
import com.mimenix.ug.common.IToastHandler
import com.mimenix.ug.common.PrimaryClipHandler
import com.mimenix.ug.common.StorageProvider
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.UGConfigInitData
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The launch annotation names the task, selects the MAIN_IMMEDIATE dispatcher and sets enabled to
 * false.
 */
@TaskParams(name = "UgSDKRegisterLifeCycleTask", dispatcher = TaskDispatcher.MAIN_IMMEDIATE, enabled = false)
class UgSDKRegisterLifeCycleTask : LaunchTask() {

    /**
     * Captures the application, schema and source at post time so that a deferred schema open can
     * run later on the main looper. It opens with the application context rather than the context
     * the SDK passed in.
     */
    private class ActionDoneRunnable(
        private val app: Application,
        private val schema: String,
        private val source: String
    ) : Runnable {
        override fun run() {
            ExternalShortLinkSchemaOpener.openSchema(app, schema, source)
        }
    }

    /**
     * Config initialization comes before component registration and lifecycle registration, so
     * both of those see an already initialized UGConfigAPI.
     */
    override suspend fun runTask() {
        initUGConfigSDK()
        UGSdkManager.registerComponent(UGCommonSdkProxy())
        UGSdkAPI.registerLifeCycle(application)
    }

    /**
     * Chains every handler onto one builder, builds it once and passes the result to
     * UGConfigAPI.init. Each AppContext entry is a lambda, so values such as channel, version or
     * first-launch state are read when the SDK asks for them, not when the builder runs.
     */
    private fun initUGConfigSDK() {
        val data = UGConfigInitData.Builder()
            // 是否是调试模式
            .setDebug(appProperty.isDebugBuild())
            .setAppContext(
                AppContext(
                    app = application,
                    getTopActivity = {
                        AppActivityRecorder.getTopActivity()!!
                    },
                    isNewUserLaunch = {
                        appProperty.isFirstLaunch
                    },
                    deviceIdCallback = {
                        // These suppliers are read on each call, so the device id and install id
                        // below are empty until privacy is accepted and real values afterwards.
                        if (PrivacyManager.isPrivacyAccepted) appProperty.appDeviceId else ""
                    },
                    channel = {
                        appProperty.appChannel
                    },
                    appName = {
                        appProperty.getAppName()
                    },
                    versionName = {
                        appProperty.appVersionName
                    },
                    versionCode = {
                        appProperty.getVersionCode()
                    },
                    updateVersionCode = {
                        appProperty.updateVersion
                    },
                    installID = {
                        if (PrivacyManager.isPrivacyAccepted) AppLogManagerWrapper.getInstallId() else ""
                    },
                    buildDebugInfo = {
                        JSONObject()
                            .put("gitSha", "731835fbdcc9")
                            .put("bitJobId", "940737011")
                    }
                ))
            .setAppId(appProperty.getAppId().toString())
            .setOpenSchemaHandler(object : IOpenSchemaHandler {
                // Returns false for a blank or whitespace-only schema without opening anything. It
                // derives the source from schemaType. If the current top activity implements
                // ITransientLifecycleActivity, the open is postponed and true is returned at once.
                // Otherwise the result of ExternalShortLinkSchemaOpener.openSchema with the
                // caller's context is returned.
                override fun openSchema(
                    context: Context,
                    schema: String,
                    schemaType: String
                ): Boolean {
                    if (schema.isBlank()) {
                        return false
                    }

                    val source =
                        ExternalShortLinkSchemaOpener.buildReflowSchema(schemaType)

                    // Defer opening while a transient activity is on top
                    if (AppActivityRecorder.getTopActivity() is ITransientLifecycleActivity) {
                        // Creates a main-looper Handler and runs ActionDoneRunnable 500 ms later.
                        // The boolean from that later open is discarded, because the caller has
                        // already been told true.
                        Handler(Looper.getMainLooper()).postDelayed(
                            ActionDoneRunnable(
                                application, schema, source
                            ), 500L
                        )

                        return true
                    }

                    return ExternalShortLinkSchemaOpener.openSchema(
                        context,
                        schema,
                        source
                    )

                }
            }).setEventHandler(object : IEventHandler {
                // Events with a blank name are dropped. For any other event the name and params
                // are forwarded to ReportManagerWrapper, with an empty JSONObject substituted when
                // params is null.
                override fun onEvent(event: String, params: JSONObject) {
                    if (event.isNullOrBlank()) {
                        return
                    }

                    ReportManagerWrapper.reportEventParam(event, params ?: JSONObject())
                }
            }).setLogHandler(object : ILogHandler {
                // Info messages are ignored here, as are verbose messages below.
                override fun info(tag: String, msg: String) {
                }

                // Errors go to BLog.e, and the throwable is passed along only when one is present.
                override fun error(tag: String, msg: String, throwable: Throwable?) {
                    if (throwable != null) {
                        BLog.e(tag, msg, throwable)
                    } else {
                        BLog.e(tag, msg)
                    }
                }

                // Warnings are written through BLog.i.
                override fun warn(tag: String, msg: String) {
                    BLog.i(tag, msg)
                }

                override fun verbose(tag: String, msg: String) {
                }

                // Debug messages are written through BLog.w.
                override fun debug(tag: String, msg: String) {
                    BLog.w(tag, msg)
                }
            }).setClipboardHandler(object : PrimaryClipHandler {
                // Writes the clip through ClipboardBPEAManager under the "set" event name chosen
                // for this clip type.
                override fun setPrimaryClip(clipData: ClipData, primaryClipType: String) {
                    val clipboardEventName = clipboardEventName(primaryClipType, true)
                    ClipboardBPEAManager.setPrimaryClip(clipboardEventName, clipData)
                }

                // Reads the clip through ClipBoardUtils under the "get" event name. It returns
                // whatever that call returns, including null.
                override fun getPrimaryClip(primaryClipType: String): ClipData? {
                    val clipboardEventName = clipboardEventName(primaryClipType, false)
                    return ClipBoardUtils.fetchClipData(clipboardEventName)
                }

                // If ClipboardReplicateConsumption reports the type as already replicated, nothing
                // happens. Otherwise the primary clip is cleared under the "set" event name for
                // this type.
                override fun copyText(primaryClipType: String) {
                    val isReplicated =
                        ClipboardReplicateConsumption.consumeReplicated(primaryClipType)
                    if (isReplicated) {
                        return
                    }

                    val clipboardEventName = clipboardEventName(primaryClipType, true)
                    ClipboardBPEAManager.clearPrimaryClip(clipboardEventName)
                }

                // Picks one of four event names from an exact, case-sensitive match on "ZLINK" and
                // the set/get flag. For example, ("ZLINK", true) gives "bpea-zlink_set_clipboard",
                // while ("zlink", false) or any other type with false gives
                // "bpea-ug_sdk_get_clipboard".
                private fun clipboardEventName(type: String, isSet: Boolean): String {
                    return if (type == "ZLINK") {
                        if (isSet) {
                            "bpea-zlink_set_clipboard"
                        } else {
                            "bpea-zlink_get_clipboard"
                        }
                    } else {
                        if (isSet) {
                            "bpea-ug_sdk_set_clipboard"
                        } else {
                            "bpea-ug_sdk_get_clipboard"
                        }
                    }
                }
            }).setStorageProvider(object : StorageProvider {
                // The exact key "UG_SDK_DEFAULT_STORE_KEY" gets a new UGSDKDefaultStorageProvider,
                // and sharePreference is ignored for it. Every other key gets a new
                // UgSDKStorageProvider built from the key and the flag on each call.
                override fun getStorage(key: String, sharePreference: Boolean): IStorage {
                    return if (key == "UG_SDK_DEFAULT_STORE_KEY") {
                        UGSDKDefaultStorageProvider()
                    } else {
                        UgSDKStorageProvider(key, sharePreference)
                    }
                }
            }).setMonitorHandler(object : IMonitorHandler {
            }).setNetWorkHandler(object : INetworkHandler {
                // Work is launched in GlobalScope on Dispatchers.IO, so it is not bound to any
                // lifecycle. The org.json request is turned into a Gson JsonElement by serializing
                // it to a string and parsing it. A requester is built from a Contract carrying the
                // URL and method type, with JsonElement as both request and response class.
                // Headers and host are applied only when they are provided and not blank.
                override fun request(
                    method: INetworkHandler.METHOD,
                    url: String,
                    requestJson: JSONObject,
                    onSuccess: (datas: JSONObject, reqData: JSONObject?) -> Unit,
                    onFail: (reqData: JSONObject, e: Throwable?, errorMsg: String?) -> Unit,
                    headers: Map<String, String>?,
                    host: String?
                ) {
                    GlobalScope.launch(Dispatchers.IO) {
                        kotlin.runCatching {
                            val requestElement = JsonParser.parseString(requestJson.toString())
                            val path = Contract(
                                url,
                                method.type,
                                JsonElement::class,
                                JsonElement::class
                            ).toRequester()
                            if (headers != null) {
                                path.addHeaders(headers)
                            }

                            if (!host.isNullOrBlank()) {
                                path.setHost(host)
                            }
                            // getOrNull turns a failed request into null instead of an exception.
                            // That null then takes the success path, where JSONObject("null")
                            // throws inside the inner runCatching, so onSuccess receives an empty
                            // JSONObject.
                            return@runCatching path.request(requestElement).getOrNull()
                        }.onFailure {
                            // Both callbacks are switched to Dispatchers.Main, so SDK code
                            // receives results on the main thread whether the request succeeds or
                            // fails.
                            withContext(Dispatchers.Main) {
                                onFail(requestJson, it, it.message)
                            }
                        }.onSuccess {
                            withContext(Dispatchers.Main) {
                                onSuccess(requestJson, kotlin.runCatching { JSONObject(it.toString()) }.getOrNull() ?: JSONObject())
                            }
                        }
                    }
                }

                // Availability comes entirely from NetworkUtils.isNetworkAvailable.
                override fun isAvailable(): Boolean {
                    return NetworkUtils.isNetworkAvailable()
                }
            }).setToastHandler(object : IToastHandler {
                // The requested duration is reduced to a short or long toast at a 3000 ms cutoff.
                // For example, 3000 shows a short toast and 3001 shows a long one. ctx and extra
                // are not used.
                override fun showToast(
                    ctx: Context,
                    text: String,
                    duration: Long,
                    extra: JSONObject?
                ) {
                    if (duration <= 3000L) {
                        ToastUtils.showShort(text)
                    } else {
                        ToastUtils.showLong(text)
                    }
                }
            }).setAccountProvider(object : IAccountProvider {
                // Looks up IAccountService through Broker on every call and returns (isAuthorized,
                // isLoggedIn) in that order.
                override fun getLoginState(): Pair<Boolean, Boolean> {
                    return (Broker.get().with(IAccountService::class.java).get() as IAccountService)
                        .let { Pair(it.isAuthorized, it.isLoggedIn) }
                }

                // Returns the account service's updateTime as the last login time.
                override fun getLastLoginTime(): Long {
                    return (Broker.get().with(IAccountService::class.java).get() as IAccountService)
                        .updateTime
                }

                // The user id is always reported as an empty string.
                override fun getUserId(): String {
                    return ""
                }

                // Each call adds a new AccountUpdateListener that calls onUpdate whenever the
                // token is updated. The fromPage value is ignored, and nothing in this method
                // removes the listener.
                override fun addLoginListener(onUpdate: () -> Unit) {
                    (Broker.get().with(IAccountService::class.java).get() as IAccountService)
                        .addAccountUpdateListener(object : AccountUpdateListener {
                            override fun onTokenUpdated(fromPage: String) {
                                onUpdate.invoke()
                            }

                        })
                }
            }).setImageDownloadHandler(
                object : IImageDownloadHandler {
                    // Image loading goes to the host's glideImageLoader using the given URL and
                    // target view.
                    override fun loadImage(url: String, imageView: ImageView) {
                        glideImageLoader.load(url, imageView)
                    }
                }
            )
            .setPrivacyContractHandler(object : IPrivacyContractHandler {
            }).build()

        // Takes effect only when runTask runs, and the registration steps in runTask depend on it
        // having run first.
        UGConfigAPI.init(data)
    }

    companion object
}
