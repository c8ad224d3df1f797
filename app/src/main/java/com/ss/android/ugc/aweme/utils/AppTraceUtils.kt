/*
 * Builds newline-separated text descriptions of the activity stack and of the current thread's
 * call stack for tracing.
 */
package com.ss.android.ugc.aweme.utils

import android.app.Activity

object AppTraceUtils {
    /**
     * 获取页面栈信息
     */
    @JvmStatic
    fun getPageTrace(): String {
        val stringBuilder = StringBuilder()
        val activityStack = ActivityStack.getActivityStack()
        // At most the first 10 activities are listed, one canonical class name per line; an empty
        // stack gives an empty string.
        val count = Math.min(activityStack.size, 10)
        if (count > 0) {
            for (index in (0 until count)) {
                if (index > 0) {
                    stringBuilder.append("\n")
                }
                val activityClassNameFull = activityStack[index].javaClass.canonicalName
                stringBuilder.append(activityClassNameFull)
            }
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun getBackTraceWithoutLineNum(
            packageAllowList: Array<String>,
            ignoreTraceList: Array<String>? = null
    ): String {
        val stringBuilderPackage = StringBuilder()
        val stringBuilderAll = StringBuilder()
        val trace = Thread.currentThread().stackTrace
        // Every frame goes into stringBuilderAll, but only frames whose class starts with an
        // allowed, non-blank prefix and contains no ignore substring go into stringBuilderPackage.
        for (item in trace) {
            for (packageName in packageAllowList) {
                if (packageName.isNotBlank() && item.className.startsWith(packageName)) {
                    var ignore = false
                    ignoreTraceList?.forEach { ignoreTrace ->
                        if (ignoreTrace.isNotBlank() && item.className.contains(ignoreTrace)) {
                            ignore = true
                        }
                    }

                    if (ignore) {
                        // An ignored frame skips the remaining prefixes, so it cannot be added
                        // through a second matching prefix.
                        break
                    }

                    if (stringBuilderPackage.isNotBlank()) {
                        stringBuilderPackage.append("\n")
                    }

                    stringBuilderPackage
                            .append(item.className)
                            .append(".")
                            .append(item.methodName)
                    break
                }
            }

            if (stringBuilderAll.isNotBlank()) {
                stringBuilderAll.append("\n")
            }

            stringBuilderAll
                    .append(item.className)
                    .append(".")
                    .append(item.methodName)
        }
        // If no frame matched, the whole stack is returned instead; for example, allow list
        // ["com.ss"] with frame com.ss.a.B in method c gives "com.ss.a.B.c" alone, while ["org.x"]
        // gives every frame.
        return when (stringBuilderPackage.isBlank()) {
            true -> stringBuilderAll.toString()
            else -> stringBuilderPackage.toString()
        }
    }

    @JvmStatic
    fun getBackTrace(packageAllowList: Array<String>): String {
        val stringBuilderPackage = StringBuilder()
        val trace = Thread.currentThread().stackTrace
        for (item in trace) {
            for (packageName in packageAllowList) {
                // Unlike the method above, blank prefixes are not skipped here, and an empty
                // prefix matches every frame.
                if (item.className.startsWith(packageName)) {
                    if (stringBuilderPackage.isNotBlank()) {
                        stringBuilderPackage.append("\n")
                    }

                    // Each line reads Class(method:line), for example com.ss.a.B(c:42); the number
                    // comes from StackTraceElement and is negative when unknown.
                    stringBuilderPackage
                            .append(item.className)
                            .append("(")
                            .append(item.methodName)
                            .append(":")
                            .append(item.lineNumber)
                            .append(")")
                    break
                }
            }
        }

        return stringBuilderPackage.toString()
    }
}
