/*
 * Defines a marker annotation kept at runtime so reflection can read it.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect

@Retention(AnnotationRetention.RUNTIME)
annotation class ModelOptionKey {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
