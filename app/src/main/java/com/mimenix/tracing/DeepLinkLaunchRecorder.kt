/*
 * Adds a nullable-string check for whether the string begins with any of several prefixes; when
 * patchRedirect is set and PatchProxy reports a match, its result replaces the local check.
 */
package com.mimenix.tracing

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var patchRedirect: ChangeQuickRedirect? = null

/**
 * 验证字符串是否包含指定的多个前缀
 * @receiver 目标字符串
 * @param prefix 前缀
 * @return 如果目标字符串包含多个前缀中的任何一个, 返回 true
 */
fun String?.startsWithAnyPrefix(vararg prefix: String): Boolean {
    val changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
        val proxy = PatchProxy.a(this, prefix, null, changeQuickRedirect, true, 295773)
        if (proxy.a) {
            return proxy.e
        }
    }
    // A null receiver or an empty prefix list gives false. The loop stops at the first match, so
    // "abc" against "x", "ab" returns true on "ab".
    this ?: return false
    prefix.forEach {
        if (this.startsWith(it)) return true
    }
    return false
}
