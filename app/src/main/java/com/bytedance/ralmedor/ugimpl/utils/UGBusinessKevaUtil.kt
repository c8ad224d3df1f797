/*
 * Reads and writes boolean flags in the "ug_business" Keva repository, passing 0 as the last
 * argument to both KevaUtil calls.
 */
package com.bytedance.ralmedor.ugimpl.utils

import com.mimenix.kv.keva.KevaUtil

object UGBusinessKevaUtil {

    private val KEVA_REPO_NAME = "ug_business"

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return KevaUtil.getBoolean3(KEVA_REPO_NAME, key, defValue, 0)
    }

    fun setBoolean(key: String, value: Boolean) {
        KevaUtil.storeBoolean2(KEVA_REPO_NAME, key, value, 0)
    }
}
