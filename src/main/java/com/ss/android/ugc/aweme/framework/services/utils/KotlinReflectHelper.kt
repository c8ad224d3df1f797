/*
 * Loads a class by name and returns its static INSTANCE field if that value is an IAabDelegate.
 */
package com.ss.android.ugc.aweme.framework.services.utils

import com.ss.android.ugc.aweme.framework.services.annotation.IAabDelegate

fun String.reflectObjectClass(): IAabDelegate? {
    try {
        val kotlinClass = Class.forName(this)
        if (kotlinClass != null) {
            // get(null) reads the static field; a missing class or field makes the function return
            // null.
            val kInstance = kotlinClass.getDeclaredField("INSTANCE").get(null)
            return kInstance as? IAabDelegate
        }
    } catch (e: Throwable) {
        // 类不存在或不是 object 时返回 null
    }
    return null
}
