package com.lemon.upgrade.v2.downloader

//  下载回调
interface DownloadCallback {
    //    下载开始
    fun onStart()

    //    下载进度
    fun onProgress(progress: Int)

    //    下载失败
    fun onFailed(throwable: Throwable?)

    //    下载失败网络异常
    fun onNetworkError()

    //    下载成功
    fun onSuccess()

    //    下载被取消
    fun onCanceled()

    //    下载被暂停
    fun onPause()


    //    点击安装
    fun onInstallClick()

}
