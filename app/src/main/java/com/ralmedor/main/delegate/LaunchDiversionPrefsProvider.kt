/*
 * Supplies the SharedPreferences named launch_diversion_cache in mode 0, opened through
 * KevaSpAopHook with the stored activity as the context. Nothing is cached here, so every invoke
 * repeats the lookup.
 */
package com.ralmedor.main.delegate

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.kv.keva.KevaSpAopHook

internal class LaunchDiversionPrefsProvider(private val activity: AppCompatActivity) : Function0<SharedPreferences> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (LaunchDiversionPrefsProvider.changeQuickRedirect != null) {
            // The redirect result is ignored, and the activity is kept by the constructor property
            // either way.
            PatchProxy.a(activity, this, LaunchDiversionPrefsProvider.changeQuickRedirect, false, 113461)
        }
    }

    override fun invoke(): SharedPreferences {
        if (LaunchDiversionPrefsProvider.changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, LaunchDiversionPrefsProvider.changeQuickRedirect, false, 113462)
            if (patchProxyResult.a) {
                // A claimed call returns the result's b field cast to SharedPreferences.
                return patchProxyResult.b as SharedPreferences
            }
        }

        return KevaSpAopHook.getSharedPreferences(this@LaunchDiversionPrefsProvider.activity, "launch_diversion_cache", 0)
    }
}
