/*
 * Extracts the command of an exec call, either as one string or as each non-blank string of an
 * array. matchesParams then rejects a short list of exact commands. The maps keyed
 * "extra_parameter_cmd" are what matchesParams checks.
 */
package com.bytedance.timon_monitor_impl.fine

import android.content.Context

object RuntimeExecAnalysis : ApiFineAnalysis {
    private val eventIds = listOf(102900)

    override val apiIds: List<Int> get() {
        return eventIds
    }

    override val name: String get() {
        return "runtime_exec"
    }

    override fun buildParamSets(params: Array<Any?>?): Set<Map<String, Any?>> {
        val ret = mutableSetOf<Map<String, Any?>>()
        if (params.isNullOrEmpty()) {
            return ret
        }

        val cmdRaw = params[0]
        val str = cmdRaw as? String
        // A plain string is stored untrimmed and returned at once, while array elements below are
        // trimmed. So " ifconfig " matches the list only in array form.
        if (str != null) {
            val map = hashMapOf<String, Any?>("extra_parameter_cmd" to str)
            ret.add(map)
            return ret
        }
        val strArr = cmdRaw as? Array<*>
        strArr?.forEach {
            val s = it as? String
            if (s != null && s.trim().isNotEmpty()) {
                val map = hashMapOf<String, Any?>("extra_parameter_cmd" to s.trim())
                ret.add(map)
            }
        }
        return ret
    }

    /**
     * Compared by exact equality, so "ifconfig -a" or a padded string is not on the list.
     */
    private val blockedCommands = listOf("pm list package", "pm list packages", "cat /proc/net/arp", "ifconfig")

    override fun matchesParams(context: Context, paramMap: Map<String, Any?>?): Boolean {
        // A null or empty map counts as a match. Otherwise true means the command is not listed.
        if (paramMap.isNullOrEmpty()) {
            return true
        }

        return !blockedCommands.contains(paramMap["extra_parameter_cmd"])
    }
}
