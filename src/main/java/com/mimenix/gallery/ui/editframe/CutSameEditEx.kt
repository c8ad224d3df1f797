/*
 * Stores a callback under a caller-chosen key, then routes to the cut-same edit page with the
 * input data, that key and the config entries as extras.
 */
package com.mimenix.gallery.ui.editframe

import android.app.Activity
import android.os.Parcelable
import com.bytedance.router.SmartRouter
import com.mimenix.gallery.ui.editframe.data.CutSameData

/**
 * 打开剪同款编辑页并按 key 登记回调
 */
object CutSameEditEx {

    /**
     * Shared across all calls, so reusing a key for a second open replaces the earlier callback.
     */
    val callbacks = mutableMapOf<String, CutSameCallback>()

    // 登记回调后跳转编辑页，config 中的值按类型写入路由参数
    fun openCutSameEdit(
        activity: Activity,
        data: CutSameData,
        callbackKey: String,
        config: Map<String, Any?> = emptyMap(),
        callback: CutSameCallback
    ) {
        callbacks[callbackKey] = callback

        SmartRouter.a(activity, "//pippit_cut_same_edit")
            .a("edit_video_inputdata", data)
            .a("request_callback_key", callbackKey)
            .apply {
                // Values of other types, including null, match no branch and are dropped without
                // error.
                config.forEach { (key, value) ->
                    when (value) {
                        is String -> a(key, value)
                        is Int -> a(key, value)
                        is Long -> a(key, value)
                        is Boolean -> a(key, value)
                        is Parcelable -> a(key, value)
                    }
                }
            }
            .a()
    }
}
