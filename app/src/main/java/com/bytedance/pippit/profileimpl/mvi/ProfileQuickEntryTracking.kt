/*
 * Support code for quick-entry tracking. It resolves the signed-in account identity through the
 * broker and maps an entry's trimmed name to a fixed tracking key.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileimpl.config.ProfileQuickEntry
import com.bytedance.pippit.profileimpl.ui.ProfileAccountIdentity
import com.bytedance.pippit.profileimpl.ui.toProfileAccountIdentity

internal fun currentProfileAccountIdentity(): ProfileAccountIdentity? {
    // Gives null when the broker has no account service or the identity is not valid.
    val service = Broker.a().a(IAccountService::class.java).e() as IAccountService?
    return service?.toProfileAccountIdentity()?.takeIf { it.isValid }
}

// Maps the entry's display title to its tracking key.
val ProfileQuickEntry.trackingName: String?
    get() = when (name?.trim()) {
        "\u6d3b\u52a8\u4e2d\u5fc3" -> "activity_center"
        "\u9080\u8bf7\u6709\u793c" -> "referral_rewards"
        "\u5b98\u7f51\u9001\u79ef\u5206" -> "offical_bonus_points"
        else -> null
    }
