/*
 * Finds the current process name and tells whether it is the app's main process. getProcessName
 * reads /proc/self/cmdline and falls back to getProcessNameFallback when the file yields no line
 * or reading it throws an IOException. isMainProcess decides from that name. Each method first
 * lets patchRedirect answer through PatchProxy.a.
 */
package com.lm.components.utils

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper
import java.io.BufferedReader
import java.io.IOException

object ProcessUtils {
    @JvmField
    var patchRedirect: ChangeQuickRedirect? = null

    @JvmStatic
    fun getProcessNameFallback(context: Context?): String? {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(context, null, patchRedirect, true, 143746)
            if (dispatch.a){
                return dispatch.b as String?
            }
        }
        return context?.let { com.mimenix.start.util.ProcessUtils.readProcessName(it) }
    }

    fun isMainProcess(context: Context): Boolean {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143745)
            if (dispatch.a){
                return dispatch.e
            }
        }
        return getProcessName(context)?.let {
            // A colon marks a named secondary process, so "com.app:push" gives false; otherwise
            // the name must equal the package name, and a null name also gives false.
            if (it.contains(":")) {
                return false
            } else return it == context.packageName
        } ?: false
    }

    fun getProcessName(context: Context): String? {
        if (patchRedirect != null) {
            val dispatch = PatchProxy.a(context, this, patchRedirect, false, 143748)
            if (dispatch.a){
                return dispatch.b as String?
            }
        }
        try {
            BufferedReader(PolarisFileReaderWrapper("/proc/self/cmdline")).use { reader ->
                val processName: String = reader.readLine() ?: return getProcessNameFallback(context)
                // cmdline arguments are separated by NUL characters; the first one is the process name
                return processName.trim { it <= ' ' }
                    .split(Regex("\u0000"))
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            }
        } catch (throwable: IOException) {
            throwable.printStackTrace()
        }

        // Reached after an IOException, which is printed and then answered by the fallback reader.
        return getProcessNameFallback(context)
    }
}
