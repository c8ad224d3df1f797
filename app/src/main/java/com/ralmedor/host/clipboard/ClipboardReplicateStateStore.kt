/*
 * Remembers, per account, the SHA-256 hex fingerprint of the last saved clipboard snapshot, so a
 * later snapshot can be checked against it without keeping the text itself. Every read and write
 * rebuilds the preference key from the current account id, so a change of account changes which
 * stored fingerprint is compared.
 */
package com.ralmedor.host.clipboard

import android.content.SharedPreferences
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class ClipboardReplicateStateStore(
    private val preferences: SharedPreferences,
    private val accountIdProvider: () -> String,
) {

    private fun successKey(): String =
        SUCCESS_KEY_PREFIX + accountNamespace()

    // Hex of the first 8 bytes of the SHA-256 of the account id.
    private fun accountNamespace(): String {
        // All blank ids share one namespace, so they read and write the same stored fingerprint.
        val account = accountIdProvider().ifBlank { "anonymous" }
        return MessageDigest.getInstance("SHA-256")
            .digest(account.toByteArray(StandardCharsets.UTF_8))
            .take(8)
            .joinToString(separator = "") { byte -> "%02x".format(byte) }
    }

    fun saveSnapshot(snapshot: String) {
        preferences.edit()
            .putString(successKey(), fingerprint(snapshot))
            .apply()
    }

    private fun fingerprint(snapshot: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(snapshot.toByteArray(StandardCharsets.UTF_8))
            .joinToString(separator = "") { byte -> "%02x".format(byte) }

    /**
     * Returns false when nothing is stored yet, because null never equals a fingerprint.
     */
    fun matchesSnapshot(snapshot: String): Boolean =
        preferences.getString(successKey(), null) == fingerprint(snapshot)

    private companion object {
        const val SUCCESS_KEY_PREFIX = "clipboard_replicate_success_"
    }
}
