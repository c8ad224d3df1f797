/*
 * Asks the account service to check or start a login from another user's profile page, then
 * reports through a single callback whether the user is logged in.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.entity.UcEnterEntity

internal fun requestProfileFollowLogin(
    fragment: Fragment,
    service: IAccountService? = null,
    onCompleted: (isLoggedIn: Boolean) -> Unit
) {
    // If no service is passed in and the Broker lookup also yields null, the callback gets false
    // and no login check is made.
    val accountService = service ?: Broker.b.a().a(IAccountService::class.java).e() as IAccountService? ?: run {
        onCompleted(false)
        return
    }

    // The callback receives true on success and false on cancel.
    accountService.checkLogin(
        activity = fragment.requireActivity(),
        scene = "others_profile",
        entity = UcEnterEntity(
            ucEnterFrom = "others_profile",
            ucEnterMethod = "personal_homepage_action"
        ),
        enterConfig = mapOf(
            "enter_from" to "others_profile",
            "enter_method" to "personal_homepage_action"
        ),
        onSuccess = { onCompleted(true) },
        onCancel = { onCompleted(false) }
    )
}
