/*
 * Extension checks on MaterialSearchConfig.group, using exact, case-sensitive matches against "v1"
 * and "v2".
 */
@file:JvmName("MaterialSearchConfigKt")

package com.mimenix.config

fun MaterialSearchConfig.isV1OrV2(): Boolean {
    return group == "v1" || group == "v2"
}

fun MaterialSearchConfig.isV2(): Boolean {
    return group == "v2"
}
