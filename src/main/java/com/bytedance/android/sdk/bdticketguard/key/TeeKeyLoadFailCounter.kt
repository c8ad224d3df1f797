/*
 * Persists three TEE key load failure values in a private SharedPreferences file: the current
 * count, the accumulated count and the first-failure timestamp. The file is opened through the
 * framework's init context. Getters load all three values from preferences once and then serve
 * volatile in-memory copies. Setters update memory and write with apply. If no context exists when
 * preferences are first needed, the values live in memory only, and every read retries the load.
 */
package com.bytedance.android.sdk.bdticketguard.key

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.sdk.bdticketguard.TicketGuardInnerFrameWork
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.atomic.AtomicBoolean

object TeeKeyLoadFailCounter {

    val flag = AtomicBoolean(false)
    @Volatile
    private var teeFailCountValue: Int = 0
    @Volatile
    private var accumulatedTeeFailCountValue: Int = 0
    @Volatile
    private var firstFailTimestampValue: Long = 0
    /**
     * Set only after a real read, so a read attempted without preferences leaves it false.
     */
    private val loaded = AtomicBoolean(false)

    /**
     * Synchronized so concurrent first reads load the three values once, together.
     */
    @Synchronized
    private fun loadFromPrefs() {
        // Checked before loaded, so missing preferences never mark the values as loaded.
        val p = sp ?: return
        if (loaded.get()) return
        teeFailCountValue = p.getInt(SP_KEY_TEE_FAIL_COUNT, 0)
        accumulatedTeeFailCountValue = p.getInt(SP_KEY_ACCUMULATED_TEE_FAIL_COUNT, 0)
        firstFailTimestampValue = p.getLong(SP_KEY_FIRST_FAIL_TIMESTAMP, 0)
        loaded.set(true)
    }

    /**
     * The lazy value is fixed on first access, so a null from a missing manager or context
     * disables persistence for the rest of the process.
     */
    private val sp: SharedPreferences? by lazy {
        val param = TicketGuardInnerFrameWork.manager?.initParam
        val context = param?.context
        context ?: return@lazy null
        KevaSpAopHook.getSharedPreferences(context, "sp_TeeKeyLoadCounter", Context.MODE_PRIVATE)
    }

    const val SP_KEY_TEE_FAIL_COUNT = "sp_key_tee_fail_count"
    const val SP_KEY_ACCUMULATED_TEE_FAIL_COUNT = "sp_key_accumulated_tee_fail_count"
    const val SP_KEY_FIRST_FAIL_TIMESTAMP = "sp_key_first_fail_timestamp"

    /**
     * Writing does not mark the values as loaded, so the first later read still pulls all three
     * from preferences.
     */
    var teeFailCount: Int
        set(value) {
            teeFailCountValue = value
            sp?.edit()?.putInt(SP_KEY_TEE_FAIL_COUNT, value)?.apply()
        }
        get() {
            loadFromPrefs()
            return teeFailCountValue
        }

    var accumulatedTeeFailCount: Int
        set(value) {
            accumulatedTeeFailCountValue = value
            sp?.edit()?.putInt(SP_KEY_ACCUMULATED_TEE_FAIL_COUNT, value)?.apply()
        }
        get() {
            loadFromPrefs()
            return accumulatedTeeFailCountValue
        }

    var firstFailTimestamp: Long
        set(value) {
            firstFailTimestampValue = value
            sp?.edit()?.putLong(SP_KEY_FIRST_FAIL_TIMESTAMP, value)?.apply()
        }
        get() {
            loadFromPrefs()
            return firstFailTimestampValue
        }

}
