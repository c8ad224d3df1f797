/*
 * Uploads a local image file through CloudWorkspaceUploader and answers a bridge Callback with a
 * JSON object. A non-null uploader result counts as success and its fields are merged in after
 * "status": "success". A null result counts as failure and sends "status": "fail" with the
 * captured message. Progress is only logged.
 */
package com.ralmedor.host.lynx.method

import com.ralmedor.host.pippitsupport.upload.CloudWorkspaceUploader
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.ext.merge
import com.mimenix.log.BLog
import org.json.JSONObject

internal suspend fun uploadToImageX(path: String, callback: Callback) {
    // Filled by onFailureCallback; it stays empty if the upload returns null without that callback
    // firing.
    var error = ""
    val params = CloudWorkspaceUploader.uploadImageToImageX(
        path,
        onFailureCallback = {
            error = it
        },
        onProgressCallback = {
            BLog.info("PippitGlobalMethod", "uploadFileToTos, progress=$it")
        }
    )
    if (params != null) {
        val data = JSONObject()
        data.put("status", "success")
        data.merge(params)
        BaseMethod.finishWithSuccess(callback, data)
    } else {
        val data = JSONObject()
        data.put("status", "fail")
        data.put("error_message", error)
        BaseMethod.finishWithFailure(callback, data = data)
    }

}
