/*
 * Supplies the Android implementations of every platform service that IKMPInfraDependency asks
 * for. Most factories return an existing shared value, either an instance property or an object
 * referenced by name. Loading, calendar, HTTP client and app context objects are instead created
 * anew on each call. The app context reads host environment, device and locale values each time a
 * getter is called, so nothing in it is cached.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import android.os.Build
import com.lemon.clipmonetize.infra.settings.ISettings
import com.lemon.lv.clipmonetize.platform.IAppContext
import com.lemon.lv.clipmonetize.platform.ICache
import com.lemon.lv.clipmonetize.platform.ICalendar
import com.lemon.lv.clipmonetize.platform.IDeeplink
import com.lemon.lv.clipmonetize.platform.IDialog
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.IKMPInfraDependency
import com.lemon.lv.clipmonetize.platform.ILoading
import com.lemon.lv.clipmonetize.platform.ILog
import com.lemon.lv.clipmonetize.platform.ILogin
import com.lemon.lv.clipmonetize.platform.INetwork
import com.lemon.lv.clipmonetize.platform.IPlatformContext
import com.lemon.lv.clipmonetize.platform.IReporter
import com.lemon.lv.clipmonetize.platform.IStringProvider
import com.lemon.lv.clipmonetize.platform.IToast
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.report.AppLogManagerWrapper
import java.util.TimeZone

class KMPInfraDependencyImpl: IKMPInfraDependency() {

    override fun createPlatformContext(): IPlatformContext {
        return PlatformContextImpl.instance
    }

    override fun provideAppContext(): IAppContext {
        // A new anonymous IAppContext is built per call. Each getter queries its source when
        // invoked, so later changes such as a new default time zone are seen.
        return object : IAppContext() {
            override fun getAppId(): String = getHostEnv().appInfo().appId
            override fun getDeviceId(): String = AppLogManagerWrapper.getDeviceId()
            override fun getVersionCode(): Int = getHostEnv().appInfo().versionCode()
            override fun getVersionName(): String = getHostEnv().appInfo().versionName()

            override fun getSdkVersion(): String {
                // sdkVersion is turned into a String with toString, whatever its declared type.
                return getAppProperty().sdkVersion.toString()
            }

            /**
             * Always false, whatever the build type, unlike isTestMode, which reads app
             * properties.
             */
            override fun isDebug(): Boolean {
                return false
            }

            override fun isTestMode(): Boolean {
                return getAppProperty().isTestMode
            }

            override fun getPlatformName(): String {
               return "android"
            }

            override fun getChannel(): String {
                // The channel value is the app language string reported by FlavorLocale.
                return FlavorLocale.getAppLanguage()
            }

            override fun getCountry(): String {
                return FlavorLocale.country()
            }

            override fun getRegion(): String {
                // A time zone ID such as "Europe/Paris", not a country or region code.
                return TimeZone.getDefault().id
            }

            override fun getOsVersion(): String {
                // The user-visible Android release string, for example "14", not the API level.
                return Build.VERSION.RELEASE
            }
        }
    }

    override fun createLog(): ILog {
        return LogImpl.instance
    }

    override fun createCache(): ICache {
        return CacheImpl
    }

    override fun createDialog(): IDialog {
        return DialogImpl
    }

    override fun createToast(): IToast {
        return ToastImpl
    }

    override fun createNetwork(): INetwork {
        return NetworkImpl.instance
    }

    override fun createReporter(): IReporter {
        return ReporterImpl.instance
    }

    override fun createLogin(): ILogin {
        return LoginImpl.instance
    }

    override fun createDeeplink(): IDeeplink {
        return DeeplinkImpl
    }

    override fun createStringProvider(): IStringProvider {
        return StringProviderImpl.instance
    }

    override fun createLoading(): ILoading {
        // Unlike most factories here, this returns a fresh LoadingImpl on every call.
        return LoadingImpl()
    }

    override fun createSettings(): ISettings {
        return SettingsImpl.instance
    }

    override fun createCalendar(): ICalendar {
        // A new Calendar bound to the application object from ModuleCommon is created per call.
        return com.bytedance.dreamina.businessimpl.core.platform.Calendar(ModuleCommon.application)
    }

    override fun createHttpClient(host: String?, signVerify: Boolean): IHttpClient {
        // A null host makes HttpClientImpl fall back to the commerce config host. A new client is
        // built each call, so clients do not share state.
        return HttpClientImpl(host, signVerify)
    }
}
