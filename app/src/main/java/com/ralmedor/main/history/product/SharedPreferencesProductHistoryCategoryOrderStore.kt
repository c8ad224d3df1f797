/*
 * Stores an ordering of product history categories in a private preferences file as one
 * comma-joined string of category values, and reads it back as a list. Both loadOrder and
 * saveOrder get the preferences through getPreferences; any failure is logged and the call gives
 * up.
 */
package com.ralmedor.main.history.product

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog

class SharedPreferencesProductHistoryCategoryOrderStore{
    private companion object{
        const val PREF_NAME= "product_history_category_order"
        const val keyCategoryOrder= "category_order"
    }

    private fun getPreferences(): SharedPreferences? {
        return try {
            KevaSpAopHook.getSharedPreferences(ModuleCommon.application, PREF_NAME, Context.MODE_PRIVATE)
        } catch (throwable: Throwable) {
            BLog.c("ProductHistoryCategoryOrder", "get product history category order preferences failed", throwable)
            null
        }
    }

     fun loadOrder(): List<ProductHistoryCategory>? {
        val prefs = getPreferences() ?: return null
        // Returning null here rather than an empty list lets callers tell an order that was never
        // saved from a saved one.
        if (!prefs.contains(keyCategoryOrder)) return null
        return try {
            // Each trimmed piece goes through fromValue, and pieces it maps to null are dropped.
            prefs.getString(keyCategoryOrder, null).orEmpty()
                .split(",")
                .mapNotNull { raw -> ProductHistoryCategory.fromValue(raw.trim()) }
        } catch (throwable: Throwable) {
            BLog.c("ProductHistoryCategoryOrder", "load product history category order failed", throwable)
            null
        }
    }

     fun saveOrder(categories: List<ProductHistoryCategory>) {
        val prefs = getPreferences() ?: return
        // The values are joined in list order, so loadOrder yields the same sequence.
        val encoded = categories.toList().joinToString(",") { it.value}
        try {
            prefs.edit().putString(keyCategoryOrder, encoded).apply()
        } catch (throwable: Throwable) {
            BLog.c("ProductHistoryCategoryOrder", "save product history category order failed", throwable)
        }
    }
}
