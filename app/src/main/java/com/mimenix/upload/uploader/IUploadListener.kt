/*
 * Receives an upload's progress, its error with a code, or its typed result.
 */
package com.mimenix.upload.uploader

interface IUploadListener<T> {
    fun onProgress(progress: Int)

    fun onError(info: String, errorCode: Int = -1000000)

    fun onSuccess(info: T)
}
