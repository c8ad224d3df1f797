package com.bytedance.pippit.inputbox.widget

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

fun buildDebugInfo(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        // When the patch reports it handled the call, its value is returned and the body below is
        // skipped.
        val patchProxy = PatchProxy.a(null, redirect, true, 82650)
        if (patchProxy.a) {
            return patchProxy.b as String
        }
    }
    return buildString {
        // If no account is returned, the first two fields print as "null" and the string is still
        // built.
        val account = Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
        val env = getHostEnv().getDevelopSetting()
        append(account?.isLoggedIn)
        append(':')
        append(account?.updateTime)
        append(':')
        append(env.getEnvironment().getValue())
        append(':')
        append(env.isEnabled())
        append(':')
        append(env.getName())
        append(':')
        append(env.getIsOptionFour())
        append(':')
        // Only the environment routing headers, sorted by name
        append(
            env.getStringMap()
                .filterKeys { it.lowercase() in setOf("x-team-id", "x-tt-env", "x-use-ppe") }
                .toSortedMap()
        )
    }
}
