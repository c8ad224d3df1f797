/*
 * Forwards download requests to DownloadClient without keeping any state of its own.
 * downloadBytes, openStream and openStreamWithExtras first call checkNotMainThread, so calling
 * them on the UI thread throws IllegalStateException before any request starts. download hands all
 * its arguments, including the outip and outsize arrays, straight to downloadToDir. When
 * patchRedirect is set, checkNotMainThread returns early if PatchProxy.a's result has its a flag
 * true.
 */
package com.lm.components.network.download

import android.os.Looper
import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.InputStream

class Downloader {

    init {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 141304).a) {
        }
    }

    /*
     * 在主线程发起网络耗时请求时直接抛出异常
     */
    private fun checkNotMainThread() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 141305).a) {
            return
        }
        // Looper.myLooper() is null on threads without a looper, so background threads never equal
        // the main looper and pass; only the main thread throws.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw IllegalStateException("不能在主线程做网络耗时请求".toString())
        }
    }

    @Deprecated("")
    @Throws(Exception::class)
    fun downloadBytes(timeOut: Int, url: String): ByteArray? {
        checkNotMainThread()
        return DownloadClient.downloadBytes(timeOut, url)
    }


    @Deprecated("")
    fun openStream(url: String, requestHeaders: Map<String, String>): InputStream? {
        checkNotMainThread()
        return DownloadClient.downloadStream(url, requestHeaders)
    }

    @Deprecated("")
    fun openStreamWithExtras(url: String, requestHeaders: Map<String, String>, flags: Map<String, String>?): InputStream? {
        checkNotMainThread()
        return DownloadClient.openStream(url, requestHeaders, flags)
    }


    @Deprecated("")
    fun download(timeout: Int, url: String, dir: String, alt_dir: String, name: String, publisher: IDownloadPublisher<String>, key: String, task: TaskInfo, extra_headers: Map<String, String>, outip: Array<String>, outsize: IntArray): Boolean {
        return DownloadClient.downloadToDir(timeout, url, dir, alt_dir, name, publisher, key, task, extra_headers, outip, outsize)
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
