package com.mimenix.core.privacy.looki

/**
 * checkName never throws or records anything, whatever name and mode are passed.
 */
internal object LookiSpNameDetection {

    // Intentionally a no-op.
    fun checkName(name: String, mode: Int) {
    }
}
