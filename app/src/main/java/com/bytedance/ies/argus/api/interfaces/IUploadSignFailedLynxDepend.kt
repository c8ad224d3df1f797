/*
 * Declares a single host hook for uploading bytes with JSON metadata.
 */
package com.bytedance.ies.argus.api.interfaces

import org.json.JSONObject

interface IUploadSignFailedLynxDepend {

    /**
     * 上传[bytes]，由[json]承载基础信息
     */
    fun uploadSignFailed(bytes: ByteArray, json: JSONObject)

}
