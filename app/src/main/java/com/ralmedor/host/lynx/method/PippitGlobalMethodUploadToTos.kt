/*
 * Uploads a local file of the given type into a TosSpace through CloudWorkspaceUploader and
 * reports the outcome to a bridge Callback as JSON. A non-null result means success: the
 * uploader's fields are merged after "status": "success". A null result means failure and is
 * reported with "status": "fail" and an error message.
 */
package com.ralmedor.host.lynx.method

import com.ralmedor.host.pippitsupport.upload.CloudWorkspaceUploader
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.ext.merge
import com.mimenix.log.BLog
import com.mimenix.workspace.TosSpace
import org.json.JSONObject

internal suspend fun uploadToTos(space: TosSpace, path: String, type: String, callback: Callback) {
    // Holds the latest message passed to onFailureCallback, so a repeated failure callback
    // overwrites earlier text; it is sent as error_message when params is null.
    var error = ""
    val params = CloudWorkspaceUploader.uploadFileToTos(
        space,
        path,
        type,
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
