/*
 * Builds a new coordinator on each open call and returns that coordinator's result. The
 * coordinator gets a per-account state store over a private preferences file and the route
 * policy's eligibility check.
 */
package com.ralmedor.host.clipboard

import android.app.Activity
import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.kv.keva.KevaSpAopHook

object ClipboardReplicateRuntime {

    /**
     * The account lookup runs inside the provider, so each key lookup in the store reads the
     * account at that moment.
     */
    fun open(activity: Activity, authorizedSnapshot: String): Boolean =
        ClipboardReplicateEntryCoordinator(
            stateStore = ClipboardReplicateStateStore(
                KevaSpAopHook.getSharedPreferences(
                    activity.applicationContext,
                    "clipboard_replicate_state",
                    Context.MODE_PRIVATE,
                ),
                accountIdProvider = {
                    // Falls back to an empty id when the account service cannot be resolved.
                    runCatching {
                        (Broker.get().with(IAccountService::class.java).first() as IAccountService)
                            .updateTime.toString()
                    }.getOrDefault("")
                },
            ),
            eligibility = ClipboardReplicateRoutePolicy::eligibility,
        ).open(activity, authorizedSnapshot)
}
