/*
 * Host hooks for validation: enabled and logged in by default, while requestLogin reports false.
 */
package com.bytedance.pippit.inputbox.upload.validator

/**
 * 描述素材校验执行所需的宿主环境能力。
 */
interface MaterialValidationEnvironment {

    fun isEnabled(): Boolean = true

    fun isLoggedIn(): Boolean = true

    fun requestLogin(onResult: (Boolean) -> Unit = {}) {
        onResult(false)
    }
}
