package com.bytedance.android.sdk.bdticketguard

import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignResult
import org.json.JSONException

/**
 * Contract for storing and signing tickets, remote attestation and the Provider/Consumer identity
 * exchange. handleProviderResponse and handleConsumerResponse declare JSONException, so Java
 * callers must catch or declare it, and a Provider response may be null. Attestation callbacks get
 * a Result plus a separate errorCode and postCallbackExtra flag, so callers should read all three.
 * updateSecTs may be called without a callback, since it defaults to null.
 */
interface TicketGuardService {

    /**
     * SDK 初始化
     * @param initParam 初始化用到的参数
     * @param initCallback 初始化结果回调
     */
    fun initialize(initParam: TicketGuardInitParam, initCallback: (success: Boolean) -> Unit)

    /**
     * 获取票据
     */
    fun getTicket(): String

    /**
     * 获取 ServerCert
     */
    fun getServerCert(): ServerCert

    /**
     * 获取 AttestationResult
     */
    fun getAttestationResult(): AttestationResult

    /**
     * 更新票据
     */
    fun updateTicket(ticketName: String, ticket: String)

    /**
     * 更新 sec_ts
     * @param data secTS data
     * @param translateCallback 结果回调
     */
    fun updateSecTs(data: String, translateCallback: ((result: AttestSignResult?) -> Unit)? = null)

    /**
     * 对内容签名
     * @param ticket Ticket 名称
     * @param content 待签名的内容
     * @return 签名内容
     */
    fun signRequestContent(ticket: String, content: String): String


    /**
     * 发起远程证明
     * @param attestType 证明类型
     * @param needEncrypt 是否需要加密
     * @param timeout 超时时间
     * @param remainingRetry 重试次数
     */
    fun requestAttestation(attestType: String, reeOnly: Boolean, needEncrypt:Boolean, timeout: Long, interval: Long, remainingRetry: Int, attestCallback: (result: Result<AttestationResult>, errorCode: Int, postCallbackExtra: Boolean) -> Unit)

    /**
     * 发起远程证明
     */
    fun requestTicketAttestation(attestCallback: (result: Result<AttestationResult>, errorCode: Int, postCallbackExtra: Boolean) -> Unit)

    /**
     * 对TS对签名
     * @param bdtTicket Ticket 名称
     * @param timeStamp 时间戳
     */
    fun signTimestamp(bdtTicket: String, timeStamp: String): String

    /**
     * 对内容进行加密
     * @param secretKey 密钥
     * @param encryptTicket 待加密的内容
     */
    fun encryptTicket(secretKey: String, encryptTicket: String): String

    /**
     * 创建 Provider 端请求上下文
     */
    fun createProviderRequest(requestParam: ProviderRequestParam): ProviderRequestContent

    /**
     * 创建 Consumer 端请求上下文
     */
    fun createConsumerRequest(requestParam: ConsumerRequestParam): ConsumerRequestContent

    /**
     * （Provider端调用) 处理 Consumer 端身份认证请求
     * @param param 处理 Consumer 端请求的必要参数
     * @return ProviderResponseContent 处理结果
     */
    @Throws(JSONException::class)
    fun handleProviderResponse(param: HandleProviderResponseParam): ProviderResponseContent?

    /**
     * （Consumer端调用）处理 Provider 端返回的身份认证结果
     * @param param 处理 Provider 端请求的必要参数
     */
    @Throws(JSONException::class)
    fun handleConsumerResponse(param: HandleConsumerResponseParam)

}
