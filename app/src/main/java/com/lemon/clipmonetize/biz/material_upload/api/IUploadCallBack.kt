/*
 * Receives the events of an upload: onStart and onFinish carry no item, while progress, success
 * and error each carry the ChooseMediaData they concern.
 */
package com.lemon.clipmonetize.biz.material_upload.api

import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData

interface IUploadCallBack {
    fun onStart()

    fun onSuccess(sourceData: ChooseMediaData, mediaData: GetAssetDetailData)

    fun onError(sourceData: ChooseMediaData, errorCode: Int, errorMsg: String)

    fun onProgress(sourceData: ChooseMediaData, progress: Float)

    fun onFinish()
}
