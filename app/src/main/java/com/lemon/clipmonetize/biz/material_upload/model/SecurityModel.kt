/*
 * Keeps one fixed default validation config for images and videos, exposed both through a function
 * and through a read-only property.
 */
package com.lemon.clipmonetize.biz.material_upload.model

// 默认的素材校验配置
private val validationConfig = ValidationConfig(
    ImageValidation(
        1,
        10000,
        1,
        10000,
        1L,
        1048576000L // 1000MB
    ),
    VideoValidation(
        1,
        10000,
        1,
        10000,
        1L,
        1048576000L, // 1000MB
        1L,
        600000L
    )
)

/**
 * Returns the same shared instance on every call.
 */
fun getValidationConfig(): ValidationConfig = validationConfig

/**
 * Reads the same private value as getValidationConfig.
 */
val defaultValidationConfig: ValidationConfig
    get() = validationConfig
