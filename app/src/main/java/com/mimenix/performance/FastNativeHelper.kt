/*
 * Reads a FastNativeConfig from key-value storage, or builds its default when nothing is stored or
 * parsing fails. On supported SDK levels, it turns each configured method entry into three
 * parallel lists of package, method and signature strings. startFastNative does this on an IO
 * coroutine and hands the lists to applyFastNative in batches of at most ten. applyFastNative
 * copies each batch into arrays for JatoXL.setFastNative. Entry i of each list always describes
 * the same method, and any exception in the coroutine is swallowed by the outer runCatching.
 */
package com.mimenix.performance

import android.os.Build
import android.text.TextUtils
import com.bytedance.common.jato.JatoXL
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.mimenix.core.ext.fromJson3
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import com.mimenix.performance.setting.FastNativeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FastNativeHelper {

    /**
     * True for SDK 26, 27 and anything above 30; SDK 28 to 30 and anything below 26 return false.
     */
    fun isSupportedDevice(): Boolean {
        return Build.VERSION.SDK_INT > 30 || Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
    }

    /**
     * Returns at once; the work runs on GlobalScope, so callers get no result or completion
     * signal.
     */
    fun startFastNative() {
        if (!isSupportedDevice()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // Stored settings first; any failure falls back to the default config
                val settings = run {
                    // A read or parse error is swallowed here, so control falls through to the
                    // default config, as it does when the stored string is null.
                    runCatching {
                        val content =
                            SettingsObtainer.kvStorage.getString4(FastNativeConfig::class.java.name, null)
                        if (content != null) {
                            // return@run leaves the run block with the parsed config and skips
                            // building the default below.
                            return@run content.fromJson3<FastNativeConfig>(FastNativeConfig::class.java)
                        }
                    }
                    (FastNativeConfig::class.java.newInstance() as IDefaultValueProvider<*>).create() as FastNativeConfig
                }

                if (!settings.enable) {
                    return@launch
                }

                if (settings.methodList.isEmpty()) {
                    return@launch
                }

                val packageNameList = arrayListOf<String>()
                val methodNameList = arrayListOf<String>()
                val methodSigList = arrayListOf<String>()

                for (item in settings.methodList) {
                    val packageName = item.packageName
                    val methodNames = item.fastJniMethodNameList
                    if (methodNames.isEmpty()) {
                        continue
                    }
                    methodNames.forEach { name ->
                        // Each entry has three '|'-separated parts; '*' is replaced with the package name
                        val array = name.split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()
                        // Example: "a|b|c|" splits into four parts, but the trailing empty part is
                        // dropped, so it still counts as three. "a||c" keeps its empty middle part
                        // and is rejected by the checks below.
                        if (array.size != 3) {
                            return@forEach
                        }

                        if (TextUtils.isEmpty(array[0])) return@forEach
                        if (TextUtils.isEmpty(array[1])) return@forEach
                        if (TextUtils.isEmpty(array[2])) return@forEach

                        // With packageName "com.x", "*.Foo" becomes "com.x.Foo", and trim strips
                        // spaces and control characters at both ends. All three adds run together
                        // so the lists stay index-aligned.
                        packageNameList.add(array[0].replace("*", packageName).trim { it <= ' ' })
                        methodNameList.add(array[1].replace("*", packageName).trim { it <= ' ' })
                        methodSigList.add(array[2].replace("*", packageName).trim { it <= ' ' })
                    }
                }

                val size = packageNameList.size
                // Zero here means every entry was empty or malformed.
                if (size == 0) {
                    return@launch
                }
                // Registered in batches of up to 10 methods
                val applyPackageNameList = arrayListOf<String>()
                val applyMethodNameList = arrayListOf<String>()
                val applyMethodSigList = arrayListOf<String>()
                for (count in 0 until size) {
                    applyPackageNameList.add(packageNameList[count])
                    applyMethodNameList.add(methodNameList[count])
                    applyMethodSigList.add(methodSigList[count])
                    // Example: 23 parsed methods give batches of 10 and 10, then the leftover 3
                    // are sent by the tail check after the loop.
                    if (applyPackageNameList.size >= 10) {
                        applyFastNative(
                            applyPackageNameList,
                            applyMethodNameList,
                            applyMethodSigList
                        )
                        // Clearing is safe to do right after the call, because applyFastNative
                        // copied the entries into new arrays.
                        applyPackageNameList.clear()
                        applyMethodNameList.clear()
                        applyMethodSigList.clear()
                    }
                }
                if (applyPackageNameList.size > 0) {
                    applyFastNative(applyPackageNameList, applyMethodNameList, applyMethodSigList)
                }
                BLog.info("FastNative", "Finish")
            }
        }
    }

    /**
     * The loop below indexes methodNameList and methodSigList using packageNameList's indices, so
     * both must be at least as long as packageNameList.
     */
    fun applyFastNative(
        packageNameList: List<String>,
        methodNameList: List<String>,
        methodSigList: List<String>
    ) {
        if (packageNameList.size == 0) {
            return
        }
        // The arrays are sized to the list and every slot is filled in the loop, so no element
        // stays null.
        val packageNameArray = arrayOfNulls<String>(packageNameList.size)
        val methodNameArray = arrayOfNulls<String>(packageNameList.size)
        val methodSigArray = arrayOfNulls<String>(packageNameList.size)
        for (count in packageNameList.indices) {
            packageNameArray[count] = packageNameList[count]
            methodNameArray[count] = methodNameList[count]
            methodSigArray[count] = methodSigList[count]
        }
        JatoXL.setFastNative(
            packageNameArray,
            methodNameArray,
            methodSigArray,
            false
        )
    }
}
