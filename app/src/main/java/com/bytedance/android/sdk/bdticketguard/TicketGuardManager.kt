/*
 * Holds a fixed, ordered list of four status code strings.
 */
package com.bytedance.android.sdk.bdticketguard

val statusCodes: List<String> = listOf(
    "1103",
    "1002",
    "1003",
    "1102"
)
