/*
 * Reports the MD5, byte size and last-modified time of a local file to the callback, or fails with
 * "file not exist" when the path is missing.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.util.MD5Utils
import org.json.JSONObject

class FileDetailsAction(
    private val path: String,
    private val callback: Callback
) {
    /**获取本地文件的 MD5 长度 最后修改时间等*/
    suspend fun invokeSuspend (){
        val file = PolarisFileWrapper(path)
        if (!file.exists()) {
            BaseMethod.finishWithFailure(callback, msg = "file not exist")
            return
        }
        // The hash is computed only after the existence check, so a missing file never reaches it.
        val md5 = MD5Utils.getFileMd5(file)
        val result = JSONObject().apply {
            put("md5", md5)
            put("size", file.length())
            put("lastModified", file.lastModified())
        }
       BaseMethod.finishWithSuccess(callback, result)
    }
}
