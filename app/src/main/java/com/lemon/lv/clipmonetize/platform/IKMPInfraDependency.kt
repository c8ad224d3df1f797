/*
 * Factory for the platform service objects. Each default create method returns a new base instance
 * whose methods do nothing or return empty, false or default values. A platform subclass overrides
 * the factories it supports. The default implementations cache nothing, so every call yields a
 * separate object.
 */
package com.lemon.lv.clipmonetize.platform

import com.lemon.clipmonetize.infra.settings.ISettings

/**
 * KMP InfraComponent 平台依赖
 * 封装平台特定实现
 */
open class IKMPInfraDependency {
    public open fun createPlatformContext(): IPlatformContext {
        return IPlatformContext()
    }

    public open fun createSettings(): ISettings {
        return ISettings()
    }

    public open fun createCache(): ICache {
        return ICache()
    }

    /**
     * The default ignores baseUrl and debug. The returned client keeps the base responses
     * (unsuccessful, status -1).
     */
    public open fun createHttpClient(baseUrl: String?, debug: Boolean): IHttpClient {
        return IHttpClient()
    }

    public open fun createToast(): IToast {
        return IToast()
    }

    public open fun createLog(): ILog {
        return ILog()
    }

    public open fun createLogin(): ILogin {
        return ILogin()
    }

    public open fun createLoading(): ILoading {
        return ILoading()
    }

    public open fun createCalendar(): ICalendar {
        return ICalendar()
    }

    public open fun createDeeplink(): IDeeplink {
        return IDeeplink()
    }

    public open fun createDialog(): IDialog {
        return IDialog()
    }

    /**
     * Forwards to provideAppContext, so overriding either one changes what createAppContext
     * returns. Overriding only createAppContext leaves provideAppContext on the default.
     */
    public open fun createAppContext(): IAppContext {
        return provideAppContext()
    }

    public open fun provideAppContext(): IAppContext {
        return IAppContext()
    }

    public open fun createStringProvider(): IStringProvider {
        return IStringProvider()
    }

    public open fun createReporter(): IReporter {
        return IReporter()
    }

    public open fun createNetwork(): INetwork {
        return INetwork()
    }
}
