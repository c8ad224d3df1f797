/*
 * Lists or changes debug configuration entries through the dump mechanism, and only in debug
 * builds. With no parameters it prints every entry in DebugSP.configs. Otherwise each key and
 * value pair is parsed to the type of the matching config's default value and written back, with
 * one success or failure line per key.
 */
package com.ralmedor.main.dump

import com.bytedance.dreamina.utils.dump.Dumpable
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.dreamina.utils.storage.sp.DreaminaConfig
import com.mimenix.core.context.getHostEnv
import java.io.PrintWriter

class DebugSPDumper : Dumpable {

    override fun dumpContent(writer: PrintWriter, params: Map<String, String>): Boolean {
        // In a non-debug build nothing is printed or changed, and the method returns false.
        if (!getHostEnv().appProperty.isDebugBuild()) {
            return false
        } else {
            if (params.isEmpty()) {
                DebugSP.configs.forEach { entry ->
                    writer.println(entry.value)
                }
            } else {
                params.forEach { entry ->
                    val key = entry.key
                    val value = entry.value
                    // Keys that are not in DebugSP.configs are skipped without any output line.
                    val config = DebugSP.configs[key] ?: return@forEach
                    // The config's default value decides how the given text is parsed.
                    runCatching {
                        // A value like "abc" for an Int config throws inside runCatching and is
                        // reported as failed. toBoolean never throws, so "yes" is written as
                        // false.
                        when (config.defaultValue) {
                            is Boolean -> (config as DreaminaConfig<Boolean>).value = value.toBoolean()
                            is Int -> (config as DreaminaConfig<Int>).value = value.toInt()
                            is Long -> (config as DreaminaConfig<Long>).value = value.toLong()
                            is Float -> (config as DreaminaConfig<Float>).value = value.toFloat()
                            is String -> (config as DreaminaConfig<String>).value = value
                        }
                    }.onSuccess {
                        writer.println("write [$key] with [$value] successful!")
                    }.onFailure {
                        writer.println("write [$key] with [$value] failed!")
                    }
                }
            }
        }
        return true
    }

    override val tag: String get() {
        return "DebugSP"
    }
}
