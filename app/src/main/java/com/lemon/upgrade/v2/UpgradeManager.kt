/*
 * UpgradeManager drives the app's self-upgrade flow as a process-wide singleton. init builds the
 * info and file managers, and both read networkLoader through lambdas.
 * tryRequestUpgradeInfoAndDownloadApk requests upgrade info, downloads the apk when a dialog is
 * due, then hands the info to its callback. showUpgradeDialog later posts a delayed check and
 * passes the dialog to an IUpgradeHandler whose actions lead back to installUpgradeApk, onCancel
 * and onDisableShow. init must run first, and dialogs stay blocked until its main-looper post has
 * set initialized.
 */
package com.lemon.upgrade.v2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.FragmentActivity
import com.lemon.upgrade.v2.data.UpgradeInfo
import com.lemon.upgrade.v2.downloader.DownloadCallback
import com.lemon.upgrade.v2.handler.IUpgradeHandler
import com.lemon.upgrade.v2.network.IUpgradeNetworkLoader
import com.lemon.upgrade.v2.util.NetworkUtil
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object UpgradeManager {

    /**
     * downloadApk treats only SUCCESS as a finished download; every other value makes it return
     * false.
     */
    enum class DownloadStatus {
        SUCCESS, //下载成功
        ALREADY_DOWNLOADED,//之前就已经下载过，这次不需要再次下载
        FAILED,//下载异常
        NETWORK_ERROR,//网络异常
        CANCEL,//用户取消
        PAUSE,//用户暂停
    }

    //已经初始化
    val isInitialized: Boolean
        get() = initialized
    /**
     * Set only by markInitSuccess on the main looper; showUpgradeDialog and shouldShowUpgrade both
     * refuse to act while it is false.
     */
    private var initialized = false

    @JvmField
    internal var infoManager: UpgradeInfoManager? = null
    @JvmField
    internal var fileManager: UpgradeFileManager? = null
    /**
     * The managers receive a lambda that reads this field at call time, so a loader assigned after
     * init still reaches them.
     */
    @JvmField
    var networkLoader: IUpgradeNetworkLoader? = null
    private var upgradeParam: UpgradeParam? = null
    /**
     * When true, shouldShowUpgrade allows the dialog even though no apk has been downloaded.
     */
    private var installWithoutApkDownloaded = false
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(
        upgradeParam: UpgradeParam
    ) {
        UpgradeLog.init(upgradeParam.logger)
        UpgradeLog.d("UpgradeManager", "init showDialogWithoutApkDownloaded downloadWithBreakpointContinuation => ${upgradeParam.downloadWithBreakpointContinuation}")
        this.upgradeParam = upgradeParam
        // The second argument is the negation of downloadWithBreakpointContinuation. The lambda
        // returns the current networkLoader, not the value it had during init.
        fileManager = UpgradeFileManager(upgradeParam, !upgradeParam.downloadWithBreakpointContinuation) { networkLoader }
        infoManager = UpgradeInfoManager(upgradeParam) { networkLoader }
        // When the info manager returns no upgrade info, the download directory is cleared, so no
        // downloaded files stay behind without matching info.
        infoManager?.let {
            if(it.getUpgradeInfo() == null) {
                fileManager?.clearDownloadDir()
            }
        }

        // Because of this post, initialized stays false until the main looper handles the message,
        // even when init is itself called on the main thread.
        uiHandler.post { markInitSuccess() }
    }

    /**
     * 下载apk并等待下载结果
     */
    suspend fun downloadApkAndAwait(info: UpgradeInfo?, callback: DownloadCallback?): DownloadStatus = suspendCancellableCoroutine {
        // onNetworkError, onSuccess, onCancel, onPause and onError resume the coroutine, and so
        // does a failed add that reported none of them. A task must report at most one of them,
        // because resuming a continuation twice throws IllegalStateException.
        val isAddTaskSuccess = fileManager?.download(info, object: DownloadCallback {
            // Stays 0 if onStart never fires, in which case the reported time would equal the
            // whole elapsedRealtime since boot.
            private var downloadStartTime = 0L
            override fun onStart() {
                UpgradeLog.d("UpgradeManager", "download apk start")
                downloadStartTime = SystemClock.elapsedRealtime()
                UpgradeLog.reportEvent("upgrade_downloadapk_start")
                callback?.onStart()
            }

            override fun onNetworkError() {
                UpgradeLog.i("UpgradeManager","onNetworkError")
                callback?.onNetworkError()
                it.resumeWith(Result.success(DownloadStatus.NETWORK_ERROR))
            }

            override fun onSuccess() {
                UpgradeLog.d("UpgradeManager","download success.")
                val params = HashMap<String, String>(1)
                // Elapsed milliseconds as a string; a start at 10000 and success at 25500 reports
                // "15500". elapsedRealtime is not moved by wall-clock changes.
                params["time"] = "${SystemClock.elapsedRealtime() - downloadStartTime}"
                UpgradeLog.reportEvent("upgrade_downloadapk_success", params)
                callback?.onSuccess()
                it.resumeWith(Result.success(DownloadStatus.SUCCESS))
            }

            override fun onCanceled() {
                UpgradeLog.d("UpgradeManager","onCancel")
                callback?.onCanceled()
                it.resumeWith(Result.success(DownloadStatus.CANCEL))
            }

            override fun onPause() {
                UpgradeLog.d("UpgradeManager","onPause")
                callback?.onPause()
                it.resumeWith(Result.success(DownloadStatus.PAUSE))
            }

            override fun onProgress(percent: Int) {
                UpgradeLog.v("UpgradeManager", "download apk percent => $percent")
                callback?.onProgress(percent)
            }

            override fun onFailed(throwable: Throwable?) {
                // A new Throwable stands in for a null one, so the logger always receives an
                // exception, while handleException runs only for a real one.
                UpgradeLog.e("UpgradeManager", "onError", throwable ?: Throwable())
                throwable?.let { UpgradeLog.handleException("downloadApk", it) }
                UpgradeLog.reportEvent("upgrade_downloadapk_exception")
                UpgradeLog.reportEvent("upgrade_downloadapk_fail")
                callback?.onFailed(throwable)
                it.resumeWith(Result.success(DownloadStatus.FAILED))
            }

            fun onPrepare() {
            }

            // Only forwarded; it does not resume the continuation, so the wait continues.
            override fun onInstallClick() {
                callback?.onInstallClick()
            }
        })
        // A null result means fileManager was absent because init had not run, and it is logged
        // and handled as a failed add.
        UpgradeLog.d("UpgradeManager", "add download apk task ${if(isAddTaskSuccess == true) "success" else "failed"}")
        // A failed add may already have reported onFailed, which resumed the continuation.
        if (isAddTaskSuccess != true && it.isActive) it.resumeWith(Result.success(DownloadStatus.FAILED))
    }

    /**
     * 弹窗提示用户去升级
     */
    fun showUpgradeDialog(
        activity: FragmentActivity,
        info: UpgradeInfo?,
        handler: IUpgradeHandler,
        function: (() -> Unit)?
    ) {
        // Calls made before init's posted message has run are dropped, not queued.
        if (!initialized) {
            UpgradeLog.d("UpgradeManager", "upgrade_check_dialog_not_init")
            UpgradeLog.reportEvent("upgrade_check_dialog_not_init")
            return
        }

        // Weak references keep the pending 500 ms message from holding the activity or handler; if
        // either has been collected by then, nothing is shown.
        val handlerWeak = WeakReference(handler)
        val activityWeak = WeakReference(activity)
        uiHandler.postDelayed({
            showUpgradeDialogIfNeed(activityWeak, handlerWeak, info, function)
        }, 500)
    }

    /**
     * 安装apk文件
     */
    fun installApp(context: Context, file: File?) {
        // getApkFile yields null when fileManager is absent, so this guard also covers the
        // not-initialized case.
        if (file == null) {
            UpgradeLog.i("UpgradeManager", "installApp error, file is null")
            return
        }
        // Any throwable from the installer is logged and swallowed; the install event is reported
        // only when installApk returns normally.
        try {
            UpgradeLog.d("UpgradeManager", "installApk")
            UpgradeInstaller.installApk(context, file)
            UpgradeLog.reportEvent("upgrade_install_app")
        } catch (t: Throwable) {
            UpgradeLog.e("UpgradeManager", "installApp error", t)
            UpgradeLog.handleException("installApp error", t)
        }
    }

    /**
     * 是否禁用提示更新
     */
    fun onDisableShow(disable: Boolean) {
        infoManager?.setDisableShowDialog(disable)
        // Re-enabling the dialog reports no event.
        if (disable) {
            UpgradeLog.reportEvent("upgrade_disable_dialog")
        }
    }

    private fun markInitSuccess() {
        initialized = true
        UpgradeLog.reportEvent("upgrade_init_success")
    }

    fun getUpgradeInfo(): UpgradeInfo? {
        return infoManager?.getUpgradeInfo()
    }

    fun onCancel() {
        infoManager?.markCancelledByUser()
        UpgradeLog.reportEvent("upgrade_cancel_dialog")
    }

    /**
     * Same as assigning the field directly; the managers see the new loader on their next lambda
     * call.
     */
    fun setNetworkLoader(networkLoader: IUpgradeNetworkLoader) {
        UpgradeManager.networkLoader = networkLoader
    }


    /**
     * Does nothing when init has not stored upgradeParam or when its application is null.
     */
    fun installUpgradeApk(info: UpgradeInfo?) {
        upgradeParam?.application?.let {
            installApp(it, getApkFile(info))
        }
    }

    /**
     * Allowed on Wi-Fi, or on any connected network when mobile download is allowed. For example,
     * mobile data only with allowMobileDownload false gives false.
     */
    private fun isDownloadAllowed(context: Context) =
        (infoManager?.allowMobileDownload() == true && NetworkUtil.isNetworkConnected(context)) || NetworkUtil.isWifiConnected(context)

    /**
     * Needs initialized, a true needShowUpgradeDialog result, and either a downloaded apk or
     * installWithoutApkDownloaded. Null results from missing managers count as false.
     */
    private fun shouldShowUpgrade(info: UpgradeInfo?): Boolean {
        if (initialized) {
            val needShow = infoManager?.needShowUpgradeDialog(info)
            val hasDownload = fileManager?.hasDownloadApk(info)
            UpgradeLog.d("UpgradeManager","needShow = $needShow,  hasDownload = $hasDownload, installWithoutApkDownloaded = $installWithoutApkDownloaded")
            return needShow == true && (hasDownload == true || installWithoutApkDownloaded)
        }
        return false
    }

    fun reportDialogShown(info: UpgradeInfo?) {
        UpgradeLog.d("UpgradeManager","show dialog success. versionCode => ${info?.realVersionCode}")
        val params = HashMap<String, String>()
        // A missing version code is sent as an empty string.
        params["upgrade_version_code"] = info?.realVersionCode?.toString() ?: ""
        UpgradeLog.reportEvent("upgrade_show_dialog", params)
    }

    fun getApkFile(upgradeInfo: UpgradeInfo?): File? {
        return fileManager?.getApkFile(upgradeInfo)
    }

    suspend fun tryRequestUpgradeInfoAndDownloadApk(
        context: Context,
        function: (info: UpgradeInfo?) -> Unit
    ) {
        // Unconfined runs on the caller's thread until the first suspension, then continues on
        // whichever thread resumes it. After a download, that is the thread that called
        // resumeWith, so function may run off the main thread.
        withContext(Dispatchers.Unconfined) {
            // When a request is not allowed, nothing is reported and function is never called.
            if (infoManager?.canRequestUpgradeInfo() == true) {
                UpgradeLog.reportEvent("upgrade_request_start")
                if (infoManager?.requestUpgradeInfo() == true) {
                    val code = infoManager?.getUpgradeInfo()?.realVersionCode?.toString() ?: ""
                    val params = HashMap<String, String>()
                    params["upgrade_version_code"] = code
                    UpgradeLog.reportEvent("upgrade_request_success", params)
                    UpgradeLog.i("UpgradeManager", "tryRequestUpgradeInfoAndDownloadApk request success, version Code => $code")
                    // Awaited at once, so the download runs in sequence with the request, and any
                    // exception reaches this coroutine.
                    val downloadJob = async {
                        val info = infoManager?.getUpgradeInfo()
                        downloadApkIfNeedToUpgrade(context, info)
                    }
                    val downloadSuccess = downloadJob.await()
                    if (downloadSuccess) {
                        // Passes the info as re-read from infoManager after the download, not the
                        // value captured inside the async block.
                        function(infoManager?.getUpgradeInfo())
                    } else {
                        UpgradeLog.i("UpgradeManager", "tryRequestUpgradeInfoAndDownloadApk download failed!")
                        return@withContext
                    }
                } else {
                    UpgradeLog.reportEvent("upgrade_request_fail")
                    UpgradeLog.i("UpgradeManager", "tryRequestUpgradeInfoAndDownloadApk request failed!")
                    return@withContext
                }
            }
        }
    }

    private fun showUpgradeDialogIfNeed(
        activityWeak: WeakReference<FragmentActivity>,
        handlerWeak: WeakReference<IUpgradeHandler>,
        info: UpgradeInfo?,
        function: (() -> Unit)?
    ) {
        // A collected activity and a destroyed one both stop the flow before any state is checked.
        if (activityWeak.get() == null || activityWeak.get()?.isDestroyed() == true) {
            UpgradeLog.d("UpgradeManager", "activity destroyed, return")
            return
        }

        // The decision uses infoManager's current info, while the dialog text below comes from the
        // info argument.
        if (!shouldShowUpgrade(infoManager?.getUpgradeInfo())) {
            UpgradeLog.i("UpgradeManager", "onDetectedHasUpgrade not allow!")
            return
        }

        UpgradeLog.d("UpgradeManager", "onDetectedHasUpgrade")
        val handler = handlerWeak.get()

        // The shown event is reported only when the handler is still reachable, matching whether
        // startUpgrade actually runs.
        handler?.let { reportDialogShown(info) }
        // Without a custom function, the confirm action installs the apk. Cancel maps to onCancel,
        // the fourth lambda does nothing, and disable maps to onDisableShow.
        handler?.startUpgrade(
            info?.title ?: "", info?.realVersionName ?: "", info?.whatsNew ?: "", info?.forceUpdate ?: false,
            function ?: { installUpgradeApk(info) },
            ::onCancel, {}, ::onDisableShow
        )
    }

    suspend fun downloadApk(
        context: Context,
        info: UpgradeInfo?,
        callback: DownloadCallback?
    ): Boolean {
        // Checked first, so an apk that was already downloaded returns true even when the network
        // rules would block a new download.
        val hasDownloadApk = fileManager?.hasDownloadApk(info) == true
        val allowDownloadApk = isDownloadAllowed(context)

        if (hasDownloadApk) {
            UpgradeLog.i("UpgradeManager", "download apk, hasDownloadApk = $hasDownloadApk")
            return true
        }

        if (!allowDownloadApk) {
            UpgradeLog.i("UpgradeManager", "can not download apk, hasDownloadApk = $hasDownloadApk, allowDownloadApk = $allowDownloadApk")
            return false
        }

        UpgradeLog.d("UpgradeManager", "downloadApk")
        val status = downloadApkAndAwait(info, callback)
        UpgradeLog.d("UpgradeManager", "downloadApk status => $status")
        // NETWORK_ERROR, CANCEL, PAUSE and FAILED all become false, so callers cannot tell a pause
        // from a failure.
        return status == DownloadStatus.SUCCESS
    }

    suspend fun downloadApkIfNeedToUpgrade(context: Context, info: UpgradeInfo?, callback: DownloadCallback? = null): Boolean {
        // A null result, meaning infoManager is absent, also stops here before any network check.
        if (infoManager?.needShowUpgradeDialog(info) != true) {
            UpgradeLog.i("UpgradeManager", "can not download apk, needToUpgrade = false")
            return false
        }

        return downloadApk(context, info, callback)
    }
}
