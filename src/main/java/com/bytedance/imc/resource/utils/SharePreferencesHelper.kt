/*
 * init opens the module's private preferences through KevaSpAopHook. It then starts
 * DynamicUtils.initDynamic, so preferences are assigned before dynamic loading begins. preferences
 * stays null until init runs.
 */
package com.bytedance.imc.resource.utils

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.kv.keva.KevaSpAopHook

internal object SharePreferencesHelper {
    
    private var preferences: SharedPreferences? = null
    
    fun init(context: Context) {
        preferences = KevaSpAopHook.getSharedPreferences(context, "imc_resource_local_shared_preferences", Context.MODE_PRIVATE)
        DynamicUtils.initDynamic()
    }
    
}
