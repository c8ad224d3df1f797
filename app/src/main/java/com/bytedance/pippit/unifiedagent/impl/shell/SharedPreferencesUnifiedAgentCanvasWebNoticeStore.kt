/*
 * Remembers, per notice id, whether a canvas web notice has been shown, as a boolean under a key
 * built from the id in a private preferences file. An id that was never marked reads as not shown.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

class SharedPreferencesUnifiedAgentCanvasWebNoticeStore(
    private val preferences: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application,
        "unified_agent_canvas_web_notice",
        Context.MODE_PRIVATE,
    ),
) : UnifiedAgentCanvasWebNoticeStore {
    private fun noticeKey(id: Long): String {
        return "shown_$id"
    }

    override fun isNoticeShown(id: Long): Boolean {
        return preferences.getBoolean(noticeKey(id), false)
    }

    override fun markNoticeShown(id: Long) {
        // Skips the write when the flag is already set. When a write happens, apply makes the
        // value visible to later reads at once and saves it to disk in the background.
        if (isNoticeShown(id)) return
        preferences.edit().putBoolean(noticeKey(id), true).apply()
    }
}
