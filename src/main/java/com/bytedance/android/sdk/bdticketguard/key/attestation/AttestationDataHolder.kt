/*
 * Keeps the latest AttestationResult in a volatile in-memory cache backed by a JSON string in
 * SharedPreferences. A read returns the cache, or else parses the stored JSON and caches it. A
 * save updates the cache first and then writes with apply, and a clear resets both. The
 * preferences come lazily from the framework manager's config context, so the manager must be set
 * before the first read, save or clear, or the !! throws.
 */
package com.bytedance.android.sdk.bdticketguard.key.attestation

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.bytedance.android.sdk.bdticketguard.AttestationResult
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.TicketGuardInnerFrameWork
import com.google.gson.Gson
import com.mimenix.kv.keva.KevaSpAopHook

object AttestationDataHolder {

    private const val SP_KEY = "bd_ticket_guard_attestation_result"
    private const val TAG = "AttestResultHolder"

    private val gson by lazy { Gson() }
    private val sp: SharedPreferences by lazy {
        // If this initializer throws, lazy does not store a value, so the next access runs it
        // again.
        val context = TicketGuardInnerFrameWork.instance.manager!!.getConfig().getContext()
        KevaSpAopHook.getSharedPreferences(context, "sp_TicketGuardManager", Context.MODE_PRIVATE)
    }

    /**
     * Volatile makes writes from save and clear visible to other threads. Loads and saves are not
     * locked, so a load can overwrite a result saved at the same moment.
     */
    @Volatile
    private var cachedResult: AttestationResult? = null

    fun getAttestationResult(): AttestationResult? {
        // While the cache is null (nothing saved yet, a failed parse, or after a clear), every
        // call reads and parses the preferences again.
        return cachedResult ?: loadAttestationResult()
    }

    private fun loadAttestationResult(): AttestationResult? {
        val json = sp.getString(SP_KEY, null)
        if (json.isNullOrEmpty()) {
            return null
        }
        // A parse failure caches null, so the next call retries the stored JSON instead of keeping
        // a bad value.
        cachedResult = try {
            gson.fromJson(json, AttestationResult::class.java).also {
                TGLog.i(TAG, "loadAttestationResult success, $it")
            }
        } catch (e: Exception) {
            TGLog.i(TAG, "loadAttestationResult fail, ${Log.getStackTraceString(e)}")
            null
        }
        return cachedResult
    }

    fun saveAttestationResult(attestationResult: AttestationResult) {
        // The cache is set before serialization, so this process still sees the new result even if
        // toJson or the write throws.
        cachedResult = attestationResult
        TGLog.i(TAG, "saveAttestationResult, $attestationResult")
        try {
            sp.edit().putString(SP_KEY, gson.toJson(attestationResult)).apply()
        } catch (e: Exception) {
            TGLog.e(TAG, "saveAttestationResult exception", e)
        }
    }

    /**
     * 清除 Attestation 结果
     */
    fun clearAttestationResult() {
        TGLog.i(TAG, "clearAttestationResult")
        cachedResult = null
        // Unlike the save, this write is not wrapped in a try.
        sp.edit().remove(SP_KEY).apply()
    }
}
