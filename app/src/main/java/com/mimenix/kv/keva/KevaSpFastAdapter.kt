package com.mimenix.kv.keva

import android.content.Context
import android.content.SharedPreferences

/**
 * The SharedPreferences handed out for a store that is served through Keva. Keva keeps its
 * values in the store of the same name, so reads and writes go to that store.
 */
class KevaSpFastAdapter private constructor(
    private val sp: SharedPreferences,
    val isSpBackup: Boolean,
    val isRepoPorted: Boolean,
) : SharedPreferences by sp {

    companion object {
        @JvmStatic
        fun create(context: Context, name: String, mode: Int, isSpBackup: Boolean, isRepoPorted: Boolean): KevaSpFastAdapter =
            KevaSpFastAdapter(context.getSharedPreferences(name, mode), isSpBackup, isRepoPorted)
    }
}
