/*
 * Carries a required Context and optional toast fields; type defaults to "success" and every other
 * field to null.
 */
package com.bytedance.sdk.xbridge.cn.runtime.depend

import android.content.Context

data class ToastBuilder(
    val context: Context,
    val message: String? = null,
    val type: String? = "success",
    val duration: Int? = null,
    val icon: String? = null,
    val customIcon: String? = null,
)
