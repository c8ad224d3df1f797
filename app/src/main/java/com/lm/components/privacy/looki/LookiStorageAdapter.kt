package com.lm.components.privacy.looki

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.kv.keva.KevaSpAopHook

// Opens the SharedPreferences used by Looki through the Keva hook.
internal object LookiStorageAdapter {

    private var enabled = false

    fun isEnabled() = enabled

    fun openPreferences(context: Context, mode: Int, name: String): SharedPreferences {
        // The hook takes name before mode, the reverse of this method's parameters.
        return KevaSpAopHook.getSharedPreferences(context, name, mode)
    }

}
