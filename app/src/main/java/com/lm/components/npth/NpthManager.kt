/*
 * Singleton that configures Npth and forwards crash-reporting calls to shared helper instances.
 * init stores the NpthConfig, applies debug mode and a launch crash interval through Npth's config
 * manager, and optionally calls CrashTrigger.a. It also wraps the caller's CommonParams in an
 * ICommonParams adapter that Npth receives if it is not yet initialized. The other public methods
 * pass their arguments to one NpthServiceImpl or EnsureImpl. The npthConfig accessors and every
 * method, the adapter's included, first offer the call to PatchProxy.a when changeQuickRedirect is
 * set, and skip their own body when the result's a flag is true.
 */
package com.lm.components.npth

import android.app.Activity
import android.content.Context
import com.bytedance.crash.ICommonParams
import com.bytedance.crash.Npth
import com.bytedance.crashtrigger.CrashTrigger
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.npth.service.EnsureImpl
import com.lm.components.npth.service.INpthService
import com.lm.components.npth.service.NpthServiceImpl

object NpthManager:INpthService {
    // Assigned by the hotfix framework when a patch redirects this class.
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private var npthReport: INpthReport? = null
    /**
     * Backing store for npthConfig. Reading it before init or the setter assigns it throws
     * UninitializedPropertyAccessException, and CommonParams.getCommonParams fails the same way.
     */
    private lateinit var mNpthConfig: NpthConfig
    private var commonParamsCallback: (ICommonParams.() -> Unit)? = null
    /**
     * When the patch handles the call, the getter returns the result's b cast to NpthConfig, and
     * the setter returns early, leaving mNpthConfig unchanged. Otherwise both use the backing
     * field.
     */
    var npthConfig: NpthConfig
        get() {
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.a(
                        this,
                        changeQuickRedirect,
                        false,
                        141562
                )
                if (patchProxyResult.a) {
                    return patchProxyResult.b as NpthConfig
                }
            }
            return mNpthConfig
        }
        set(value) {
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.a(
                        value,
                        this,
                        changeQuickRedirect,
                        false,
                        141565
                )
                if (patchProxyResult.a) {
                    return
                }
            }
            mNpthConfig = value
        }

    /**
     * Must run before any read of npthConfig, including CommonParams.getCommonParams. A second
     * call replaces npthConfig and npthReport and reapplies the config-manager settings. Npth
     * keeps the adapter from the first call, because the isInit check skips Npth.init.
     */
    fun init(context: Context, npthConfig: NpthConfig,
             commonParams: CommonParams, npthReport: INpthReport) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    context,
                    npthConfig,
                    commonParams,
                    npthReport,
                    this,
                    changeQuickRedirect,
                    false,
                    141569
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // The config is stored before Npth can receive the adapter, so the adapter's
        // getCommonParams, which reaches npthConfig through CommonParams.getCommonParams, finds it
        // assigned.
        this.npthConfig = npthConfig
        this.npthReport = npthReport
        Npth.getConfigManager().setDebugMode(npthConfig.debug)
        Npth.getConfigManager().setLaunchCrashInterval(-1)
        // CrashTrigger.a is called only when openNpthCrashCreator is true; with the default false
        // it is skipped.
        if (npthConfig.openNpthCrashCreator) {
            CrashTrigger.a(context)
        }
        // Each adapter method applies the same patch gate and otherwise delegates to the captured
        // commonParams. Npth therefore reads the caller's values at every call rather than a
        // snapshot taken during init.
        val npthCommonParams = object : ICommonParams {
            // PatchProxy.a is called here without checking its result, so the patch cannot skip
            // building the adapter.
            init {
                if (changeQuickRedirect != null) {
                    PatchProxy.a(
                            commonParams,
                            this,
                            changeQuickRedirect,
                            false,
                            141530
                    )
                }
            }

            override fun getCommonParams(): Map<String, Any>? {
                if (changeQuickRedirect != null) {
                    val patchProxyResult = PatchProxy.a(
                            this,
                            changeQuickRedirect,
                            false,
                            141524
                    )
                    if (patchProxyResult.a) {
                        return patchProxyResult.b as Map<String, Any>
                    }
                }
                // This delegates to CommonParams.getCommonParams, which merges the caller's base
                // params over npthConfig.toMap().
                return commonParams.getCommonParams()
            }

            override fun getUserId(): Long {
                if (changeQuickRedirect != null) {
                    val patchProxyResult = PatchProxy.a(
                            this,
                            changeQuickRedirect,
                            false,
                            141528
                    )
                    // Unlike the other adapter methods, which cast the result's b, this one
                    // returns the Long from the patch result's h field.
                    if (patchProxyResult.a) {
                        return patchProxyResult.h
                    }
                }
                return commonParams.getUserId()
            }

            override fun getSessionId(): String {
                if (changeQuickRedirect != null) {
                    val patchProxyResult = PatchProxy.a(
                            this,
                            changeQuickRedirect,
                            false,
                            141525
                    )
                    if (patchProxyResult.a) {
                        return patchProxyResult.b as String
                    }
                }
                return commonParams.getSessionId()
            }

            override fun getPluginInfo(): Map<String, Int> {
                if (changeQuickRedirect != null) {
                    val patchProxyResult = PatchProxy.a(
                            this,
                            changeQuickRedirect,
                            false,
                            141527
                    )
                    if (patchProxyResult.a) {
                        return patchProxyResult.b as Map<String, Int>
                    }
                }
                return commonParams.getPluginInfo()
            }

            override fun getDeviceId(): String {
                if (changeQuickRedirect != null) {
                    val patchProxyResult = PatchProxy.a(
                            this,
                            changeQuickRedirect,
                            false,
                            141526
                    )
                    if (patchProxyResult.a) {
                        return patchProxyResult.b as String
                    }
                }
                return commonParams.getDeviceId()
            }

            override fun getPatchInfo(): List<String> {
                if (changeQuickRedirect != null) {
                    val patchProxyResult = PatchProxy.a(
                            this,
                            changeQuickRedirect,
                            false,
                            141529
                    )
                    if (patchProxyResult.a) {
                        return patchProxyResult.b as List<String>
                    }
                }
                return commonParams.getPatchInfo()
            }
        }
        commonParamsCallback?.invoke(npthCommonParams)
        // Npth.init runs only when Npth reports it is not yet initialized. Later calls still build
        // a new adapter, but Npth never receives it.
        if (!Npth.isInit()) {
            // Npth is given the application context, so it gets the application-wide context even
            // when init receives an Activity.
            Npth.init(context.applicationContext, npthCommonParams, true, true, true)
        }
    }

    /**
     * Forwards to the shared serviceImpl. crashType is a raw Int here, unlike the CrashType taken
     * by registerCrashCallback.
     */
    fun sendCrashEvent(crashType: Int, crashStack: String?) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    crashType,
                    crashStack,
                    this,
                    changeQuickRedirect,
                    false,
                    141560
            )
            if (patchProxyResult.a) {
                return
            }
        }
        serviceImpl.sendCrashEvent(crashType, crashStack)
    }

    /**
     * Forwards the callback and its CrashType unchanged to serviceImpl.
     */
    fun registerCrashCallback(crashCallback: ICrashCallback, type: CrashType) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    crashCallback,
                    type,
                    this,
                    changeQuickRedirect,
                    false,
                    141552
            )
            if (patchProxyResult.a) {
                return
            }
        }
        serviceImpl.registerCrashCallback(crashCallback, type)
    }

    /**
     * Forwards to serviceImpl only. The adapter's getDeviceId still returns the value from the
     * CommonParams given to init.
     */
    fun setDeviceId(deviceId: String) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    deviceId,
                    this,
                    changeQuickRedirect,
                    false,
                    141534
            )
            if (patchProxyResult.a) {
                return
            }
        }
        serviceImpl.setDeviceId(deviceId)
    }

    /**
     * This is the only method routed to ensureImpl. hint, tr and logSlice may each be null and are
     * passed on unchanged.
     */
    fun ensure(hint: String?, tr: Throwable?, logSlice: String?) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    hint,
                    tr,
                    logSlice,
                    this,
                    changeQuickRedirect,
                    false,
                    141546
            )
            if (patchProxyResult.a) {
                return
            }
        }
        ensureImpl.ensure(hint, tr, logSlice)
    }

    /**
     * This is the only INpthService override in this object. The flush callback and strategy are
     * handed to serviceImpl without being invoked here.
     */
    override fun crashAlogUploaderConfig(alogFilePath: String, flushAlogDataToFile: () -> Unit, alogUploadStrategy: IAlogUploadStrategy) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    alogFilePath,
                    flushAlogDataToFile,
                    alogUploadStrategy,
                    this,
                    changeQuickRedirect,
                    false,
                    141536
            )
            if (patchProxyResult.a) {
                return
            }
        }
        serviceImpl.crashAlogUploaderConfig(alogFilePath, flushAlogDataToFile, alogUploadStrategy)
    }

    /**
     * Forwards the tag map to serviceImpl unchanged.
     */
    fun setTags(tagMap: Map<String, String>) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    tagMap,
                    this,
                    changeQuickRedirect,
                    false,
                    141539
            )
            if (patchProxyResult.a) {
                return
            }
        }
        serviceImpl.setTags(tagMap)
    }

    /**
     * Forwards the provider, which maps an Activity to a String, to
     * serviceImpl.setCustomActivityName without calling it here.
     */
    fun setCustomActivityProvider(customActivity: Activity.() -> String) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                    customActivity,
                    this,
                    changeQuickRedirect,
                    false,
                    141566
            )
            if (patchProxyResult.a) {
                return
            }
        }
        serviceImpl.setCustomActivityName(customActivity)
    }

    /**
     * Declared after the methods but initialized with the object itself, so both instances exist
     * before any method can run. All forwarding calls share these single instances.
     */
    private val serviceImpl = NpthServiceImpl()
    private val ensureImpl = EnsureImpl()


}
