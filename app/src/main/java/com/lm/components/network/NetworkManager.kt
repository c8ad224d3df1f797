/*
 * NetworkManager is a process-wide singleton that forwards every HTTP request to one shared
 * NetWorker and every stream or file download to one shared Downloader. init must run before the
 * manager is used: it stores the Android context and the four dependencies taken from
 * IDependencyComponent, checks that none of them is null, validates CommonParams, then creates a
 * single InitManager. The getters expose these stored dependencies to other code and return null
 * until init has run. requestCounter is a thread-safe tally that only grows through
 * incrementRequestCounter.
 */
package com.lm.components.network

import android.content.Context

import com.bytedance.frameworks.baselib.network.http.util.IDownloadPublisher
import com.bytedance.frameworks.baselib.network.http.util.TaskInfo
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedOutput
import com.lm.components.network.config.INetWorkConfigure
import com.lm.components.network.config.NetWorkConfigure
import com.lm.components.network.config.NetWorkUrlConfig
import com.lm.components.network.download.Downloader
import com.lm.components.network.init.InitManager
import com.lm.components.network.network.INetWorker
import com.lm.components.network.network.IRequestController
import com.lm.components.network.network.NetWorker

import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject

/**
 * Implements INetWorker, so the override methods below can be called through that interface. The
 * other request methods are extra entry points that each map to a differently named NetWorker
 * method.
 */
class NetworkManager : INetWorker {


    /**
     * Built together with the singleton, so every caller shares this one Downloader and the one
     * NetWorker below.
     */
    private val downloader = Downloader()
    private val netWorker = NetWorker()

    companion object {

        // SYNCHRONIZED lazy: the first access from any thread builds exactly one instance, and
        // other threads that ask at the same moment wait for that same object.
        val instance: NetworkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkManager()
        }
    }

    /**
     * These stay null until init, so the matching getters return null if called before it.
     */
    private var context: Context? = null
    private var netWorkReport: INetWorkReport? = null
    private var device: IDevice? = null
    private var log: ILog? = null
    private var monitor: IMonitor? = null
    /**
     * lateinit: reading commonParams or netWorkUrlConfig before init throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    lateinit var commonParams: CommonParams
    private var initManager: InitManager? = null
    lateinit var netWorkUrlConfig: NetWorkUrlConfig

    /**
     * Created with the manager, so it is available even before init runs.
     */
    val netWorkConfigure: INetWorkConfigure = NetWorkConfigure()
    /**
     * Starts at 0. AtomicInteger keeps increments made from several threads from being lost.
     * Nothing in this class resets it.
     */
    val requestCounter = AtomicInteger(0)

    fun getContext() = this.context
    fun getNetWorkReport() = this.netWorkReport
    fun getDevice() = this.device
    fun getLog() = this.log
    fun getMonitor() = this.monitor
    fun getInitManager() = this.initManager

    /**
     * Every field is assigned before any check runs, so a failing check throws but leaves the
     * fields it already set in place. A second call overwrites the context, params and
     * dependencies. initManager, however, is kept from the first call, so it keeps that call's
     * commonParamsJson and callback.
     */
    fun init(contextApp: Context, commonParams: CommonParams, dependencyComponent: IDependencyComponent) {
        this.context = contextApp
        this.commonParams = commonParams
        this.netWorkUrlConfig = commonParams.netWorkUrlConfig
        this.netWorkReport = dependencyComponent.getNetWorkReport()
        this.device = dependencyComponent.getDevice()
        this.log = dependencyComponent.getLog()
        this.monitor = dependencyComponent.getMonitor()
        // Dependencies are checked before params. For example, with a null log and appID 0, the
        // RuntimeException for the log is thrown, not the IllegalArgumentException.
        checkAllDependencies()
        validateCommonParams()

        // After the checks above, log cannot be null here.
        log?.info("yxcore-yxnetwork-NetworkManager", "initInternal NetworkManager.netWorkUrlConfig $netWorkUrlConfig")
        // This null test means only the first successful init builds an InitManager.
        if (initManager == null) {
            log?.info("yxcore-yxnetwork-NetworkManager", "initInternal NetworkManager InitManager")
            initManager = InitManager(commonParams.commonParamsJson, commonParams.netWorkCallback)
        }
    }

    /**
     * The checks run in the order report, device, log, monitor. The first null one throws a
     * RuntimeException whose message asks for that instance to be injected through
     * IDependencyComponent.
     */
    private fun checkAllDependencies() {
        checkNetWorkReport()
        checkDevice()
        checkLog()
        checkMonitor()
    }

    private fun checkNetWorkReport() {
        if (netWorkReport == null) {
            throw RuntimeException("请通过 IDependencyComponent 注入 IDataReport 实例")
        }
    }

    private fun checkDevice() {
        if (device == null) {
            throw RuntimeException("请通过 IDependencyComponent 注入 IDevice 实例")
        }
    }

    private fun checkLog() {
        if (log == null) {
            throw RuntimeException("请通过 IDependencyComponent 注入 ILog 实例")
        }
    }

    private fun checkMonitor() {
        if (monitor == null) {
            throw RuntimeException("请通过 IDependencyComponent 注入 IMonitor 实例")
        }
    }

    /**
     * incrementAndGet makes the read and the write one atomic step, so concurrent callers each add
     * exactly 1.
     */
    fun incrementRequestCounter() {
        requestCounter.incrementAndGet()
    }

    /**
     * Four rules apply, checked in order, and the first failure throws IllegalArgumentException:
     * appID must not be 0, channelName must not be empty, netWorkUrlConfig must be non-null, and
     * commonParamsJson must not be empty. For example, appID 7 with channelName "" fails on the
     * second rule.
     */
    private fun validateCommonParams() {
        if (commonParams.appID == 0) {
            throw IllegalArgumentException("must set commonParams appID")
        }

        if (commonParams.channelName.isEmpty()) {
            throw IllegalArgumentException("must set commonParams channelName")
        }

        if (commonParams.netWorkUrlConfig == null) {
            throw IllegalArgumentException("must set commonParams netWorkUrlConfig")
        }
        if (commonParams.commonParamsJson.isEmpty()) {
            throw IllegalArgumentException("must set commonParams commonParamsJson")
        }
    }

    /**
     * Blocking GET passed straight to NetWorker, with the timeout forwarded unchanged.
     */
    override fun executeGetSync(url: String, timeOut: Int): SsResponse<String> {
        return netWorker.executeGetSync(url, timeOut)
    }

    @Throws(Exception::class)
    fun requestMultipart(
        url: String,
        partMap: Map<String, TypedOutput>,
        retryCount: Int
    ): SsResponse<String> {
        // Each part in partMap is forwarded as a TypedOutput body. retryCount is passed through
        // untouched, as in every sync request method here.
        return netWorker.postMultiPartSync(
            url,
            partMap,
            retryCount
        )
    }

    @Throws(IOException::class)
    fun requestPost(url: String, postParams: JSONObject, retryCount: Int): SsResponse<String> {
        // Unlike the variants below, this JSON POST takes no secData flag, headers or controllers;
        // it uses NetWorker's default entry point.
        return netWorker.postJsonSyncDefault(url, postParams, retryCount)
    }

    @Throws(IOException::class)
    fun requestPostWithHeaders(
        url: String, postParams: JSONObject, secData: Boolean,
        extraHeaders: Map<String, String>?, extraParams: Map<String, String>?,
        headList: Array<out IRequestController>?, retryCount: Int
    ): SsResponse<String> {
        // headList is forwarded in NetWorker's controllers position. This is the only POST here
        // that also forwards extraParams.
        return netWorker.executePostSync(
            url,
            postParams,
            secData,
            extraHeaders,
            extraParams,
            headList,
            retryCount
        )
    }

    @Throws(IOException::class)
    fun requestPostWithControllers(
        url: String,
        postParams: JSONObject,
        secData: Boolean,
        extraHeaders: Map<String, String>?,
        controllers: Array<out IRequestController>?,
        retryCount: Int
    ): SsResponse<String> {
        // Same as requestPostWithHeaders but without extraParams, and it goes to a different
        // NetWorker method.
        return netWorker.postJsonSyncWithHeaders(
            url,
            postParams,
            secData,
            extraHeaders,
            controllers,
            retryCount
        )
    }

    fun requestGet(
        url: String, secData: Boolean, paramsList: Map<String, String>?, retryCount: Int
    ): SsResponse<String> {
        return netWorker.getSync(url, secData, paramsList, retryCount)
    }

    fun requestGetWithHeaders(
        url: String,
        secData: Boolean,
        paramsList: Map<String, String>?,
        extraHeaders: Map<String, String>?,
        retryCount: Int
    ): SsResponse<String> {
        // Differs from requestGet only by also forwarding extraHeaders.
        return netWorker.getSyncWithFields(url, secData, paramsList, extraHeaders, retryCount)
    }

    @Throws(Exception::class)
    fun requestForm(
        secData: Boolean,
        url: String,
        fieldMap: Map<String, String>,
        retryCount: Int
    ): SsResponse<String> {
        // Note that secData comes first here, ahead of url, unlike the JSON methods.
        return netWorker.postFormSync(secData, url, fieldMap, retryCount)
    }

    @Throws(IOException::class)
    fun requestWithData(
        secData: Boolean,
        url: String,
        queryMap: Map<String, String>,
        data: ByteArray,
        extraHeaders: Map<String, String>?,
        controllers: Array<out IRequestController>?,
        retryCount: Int
    ): SsResponse<String> {
        // Sends the raw data bytes as the body, with queryMap, optional headers and controllers
        // forwarded as given.
        return netWorker.postBodySync(
            secData,
            url,
            queryMap,
            data,
            extraHeaders,
            controllers,
            retryCount
        )
    }

    @Deprecated("")
    fun openStream(url: String, requestHeaders: Map<String, String>): InputStream? {
        return downloader.openStream(url, requestHeaders)
    }

    @Deprecated("")
    fun openStreamWithParams(
        url: String, requestHeaders: Map<String, String>,
        queryParameters: Map<String, String>?
    ): InputStream? {
        return downloader.openStreamWithExtras(url, requestHeaders, queryParameters)
    }

    /**
     * Returns Unit; the outcome reaches the caller only through listener. appId is passed in by
     * the caller rather than read from commonParams.appID.
     */
    fun requestAsync(
        appId: Int,
        url: String,
        postParams: JSONObject,
        encrypt: Boolean,
        extraHeaders: Map<String, String>?,
        controllers: Array<out IRequestController>?,
        listener: INetWorker.OnRequestListener
    ) {
        netWorker.executePost(
            appId,
            url,
            postParams,
            encrypt,
            extraHeaders,
            controllers,
            listener
        )
    }

    /**
     * Asynchronous counterpart of requestPost: the result goes to listener, and retryCount is
     * forwarded.
     */
    fun requestPostAsync(
        url: String,
        postParams: JSONObject,
        listener: INetWorker.OnRequestListener,
        retryCount: Int
    ) {
        netWorker.postJsonAsync(url, postParams, listener, retryCount)
    }


    /**
     * Interface override: necessary, header and timeout are passed to NetWorker.executeGet exactly
     * as received.
     */
    override fun executeGet(
        url: String,
        necessary: Boolean,
        header: Map<String, String>,
        listener: INetWorker.OnRequestListener,
        timeout: Int
    ) {
        netWorker.executeGet(url, necessary, header, listener, timeout)
    }

    @Throws(IOException::class)
    override fun executePostForm(
        necessary: Boolean,
        url: String,
        queryMap: Map<String, String>,
        fieldMap: Map<String, String>,
        queryParam: Map<String, String>,
        controller: Array<IRequestController>,
        listener: INetWorker.OnRequestListener,
        timeout: Int
    ) {
        // Unlike the other methods, it takes non-null maps and a non-null controller array, as the
        // interface requires.
        netWorker.executePostForm(
            necessary,
            url,
            queryMap,
            fieldMap,
            queryParam,
            controller,
            listener,
            timeout
        )
    }

    @Throws(IOException::class)
    override fun executePostBody(
        necessary: Boolean,
        url: String,
        queryMap: Map<String, String>,
        data: ByteArray,
        queryParam: Map<String, String>,
        controller: Array<IRequestController>,
        listener: INetWorker.OnRequestListener,
        timeout: Int
    ) {
        netWorker.executePostBody(
            necessary,
            url,
            queryMap,
            data,
            queryParam,
            controller,
            listener,
            timeout
        )
    }

    @Deprecated("")
    fun download(
        i: Int, url: String, dir: String, altDir: String, name: String,
        publisher: IDownloadPublisher<String>, key: String, task: TaskInfo,
        extraHeaders: Map<String, String>, outIp: Array<String>, outSize: IntArray
    ): Boolean {
        return downloader.download(
            i,
            url,
            dir,
            altDir,
            name,
            publisher,
            key,
            task,
            extraHeaders,
            outIp,
            outSize
        )
    }

    @Throws(Exception::class)
    @Deprecated("")
    fun downloadBytes(i: Int, url: String): ByteArray? {
        // Returns whatever Downloader gives back for the integer i and url, including null.
        return downloader.downloadBytes(i, url)
    }
}
