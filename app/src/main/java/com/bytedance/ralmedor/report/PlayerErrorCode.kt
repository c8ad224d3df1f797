package com.bytedance.ralmedor.report

/** The fail reason reported for a player error code; empty when the error carries none. */
fun getErrorCode(code: Int?): String = code?.toString().orEmpty()
