package com.ss.android.ugc.aweme.account.saas.api.base.depend

import android.content.Context

import com.ss.android.ugc.aweme.account.saas.api.cert.bean.ByteCertFlowParam
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.FaceLivenessParam

/**
 * SaaS 账号体系认证相关依赖
 *
 */
interface ICertDepend: IAbsHostDepend {
    /**
     * 启动 BytedCert
     */
    fun startBytedCert(context: Context, param: ByteCertFlowParam)

    /**
     * 启动人脸活体 Face Liveness
     */
    fun startFaceLiveness(context: Context, params: FaceLivenessParam)

    /**
     * 认证弹框管理
     */
    fun getPushVerifyDialogMgr(): PushVerifyDialogManager

    /**
     * 运行态推送实名弹框轮询间隔，SaaS可按照自己的需求修改
     */
    fun getPollingIntervalMills(): Long = 3 * 1000L
}
