/*
 * Reads the error from an upload result: null on Success, the error on Failed.
 */
@file:JvmName("AbstractUploadTaskKt")

package com.lemon.clipmonetize.biz.material_upload.service.uploadtask

fun <T> UploadResult<T>.extractError(): UploadError? =
    when (this) {
        is UploadResult.Success -> null
        is UploadResult.Failed -> this.error
    }
