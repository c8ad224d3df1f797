/*
 * Holds process-wide settings for the player SDK in one Kotlin object. It stores the application
 * context, the network and account callbacks, privacy and debug flags, the host string, the
 * version number and feature switches. Each value is a plain field with a getter and a setter and
 * keeps its default until set: false, an empty string, -1, 13 or 1.0f. screenResolution depends on
 * setApplication having been called first. metaEnableVideoEnginePool is not stored here; it is
 * read from MetaEngineSettingsManager on every access.
 */
package com.ss.android.metaplayer.api.player

import android.content.Context
import android.text.TextUtils

import com.bytedance.android.standard.tools.ui.UIUtils
import com.bytedance.metaapi.controller.api.ILayerInterceptor
import com.ss.android.metaplayer.callback.IMetaAccountCallBack
import com.ss.android.metaplayer.callback.IMetaNetworkCallback
import com.ss.android.metaplayer.engineoption.settings.MetaEngineSettingsManager

object MetaVideoSDKContext {
    private var mApplication: Context? = null
    private var mMetaNetworkCallback: IMetaNetworkCallback? = null
    private var mMetaAccountCallback: IMetaAccountCallBack? = null
    private var mIsPrivacyOk = false
    private var mShowDebugInfo = false
    private var mSecretHost: String = ""
    private var mTTMVersion = -1 // ttm业务版本号，默认为-1
    var appId = 13 // 默认业务id，默认为13

    var globalAutoPlayStatusByUser = -1 // 用户主动设置的自动播放状态
    /**
     * The default is an anonymous object that overrides nothing, so it relies only on
     * ILayerInterceptor's own method bodies until setLayerInterceptor replaces it.
     */
    private var mDefaultLayerInterceptor: ILayerInterceptor = object : ILayerInterceptor {}
    private var mIsUseMetaEngineOptionIniter: Boolean = false
    private var mIsUseMetaSRAbility: Boolean = false

    private var mIsSpeedApplyToAll = false
    private var mShowPreloadToast = false
    private var mScreenResolution: String = ""
    private var mSaveSpeed = 1.0f

    val saveSpeed: Float get() = mSaveSpeed

    fun getTTMVersion(): Int = mTTMVersion

    fun setTTMVersion(version: Int) {
        mTTMVersion = version
    }

    fun getDefaultLayerInterceptor(): ILayerInterceptor = mDefaultLayerInterceptor

    fun setLayerInterceptor(interceptor: ILayerInterceptor) {
        mDefaultLayerInterceptor = interceptor
    }

    fun getApplication(): Context? = mApplication

    fun setApplication(application: Context) {
        mApplication = application
    }

    val metaNetworkCallback: IMetaNetworkCallback? get() = mMetaNetworkCallback

    fun setMetaNetworkCallback(metaNetworkCallback: IMetaNetworkCallback?) {
        mMetaNetworkCallback = metaNetworkCallback
    }

    fun getMetaAccountCallback(): IMetaAccountCallBack? = mMetaAccountCallback
    fun setMetaAccountCallback(metaAccountCallback: IMetaAccountCallBack?) {
        mMetaAccountCallback = metaAccountCallback
    }

    val isPrivacyOk: Boolean get() = mIsPrivacyOk
    fun setPrivacyOk(privacyOk: Boolean) {
        mIsPrivacyOk = privacyOk
    }

    val isShowDebugInfo: Boolean get() = mShowDebugInfo
    fun setShowDebugInfo(showPlayerDebugInfo: Boolean) {
        mShowDebugInfo = showPlayerDebugInfo
    }

    val defaultSecretHost: String get() = mSecretHost

    /**
     * The defaultSecretHost property already compiles to a JVM getter named getDefaultSecretHost.
     * Without this rename the function would clash with that getter, so Java callers see this
     * function as defaultSecretHostValue instead.
     */
    @JvmName("defaultSecretHostValue")
    fun getDefaultSecretHost(): String = mSecretHost

    fun setDefaultSecretHost(host: String) {
        mSecretHost = host
    }

    val isUseMetaEngineOptionIniter: Boolean get() = mIsUseMetaEngineOptionIniter

    fun setIsUseMetaEngineOptionIniter(isUse: Boolean) {
        mIsUseMetaEngineOptionIniter = isUse
    }

    val isUseMetaSRAbility: Boolean get() = mIsUseMetaSRAbility

    fun setIsUseMetaSRAbility(isUse: Boolean) {
        mIsUseMetaSRAbility = isUse
    }

    /**
     * Each read queries the settings manager singleton, so the value always follows the current
     * engine settings.
     */
    val metaEnableVideoEnginePool: Boolean
        get() = MetaEngineSettingsManager.getInstance().enableVideoEnginePool()

    val screenResolution: String
        get() {
            // A result is built only while nothing is cached yet. If either number is zero or
            // negative, nothing is stored, so the next read tries again. This helps when the
            // application context was not yet available on the first read.
            if (TextUtils.isEmpty(mScreenResolution)) {
                val screenWidth: Int = UIUtils.a(mApplication)
                val screenHeight: Int = UIUtils.b(mApplication)
                if (screenWidth > 0 && screenHeight > 0) {
                    // Two positive values such as 1080 and 2400 are cached as "1080*2400" and
                    // returned unchanged from then on.
                    mScreenResolution = screenWidth.toString() + "*" + screenHeight
                }
            }
            return mScreenResolution
        }
}
