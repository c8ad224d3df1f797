/*
 * Keeps a per-account list of recent search keywords as a JSON array in a Keva-backed
 * SharedPreferences file, under a key built from the account captured at construction. Each public
 * call checks that account first; a mismatch makes reads return empty and skips writes. addHistory
 * and removeHistory read through getHistory, rebuild the list and write it back through
 * saveHistory, returning the list to show.
 */
package com.bytedance.ralmedor.inspiration.search

import android.content.Context
import com.bytedance.android.broker.Broker
import com.google.gson.Gson
import com.mimenix.core.api.LoginService
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import org.json.JSONArray

class InspirationSearchHistoryStore {

    companion object {
        /**
         * Resolves LoginService through Broker on each call, so the key follows the live login: a
         * logged-in user 42 gives "uid.42", anyone else "guest".
         */
        fun getUserKey(): String {
            val service = Broker.get().with(LoginService::class.java).get() as LoginService
            return if (service.isLogin) "uid.${service.userId}" else "guest"
        }

        /** The key of the account signed in now; searches and histories belong to it. */
        fun currentAccountKey(): String = getUserKey()
    }

    private val preferencesName = "pippit_inspiration_search"

    /**
     * Captured once; if the login changes later, isUserValid turns false and this instance stops
     * reading and writing.
     */
    private val uid = getUserKey()

    /**
     * Embedding the account key keeps each account's history apart inside one preferences file.
     */
    private val historyKey = "history_v3.${uid}"
    private val gson = Gson()

    private val preferences by lazy {
        KevaSpAopHook.getSharedPreferences(ModuleCommon.application, preferencesName, Context.MODE_PRIVATE)
    }


    private fun isUserValid() = uid != "uid.0" && uid == getUserKey()

    fun clearHistory(): List<InspirationSearchHistoryItem> {
        if (!isUserValid())  return emptyList();
        preferences.edit().remove(historyKey).apply()
        return emptyList()
    }

    fun getHistory(): List<InspirationSearchHistoryItem> {
        if (!isUserValid())  return emptyList();
        return runCatching {
            // A missing key parses as an empty array; malformed JSON falls to the outer
            // runCatching and yields an empty list.
            val array = JSONArray(preferences.getString(historyKey, "[]"))
            (0 until array.length()).mapNotNull { index ->
                runCatching {
                    val item = array.optJSONObject(index) ?: return@mapNotNull null
                    if (item.opt("isSkill") !is Boolean) return@mapNotNull null
                    val parsed = gson.fromJson(item.toString(), InspirationSearchHistoryItem::class.java)
                        ?: return@mapNotNull null

                    // Keywords come back trimmed, and entries that are blank after trimming are
                    // dropped.
                    val trimmedKeyword = parsed.keyword.trim()
                    if (trimmedKeyword.isEmpty()) return@mapNotNull null

                    parsed.copy(keyword = trimmedKeyword)
                }.getOrNull()
            }
        }.getOrDefault(emptyList())
    }

    private fun saveHistory(list: List<InspirationSearchHistoryItem>):List<InspirationSearchHistoryItem> {
        if (!isUserValid())  return emptyList();
        // A failing write is swallowed and the list is still returned.
        runCatching {
            preferences.edit()
                .putString(historyKey, gson.toJson(list))
                .apply()
        }
        return list
    }

    fun addHistory(
        keyword: String,
        isSkill: Boolean
    ): List<InspirationSearchHistoryItem> {
        val trimmedKeyword = keyword.trim()
        if (trimmedKeyword.isBlank()) return getHistory()

        // Removes an earlier entry with the same isSkill and a case-insensitively equal keyword,
        // so searching "Cat" after "cat" leaves one entry, "Cat", at the top.
        val updated = getHistory()
            .filterNot { it.isSkill == isSkill && it.keyword.equals(trimmedKeyword, ignoreCase = true) }
            .toMutableList()

        updated.add(
            0,
            InspirationSearchHistoryItem(
                keyword = trimmedKeyword,
                timestamp = System.currentTimeMillis(),
                isSkill = isSkill
            )
        )
        return saveHistory(updated)
    }

    fun removeHistory(item: InspirationSearchHistoryItem): List<InspirationSearchHistoryItem> {
        val updated = getHistory()
            .filterNot { it == item }
        return saveHistory(updated)
    }
}
