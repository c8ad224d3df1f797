package com.bytedance.dreamina.utils.dump

import java.io.PrintWriter

interface Dumpable {
    /**
     * Matched exactly against the first dump argument. It must be unique per registry, or a later
     * registration replaces this one.
     */
    val tag: String

    /**
     * 输出调试信息
     * @param writer 输出用的 PrintWriter
     * @param params 从参数中解析出的键值对
     */
    fun dumpContent(writer: PrintWriter, params: Map<String, String>): Boolean
}
