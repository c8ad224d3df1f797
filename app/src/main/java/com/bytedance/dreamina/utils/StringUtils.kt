package com.bytedance.dreamina.utils

object StringUtils {

    /**
     * 如果字符串不是以prefix开始, 则添加到字符串的头部
     */
    fun String.ensurePrefix(prefix: String) = if (!startsWith(prefix)) {
        "$prefix${this}"
    } else {
        this
    }

}
