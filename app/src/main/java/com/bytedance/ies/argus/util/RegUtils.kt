/*
 * Regex search that caches up to 100 compiled patterns keyed by pattern string; find matches any
 * substring, and an invalid pattern gives false.
 */
package com.bytedance.ies.argus.util

import android.util.LruCache
import java.util.regex.Pattern

object RegUtils {
    private val patternCache = LruCache<String, Pattern>(100)

    fun String.containsRegexMatch(reg: String): Boolean {
        return try {
            // 复用通过正则表达式编译得到的Pattern对象在各线程是安全的
            (patternCache.get(reg) ?: Pattern.compile(reg).also {
                patternCache.put(reg, it)
            }).matcher(this@containsRegexMatch).find()
        } catch (e: Throwable) {
            false
        }
    }
}
