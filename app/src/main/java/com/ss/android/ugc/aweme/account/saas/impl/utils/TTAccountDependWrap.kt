/*
 * Implements TTAccountConfig by passing each overridden call straight to the wrapped origin, so it
 * answers exactly as origin does at the time of the call. It keeps no state besides origin, and
 * origin is public, so holders of the wrapper can still reach the wrapped config.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

import android.content.Context
import com.bytedance.sdk.account.INetWork
import com.bytedance.sdk.account.log.api.IUserLogger
import com.bytedance.sdk.account.utils.IMonitor
import com.ss.android.ITimeProvider
import com.ss.android.TTAccountConfig
import com.ss.android.account.AccountExternalDepend
import com.ss.android.account.dbtring.IBdTruing
import com.ss.android.account.sec.IAccountSec

class TTAccountDependWrap(val origin: TTAccountConfig) : TTAccountConfig {
    override fun appId(): Int = origin.appId()

    override fun getNetwork(): INetWork = origin.getNetwork()

    override fun getApplicationContext(): Context = origin.getApplicationContext()

    /**
     * This external dependency backs the auth, dialog, web page and error-code adapters built in
     * the extractor functions.
     */
    override fun getExternalDepend(): AccountExternalDepend {
        return origin.getExternalDepend()
    }

    override fun getIBdTruing(): IBdTruing {
        return origin.getIBdTruing()
    }

    override fun getISec(): IAccountSec {
        return origin.getISec()
    }

    /**
     * The nullable result passes through unchanged, so callers must handle a missing logger, as
     * the extractor's logger?. calls do.
     */
    override fun getLogger(): IUserLogger? {
        return origin.getLogger()
    }

    override fun getMonitor(): IMonitor {
        return origin.getMonitor()
    }

    override fun getTimeProvider(): ITimeProvider {
        return origin.getTimeProvider()
    }

    override fun host(): String {
        return origin.host()
    }

    override fun isLocalTest(): Boolean {
        return origin.isLocalTest()
    }

    override fun isSaveLoginInfo(): Boolean {
        return origin.isSaveLoginInfo()
    }

    override fun isSecureCaptchaEnabled(): Boolean {
        return origin.isSecureCaptchaEnabled()
    }

    override fun isSupportMultiLogin(): Boolean {
        return origin.isSupportMultiLogin()
    }

}
