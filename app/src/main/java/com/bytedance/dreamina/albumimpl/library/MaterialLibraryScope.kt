/*
 * Supplies the account and developer-setting scope shared by library calls. buildCacheKey folds
 * login state, API host, setting flags and selected headers into one string. validateTeamId throws
 * when no account is logged in or a team id other than blank or "0" is set. Each call reads the
 * broker and host environment afresh, so nothing is kept between calls.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.getString
import java.util.Locale

object MaterialLibraryScope {
    fun buildCacheKey(): String {
        val account = Broker.get()
            .createAgent(IAccountService::class.java)
            .firstOrNull()
        val setting = getHostEnv().developSetting
        // Header names match in any case and are sorted, so the key does not depend on the map's
        // iteration order.
        val scopeHeaders = setting.getStringMap()
            .filterKeys { key ->
                key.lowercase(Locale.ROOT) in setOf("x-team-id", "x-tt-env", "x-use-ppe")
            }
            .toSortedMap()

        return buildString {
            // A missing account appends "null" while a logged-out one appends "false", so the two
            // give different keys.
            append(account?.isLoggedIn).append(':')
            append(account?.updateTime).append(':')
            append(setting.getApiHost().api).append(':')
            append(setting.isEnabled).append(':')
            append(setting.name).append(':')
            append(setting.isOptionFour()).append(':')
            append(scopeHeaders)
        }
    }

    fun validateTeamId() {
        val account = Broker.get()
            .createAgent(IAccountService::class.java)
            .firstOrNull()
        if (account == null || !account.isLoggedIn) {
            error(getString(2130905547))
        }

        val teamId = getHostEnv()
            .developSetting
            .getStringMap()
            .entries
            .firstOrNull { (key, _) -> key.equals("x-team-id", ignoreCase = true) }
            ?.value
        // Fails when a team id other than "0" is set
        if (!teamId.isNullOrBlank() && teamId != "0") {
            error(getString(2130905556))
        }
    }

    // Library media may only be confirmed in the personal scope, the same check as every library call.
    fun onAssetMediaConfirmed() = validateTeamId()
}
