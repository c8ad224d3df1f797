/*
 * Tracks in private preferences whether a clipboard replicate guide was shown this week for the
 * current account. shouldShowGuide and markGuideShown build the same account-scoped key and
 * compare or store the current week stamp, so the guide returns each new Shanghai week.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.kv.keva.KevaSpAopHook
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ClipboardReplicateGuideStore(context: Context) {
    private companion object {
        private val shanghaiZone: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")
    }

    private val prefs: SharedPreferences =
        KevaSpAopHook.getSharedPreferences(context, "clipboard_replicate_state", Context.MODE_PRIVATE)

    private fun buildStorageKey(): String {
        return "clipboard_replicate_guide_${accountNamespace()}"
    }

    fun shouldShowGuide(): Boolean {
        // A missing value (null) or an older week's stamp both differ from the current stamp, so
        // the guide shows.
        return prefs.getString(buildStorageKey(), null) != currentWeekStamp()
    }

    fun markGuideShown() {
        prefs.edit()
            .putString(buildStorageKey(), currentWeekStamp())
            .apply()
    }

    // Start of the current week (Monday 00:00) in the Shanghai time zone, in millis.
    private fun currentWeekStamp(): String {
        val calendar = Calendar.getInstance(shanghaiZone, Locale.ROOT).apply {
            // Set before DAY_OF_WEEK so that a Sunday resolves back to the preceding Monday rather
            // than forward to the next one.
            firstDayOfWeek = Calendar.MONDAY
            minimalDaysInFirstWeek = 4
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return calendar.timeInMillis.toString()
    }

    // Short hash of the account id so the guide state is kept per account.
    private fun accountNamespace(): String {
        // Lookup failures or a blank id fall back to "anonymous", so all such users share one key.
        val accountId = runCatching {
            (Broker.get().with(IAccountService::class.java).first() as IAccountService).getAccountId().toString()
        }.getOrDefault("").ifBlank { "anonymous" }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(accountId.toByteArray(StandardCharsets.UTF_8))
        // Keeps the first 8 digest bytes as 16 lowercase hex characters.
        return digest.take(8).joinToString(separator = "") { "%02x".format(it) }
    }
}
