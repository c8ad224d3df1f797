/*
 * Acts as the handler for a permission result, receiving whether access was granted. If it was
 * denied, it finishes the bridge call itself. If it was granted, it reads the save parameters from
 * map and hands them, with the callback, to PippitGlobalMethod.saveFileReal, which then owns
 * finishing it.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import org.json.JSONObject

internal class SaveFileListener constructor(private val callback: Callback, private val map: ReadableMap, private val method: PippitGlobalMethod) : Function1<Boolean, Unit> {

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(granted: Boolean) {
        val robustFieldMap = changeQuickRedirect
        if (robustFieldMap != null) {
            val robustRetInfo = PatchProxy.dispatch(granted, this, robustFieldMap, false, 110618)
            if (robustRetInfo.a) {
                return
            }
        }
        // Denial reports error_code -1001, which keeps it apart from the -1003 that saveFileReal
        // uses for thrown exceptions.
        if (!granted) {
            val json = JSONObject()
            json.put("status", "fail")
            json.put("error_code", -1001)
            json.put("error_message", "no permission")
            BaseMethod.finishWithFailure(callback, data = json)
            return
        }

        // Missing keys fall back to empty strings instead of failing here.
        val url = map.getString("url", "")
        val fileName = map.getString("filename", "")
        // mime_type对应图片视频类型的传参为"image"和"video"
        val mimeType = map.getString("mimetype", "")
        method.saveFileReal(url, fileName, mimeType, callback)
    }
}
