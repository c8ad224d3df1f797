package com.bytedance.ralmedor.inspiration.ranking

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv
import java.util.Locale

@JvmField
var sessionPatchRedirect: ChangeQuickRedirect? = null

// Key made of the account state, the debug environment settings and the environment headers.
fun buildRequestKey(): String {
    val redirect = sessionPatchRedirect
    if (redirect != null) {
        val result: PatchProxyResult = PatchProxy.a(null, redirect, true, 8222)
        if (result.a) {
            return result.b as String
        }
    }
    val accountService =
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
    val developSetting = getHostEnv().developSetting
    // Header names match case-insensitively, then are lowercased and sorted, so "X-TT-Env" and
    // "x-tt-env" in any map order give one key. If both spellings exist, the later entry wins.
    val headersFingerprint = developSetting.stringMap
        .filterKeys {
            it.lowercase(Locale.ROOT) in setOf(
                "x-tt-env",
                "x-use-ppe",
                "x-team-id"
            )
        }
        .mapKeys { it.key.lowercase(Locale.ROOT) }
        .toSortedMap()
    // Values are joined with ':'. With no account service, the first two parts print "null", e.g.
    // "null:null:<host>:false:<name>:false:{}".
    return buildString {
        append(accountService?.isLoggedIn)
        append(':')
        append(accountService?.updateTime)
        append(':')
        append(developSetting.apiHost.value)
        append(':')
        append(developSetting.isEnabled())
        append(':')
        append(developSetting.name)
        append(':')
        append(developSetting.isOptionFour())
        append(':')
        append(headersFingerprint)
    }
}
