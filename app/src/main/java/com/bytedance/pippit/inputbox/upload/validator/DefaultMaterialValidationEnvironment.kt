package com.bytedance.pippit.inputbox.upload.validator

/**
 * 提供输入框默认使用的校验环境实现。
 */
object DefaultMaterialValidationEnvironment : MaterialValidationEnvironment
