/*
 * Maps integer startup stage codes to lowercase stage names, which callers use as labels in log
 * messages. The table is filled once, when the object is first used, and only read after that.
 * Both public functions give the same result: the stored name, or "others" for any code without an
 * entry.
 */
package com.mimenix.start.logic

import android.util.SparseArray
import java.util.Locale

object StartLifeMappingHelper {
    /**
     * SparseArray keys ints directly without boxing; the filled keys run from 0 to 43, with 16
     * left out.
     */
    private val lifeNames: SparseArray<String> = SparseArray()

    /**
     * SparseArray keeps its keys sorted whatever the put order, so putting 19 before 18 or 43
     * before 39 does not change lookups.
     */
    init {
        lifeNames.put(0, toLowerName("APP_ATTACH_BEFORE_END_ASYNC_1"))
        lifeNames.put(1, toLowerName("APP_ATTACH_BEFORE_END_ASYNC_2"))
        lifeNames.put(2, toLowerName("APP_ATTACH_BEFORE_END_ASYNC_3"))
        lifeNames.put(3, toLowerName("APP_ATTACH_BEFORE_APP_CREATE_START_ASYNC"))
        lifeNames.put(4, toLowerName("APP_ATTACH_BEFORE_APP_CREATE_END_ASYNC_1"))
        lifeNames.put(5, toLowerName("APP_ATTACH_BEFORE_APP_CREATE_END_ASYNC_2"))
        lifeNames.put(6, toLowerName("APP_ATTACH_BEFORE_APP_CREATE_END_ASYNC_3"))
        lifeNames.put(7, toLowerName("APP_ATTACH_BEFORE_ACTIVITY_CREATE_START_ASYNC"))
        lifeNames.put(8, toLowerName("APP_ATTACH_BEFORE_ACTIVITY_CREATE_END_ASYNC"))
        lifeNames.put(9, toLowerName("APP_ATTACH_ASYNC_1"))
        lifeNames.put(10, toLowerName("APP_ATTACH_ASYNC_2"))
        lifeNames.put(11, toLowerName("APP_ATTACH_SYNC"))
        lifeNames.put(12, toLowerName("APP_ATTACH_END_SYNC"))
        lifeNames.put(13, toLowerName("APP_ON_CREATE_BEFORE_END_ASYNC_1"))
        lifeNames.put(14, toLowerName("APP_ON_CREATE_BEFORE_END_ASYNC_2"))
        lifeNames.put(15, toLowerName("APP_ON_CREATE_BEFORE_END_ASYNC_3"))
        // No entry is made for 16, so lookupLifeName(16) returns "others".
        lifeNames.put(17, toLowerName("APP_ON_CREATE_ASYNC"))
        lifeNames.put(19, toLowerName("APP_ON_CREATE_SYNC"))
        lifeNames.put(18, toLowerName("APP_CREATE_BEFORE_ACTIVITY_CREATE_END_ASYNC"))
        lifeNames.put(20, toLowerName("APP_ON_CREATE_ON_SETTINGS_INIT_END_1"))
        lifeNames.put(21, toLowerName("APP_ON_CREATE_ON_SETTINGS_INIT_END_2"))
        lifeNames.put(22, toLowerName("APP_ON_CREATE_ON_SETTINGS_INIT_END_3"))
        lifeNames.put(23, toLowerName("APP_ON_CREATE_ON_SETTINGS_INIT_END_4"))
        lifeNames.put(24, toLowerName("SETTINGS_INIT_END_ASYNC_1"))
        lifeNames.put(25, toLowerName("SETTINGS_INIT_END_ASYNC_2"))
        lifeNames.put(26, toLowerName("SETTINGS_INIT_END_ASYNC_3"))
        lifeNames.put(27, toLowerName("SETTINGS_INIT_END_ASYNC_4"))
        lifeNames.put(28, toLowerName("APP_ON_CREATE_END"))
        lifeNames.put(29, toLowerName("ON_USER_ACCEPT"))
        lifeNames.put(30, toLowerName("START_ACT_ON_CREATE_BEFORE_END_ASYNC_1"))
        lifeNames.put(31, toLowerName("START_ACT_ON_CREATE_BEFORE_END_ASYNC_2"))
        lifeNames.put(32, toLowerName("START_ACT_ON_CREATE_ASYNC"))
        lifeNames.put(33, toLowerName("START_ACT_ON_CREATE_SYNC"))
        lifeNames.put(34, toLowerName("START_ACT_ON_CREATE_END"))
        lifeNames.put(35, toLowerName("FIRST_SHOW_ASYNC"))
        lifeNames.put(36, toLowerName("FIRST_SHOW_PENDING_SYNC"))
        lifeNames.put(37, toLowerName("FIRST_SHOW_PENDING_ASYNC"))
        lifeNames.put(38, toLowerName("FIRST_SHOW_SYNC"))
        lifeNames.put(43, toLowerName("WINDOW_FOCUS_SYNC"))
        lifeNames.put(39, toLowerName("WINDOW_FOCUS_ASYNC"))
        lifeNames.put(40, toLowerName("WINDOW_FOCUS_PENDING_SYNC"))
        lifeNames.put(41, toLowerName("WINDOW_FOCUS_SHORT_PENDING_SYNC"))
        // StartTaskAddHelper queues its after-launch tasks under code 42, which appears in its
        // logs as "window_focus_pending_async".
        lifeNames.put(42, toLowerName("WINDOW_FOCUS_PENDING_ASYNC"))
    }

    /**
     * Delegates so that both names return the same string for a given code.
     */
    fun getLifeName(life: Int): String {
        return lookupLifeName(life)
    }

    /**
     * Lowercases with the root locale, once at init. Example: "APP_ON_CREATE_SYNC"
     * becomes "app_on_create_sync".
     */
    private fun toLowerName(name: String): String {
        return name.lowercase(Locale.ROOT)
    }

    fun lookupLifeName(life: Int): String {
        // SparseArray.get returns null for an absent key, so codes such as 16, 44 or -1 all come
        // back as "others".
        return lifeNames.get(life) ?: "others"
    }
}
