/*
 * Receives a download's start, integer progress, error message, or success path with JSON extras.
 */
package com.mimenix.download

import org.json.JSONObject

interface IDownloadStatusListener {
    fun onStart()

    fun onProgress(progress: Int)

    fun onError(errorMsg: String)

    fun onSuccess(path: String, extra: JSONObject)
}
