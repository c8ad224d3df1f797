/*
 * Pairs an optional enter-from value with a required enter method.
 */
package com.bytedance.dreamina.entity

data class UcEnterEntity(
    val ucEnterFrom: String?,
    val ucEnterMethod: String,
)
