/*
 * Keeps recent library search terms in a private SharedPreferences file, as one JSON array string
 * per account key. Each call recomputes the key, and getHistory and addEntry do nothing while it
 * is blank.
 */
package com.bytedance.dreamina.albumimpl.library

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.kv.keva.KevaSpAopHook
import org.json.JSONArray

class LibrarySearchHistory(context: Context) {
    private val preferences: SharedPreferences =
        KevaSpAopHook.getSharedPreferences(context, "material_search_history", Context.MODE_PRIVATE)

    /**
     * The key is the account service's modifyTime as text, passed through normalizeInput, and a
     * null result becomes an empty string.
     */
    private fun userKey(): String {
        val userId = LibraryOperationPolicy.normalizeInput(
            (Broker.b.a().a(IAccountService::class.java).e() as IAccountService?)?.modifyTime?.toString(),
        )
        return userId.orEmpty()
    }

    fun getHistory(): List<String> {
        if (userKey().isBlank()) return emptyList()
        return runCatching {
            // A missing key reads as an empty array, any parse failure makes runCatching return an
            // empty list, and at most 10 entries are returned.
            val array = JSONArray(preferences.getString(userKey(), "[]"))
            (0 until array.length()).map { array.getString(it) }.take(10)
        }.getOrDefault(emptyList())
    }

    fun addEntry(value: String) {
        if (userKey().isBlank()) return
        preferences.edit()
            .putString(userKey(), JSONArray(LibraryOperationPolicy.withAddedInput(getHistory(), value)).toString())
            .apply()
    }

    fun clear() {
        preferences.edit().remove(userKey()).apply()
    }
}
