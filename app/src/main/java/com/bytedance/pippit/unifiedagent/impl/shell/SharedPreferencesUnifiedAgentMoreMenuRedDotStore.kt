/*
 * Tracks whether the more-menu red dot has been consumed for one user and device pair, storing a
 * boolean under a key that joins both ids. An identity without a device id counts as seen and is
 * never written, so the dot is not shown for it.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

class SharedPreferencesUnifiedAgentMoreMenuRedDotStore(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        "unified_agent_more_menu_red_dot",
        Context.MODE_PRIVATE,
    ),
) : UnifiedAgentMoreMenuRedDotStore {
    private fun noticeKey(identity: UnifiedAgentMoreMenuRedDotIdentity): String {
        // Example: userId 7 and deviceId 42 give the key asset_red_dot_consumed_7_42, so the same
        // user on another device starts unseen.
        return "asset_red_dot_consumed_${identity.userId}_${identity.deviceId}"
    }

    override fun isRedDotSeen(identity: UnifiedAgentMoreMenuRedDotIdentity): Boolean {
        return !identity.hasDeviceId() || preferences.getBoolean(noticeKey(identity), false)
    }

    override fun markRedDotSeen(identity: UnifiedAgentMoreMenuRedDotIdentity) {
        if (!identity.hasDeviceId() || isRedDotSeen(identity)) {
            return
        }
        preferences.edit().putBoolean(noticeKey(identity), true).apply()
    }
}
