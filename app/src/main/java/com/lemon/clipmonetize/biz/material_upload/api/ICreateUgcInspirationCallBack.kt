package com.lemon.clipmonetize.biz.material_upload.api

/**
 * 创建UGC灵感结果回调
 */
interface ICreateUgcInspirationCallBack {
    /**
     * 创建开始回调
     */
    fun onStart()

    /**
     * 创建失败回调
     *
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onFailure(errorCode: Int, errorMsg: String)

    /**
     * 创建成功回调
     *
     * @param inspirationUuid 灵感uuid
     */
    fun onSuccess(inspirationUuid: String)

    /**
     * 创建结束回调
     */
    fun onFinish()
}
