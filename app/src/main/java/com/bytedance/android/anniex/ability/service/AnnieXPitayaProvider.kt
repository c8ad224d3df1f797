/*
 * Default service that reports itself unsupported and ignores snapshots; subclasses override both
 * to process a bitmap under a task config.
 */
package com.bytedance.android.anniex.ability.service

import android.graphics.Bitmap
import com.bytedance.android.anniex.base.service.IAnnieXService
import org.json.JSONObject

open class AnnieXPitayaProvider : IAnnieXService {
    open fun isSupported(): Boolean {
        return false
    }
    /**
     * Empty body, so the callback is never invoked here.
     */
    open fun handleSnapshot(snapshot: Bitmap, taskConfig: TaskConfig, data: JSONObject, callback: TaskResultCallback?) {}
}
