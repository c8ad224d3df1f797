/*
 * Exception that carries an integer error code next to its message, storing the code in the
 * initializer unless the shared redirect handles construction.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DetailException(errorCode: Int, erroMsg: String): Exception(erroMsg) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Only this class can set it; when the initializer skips assignment it stays 0.
     */
    var errorCode: Int = 0
        private set

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // A supported patch takes over the constructor and leaves the error code unset
        if (redirect == null || !PatchProxy.a(errorCode, erroMsg, this, redirect, false, 157444).a) {
            this.errorCode = errorCode
        }
    }
}
