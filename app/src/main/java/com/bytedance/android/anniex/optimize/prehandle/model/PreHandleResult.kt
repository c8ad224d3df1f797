/*
 * Pairs a pre-handled bridge result map with the timestamp it was created at.
 */
package com.bytedance.android.anniex.optimize.prehandle.model

data class PreHandleResult(val createTimeStamp: Long, val result: Map<String, Any>)
