/*
 * Wraps another ConfigProvider and forwards every call to it unchanged, except region, which is
 * validated before being returned.
 */
package com.bytedance.bdturing.setting

import android.os.Looper
import com.bytedance.bdturing.LogUtil
import com.bytedance.bdturing.ttnet.HttpClient

/**
 * 校验配置
 */
class ConfigProviderChecker(private val delegate: ConfigProvider) : ConfigProvider {
    override fun interceptor(): ServiceInterceptor? = this.delegate.interceptor()

    override fun region(): String {
        val region: String = this.delegate.region()
        // A region counts as unsupported when it matches none of the value strings of CN,
        // SINGAPOER, USA_EAST, INDIA and BOE.
        if (region != Region.CN.value && region != Region.SINGAPOER.value && region != Region.USA_EAST.value && region != Region.INDIA.value && region != com.bytedance.bdturing.setting.Region.BOE.value) {
            // An unsupported region throws only when LogUtil.a() is true; otherwise it falls
            // through and is returned like a valid one.
            if (LogUtil.a()) {
                throw RuntimeException("not support this region")
            }
        }

        return region
    }

    override fun channel(): String? = this.delegate.channel()

    override fun httpClient(): HttpClient? = this.delegate.httpClient()

    override fun deviceId(): String? = this.delegate.deviceId()

    override fun appId(): String? = this.delegate.appId()

    override fun appVersion(): String? = this.delegate.appVersion()

    override fun host(): String? = this.delegate.host()

    override fun sdkVersion(): String? = this.delegate.sdkVersion()

    override fun language(): String? = this.delegate.language()

    override fun accessKey(): String? = this.delegate.accessKey()

    override fun token(): String? = this.delegate.token()

    /**
     * Pass-throughs like this add no checks, so nulls from the delegate reach callers.
     */
    override fun looper(): Looper? = this.delegate.looper()
}
