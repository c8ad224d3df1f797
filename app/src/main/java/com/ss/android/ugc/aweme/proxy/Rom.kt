/*
 * Identifies the device ROM: EMUI and MIUI versions come from system properties read by
 * reflection, and brands come from Build.BRAND, ignoring case. Each value is computed on first
 * access and then cached.
 */
package com.ss.android.ugc.aweme.proxy

import android.os.Build

object Rom {


    val emuiVersion: String by lazy {
        try {
            // Keeps the text after the first 10 characters. A shorter value makes substring throw,
            // and the catch turns that into an empty version, so isEMUI reads false.
            getSystemProperty("ro.build.version.emui")?.substring(10) ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    val miuiVersion: String by lazy {
        try {
            getSystemProperty("ro.miui.ui.version.name")?.substring(1) ?: ""
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    val isEMUI: Boolean by lazy { emuiVersion.isNotEmpty() }

    val isMIUI: Boolean by lazy { miuiVersion.isNotEmpty() }

    val isOppo: Boolean by lazy { "oppo".equals(Build.BRAND, ignoreCase = true) }

    val isVivo: Boolean by lazy { "vivo".equals(Build.BRAND, ignoreCase = true) }

    // Reads a system property through the hidden android.os.SystemProperties class.
    private fun getSystemProperty(key: String, defaultValue: String? = null): String? {
        try {
            val c = Class.forName("android.os.SystemProperties")
            val m = c.getMethod("get", String::class.java, String::class.java)
            return m.invoke(c, key, defaultValue) as String
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return defaultValue
    }
}
