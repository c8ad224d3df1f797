/*
 * Reports material upload progress and results for debugging. Progress values go only to the log,
 * while success and error each show a toast naming the chosen file. onStart does nothing.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.showToast

class MaterialUploadCallback : IUploadCallBack {
    override fun onStart() {
    }

    override fun onFinish() {
        showToast("upload started")
    }

    override fun onProgress(
        media: ChooseMediaData,
        progress: Float
    ) {
        KMPLog.info("uploadMaterialTest", "progress: $progress")
    }

    override fun onSuccess(
        media: ChooseMediaData,
        resultData: GetAssetDetailData
    ) {
        // The toast pairs the chosen media's file name with the assetId returned for it.
        showToast("${media.fileName} upload success, assetId: ${resultData.assetId}")
    }

    override fun onError(
        media: ChooseMediaData,
        errorCode: Int,
        errorMsg: String
    ) {
        showToast("${media.fileName} upload errorCode: $errorCode, errorMsg: $errorMsg")
    }

}
