package com.mimenix.infrastructure.util

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.mimenix.kv.keva.KevaSpAopHook
import java.math.BigInteger
import java.security.SecureRandom

/**
 * Provides a device id based on ANDROID_ID, or on a random value that is
 * generated once and kept in preferences.
 */
class OpenUDIDManager private constructor(context: Context) {

    private val context: Context
    private val prefs: SharedPreferences

    init {
        this.context = context.applicationContext
        this.prefs = KevaSpAopHook.getSharedPreferences(context, "openudid_prefs", Context.MODE_PRIVATE)
    }

    /**
     * @return the OpenUDID value
     */
    fun getOpenUDID(): String {
        // The id is generated once and then read back from preferences. The write uses apply, so
        // it is persisted asynchronously.
        var udid = prefs.getString(PREF_KEY, null)
        if (udid == null) {
            udid = generateOpenUDID()
            prefs.edit().putString(PREF_KEY, udid).apply()
        }
        return udid
    }

    private fun generateOpenUDID(): String {
        // Try to get the ANDROID_ID
        val openUDID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // ANDROID_ID is used only when it is non-null, not the excluded value, and at least 15
        // characters long.
        if (openUDID != null && openUDID != "9774d56d682e549c" && openUDID.length >= 15) {
            return openUDID
        }
        // if ANDROID_ID is null, a known invalid value or not long enough,
        // we use a random 64-bit value
        return BigInteger(64, SecureRandom()).toString(16)
    }

    companion object {

        private val PREF_KEY = "openudid"

        fun getOpenUDID(context: Context): String {
            // A new instance is created on each call; the value stays stable because it comes from
            // the shared preferences file.
            return OpenUDIDManager(context).getOpenUDID()
        }
    }
}
