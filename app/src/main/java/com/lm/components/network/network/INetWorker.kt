package com.lm.components.network.network

import com.bytedance.retrofit2.SsResponse
import java.io.IOException

interface INetWorker {

    /**
     * Returns the response directly instead of through a listener. maxLength defaults to
     * Integer.MAX_VALUE here and for executeGet, but to -1 for both post methods.
     */
    fun executeGetSync(relativePath: String, maxLength: Int = Integer.MAX_VALUE): SsResponse<String>

    /**
     * 执行get请求
     * @param addCommonParams 是否自动添加通用参数
     * @param relativePath 相对路径
     * @param requestParams get请求参数
     * @param listener 异步请求接口回调
     */
    fun executeGet(
        relativePath: String,
        addCommonParams: Boolean,
        requestParams: Map<String, String>,
        listener: OnRequestListener,
        maxLength: Int = Integer.MAX_VALUE
    )

    /**
     * 执行Post form方式的请求
     * @param relativePath 相对路径
     * @param queryParams 非form表单键值对
     * @param formParams form表单键值对
     * @param headers header键值对
     * @param controllers 请求控制者
     * @param listener 异步请求接口回调
     */
    @Throws(IOException::class)
    fun executePostForm(
        addCommonParams: Boolean,
        relativePath: String,
        queryParams: Map<String, String>,
        formParams: Map<String, String>,
        headers: Map<String, String>,
        controllers: Array<IRequestController>,
        listener: OnRequestListener,
        maxLength: Int = -1
    )

    /**
     * 执行Post body类型的请求
     * @param relativePath 相对路径
     * @param queryParams 非form表单键值对
     * @param body 二进制请求体
     * @param headers header键值对
     * @param controllers 请求控制者
     * @param listener 异步请求接口回调
     */
    @Throws(IOException::class)
    fun executePostBody(
        addCommonParams: Boolean,
        relativePath: String,
        queryParams: Map<String, String>,
        body: ByteArray,
        headers: Map<String, String>,
        controllers: Array<IRequestController>,
        listener: OnRequestListener,
        maxLength: Int = -1
    )

    /**
     * Gets the outcome of the listener-based requests; onError also receives the URL of the
     * request that failed.
     */
    interface OnRequestListener {
        fun onResponse(response: SsResponse<String>)
        fun onError(t: Exception, url: String)
    }
}
