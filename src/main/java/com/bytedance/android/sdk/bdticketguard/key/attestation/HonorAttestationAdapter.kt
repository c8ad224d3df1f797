package com.bytedance.android.sdk.bdticketguard.key.attestation

import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import com.bytedance.android.sdk.bdticketguard.AttestationLocalException
import com.bytedance.android.sdk.bdticketguard.AttestationSnapshot
import com.bytedance.android.sdk.bdticketguard.RequestParams
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.bytedance.android.sdk.bdticketguard.setting.TicketGuardSettings
import com.hihonor.android.security.riskdetect.AuthRequest
import com.hihonor.android.security.riskdetect.FraudDetect
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest

/**
 * 荣耀设备认证适配器
 * 
 * 使用 RiskDetect SDK 进行 TEE Key Attestation。
 * 
 * 认证方式：
 * - 使用 RiskDetect SDK 生成 JWS 证书链
 * - JWS 通过自定义参数名传递给后端验签（bd-ticket-guard-attest-jws）
 * 
 * 适配范围：
 * - Android 13(API 33) 及以上版本
 */
object HonorAttestationAdapter : BaseAttestationAdapter() {
    
    /**
     * RiskDetect 密钥类型
     */
    private var keyType: String = "ecc256"
    
    /**
     * JWS 缓存
     */
    @Volatile
    private var cachedJws: String? = null

    /**
     * 与缓存 JWS 绑定的 nonce
     */
    @Volatile
    private var cachedJwsNonce: String? = null
    
    override fun getAdapterName(): String = "Honor"
    
    override fun loadKeyStore(): KeyStore {
        // 荣耀使用标准 AndroidKeyStore
        return AndroidAttestationAdapter.loadKeyStore()
    }
    
    override fun isAvailable(): Boolean = true
    
    /**
     * 是否支持使用 RiskDetect SDK
     */
    val canUseRiskDetect: Boolean
        get() = isRiskDetectAvailable()
    
    /**
     * 获取配置的 AppId
     */
    private val appId: String
        get() = TicketGuardSettings.honorSdkAppId.value
    
    /**
     * 是否为荣耀设备
     */
    fun isHonorDevice(): Boolean {
        // The case-insensitive match accepts both "HONOR" and "Honor" as the reported
        // manufacturer.
        return android.os.Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
    }
    
    /**
     * 检查 RiskDetect SDK 是否可用
     */
    private fun isRiskDetectAvailable(): Boolean {
        // All three conditions must hold. Because getMagicOSApiLevel returns 0 when the level
        // can't be read, an unreadable level always makes RiskDetect unavailable.
        return isHonorDevice() && 
               android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU &&
               getMagicOSApiLevel() >= 38
    }
    
    /**
     * 获取 MagicOS API 版本号，读取失败时返回 0
     */
    private fun getMagicOSApiLevel(): Int {
        return try {
            com.hihonor.android.os.Build.VERSION.a
        } catch (e: Exception) {
            0
        }
    }
    
    /**
     * 是否需要升级密钥
     */
    override fun needUpgradeKey(): Boolean {
        return TicketGuardSettings.enableHonorAdapterUpgrade.value
    }
    
    /**
     * 创建密钥生成器
     * 荣耀使用标准 AndroidKeyStore
     */
    override fun createKeyPairGenerator(keyGenSpec: KeyGenParameterSpec): KeyPairGenerator {
        return AndroidAttestationAdapter.createKeyPairGenerator(keyGenSpec)
    }
    
    /**
     * 初始化 RiskDetect 并获取实例
     * 使用 synchronized 保护初始化
     */
    private fun createFraudDetect(riskNonce: String, riskAppId: String): FraudDetect {
        // Building the AuthRequest and FraudDetect is serialized on this object, so concurrent
        // attestations never initialize RiskDetect at the same time.
        synchronized(this) {
            return try {
                val authRequest = AuthRequest().apply {
                    a(riskNonce)  // nonce
                    b(riskAppId)  // appId
                    c(keyType)
                }
                FraudDetect(authRequest).also {
                    TGLog.i("HonorAttestationAdapter", "Honor RiskDetect initialized successfully")
                }
            } catch (e: Exception) {
                TGLog.i("HonorAttestationAdapter", "Failed to initialize RiskDetect", e)
                // The exception is rethrown after logging so that performAttestation turns it into
                // error -2202.
                throw e
            }
        }
    }
    
    /**
     * 构建请求参数
     * 使用 RiskDetect SDK 生成的 JWS 进行认证
     * 
     * 参数格式：
     * - snapshot.extraAppData: appId
     * - bd-ticket-guard-attest-jws: JWS string
     */
    override fun buildRequestParams(
        snapshot: AttestationSnapshot,
        attestationInfo: AttestationInfo
    ): RequestParams {
        val appIdValue = appId
        // extraAppData is set before the cache check, so the snapshot carries the appId on the
        // cached path, the fresh path and in the thrown exception.
        snapshot.extraAppData = appIdValue
        
        // JWS 认证模式
        // 优先使用缓存的 JWS
        val riskNonce = mergePublicKey(attestationInfo)
        synchronized(this) { cachedJws?.takeIf { cachedJwsNonce == riskNonce } }?.let { jws ->
            return RequestParams(
                key = "honor",
                bodyParams = mapOf("bd-ticket-guard-attest-jws" to jws)
            )
        }
        
        // 如果没有缓存的 JWS，尝试执行新的 Attestation
        // The nonce binds this attestation to both public keys in attestationInfo.
        val honorResult = performAttestation(riskNonce, appIdValue)

        return when (honorResult) {
            is HonorAttestResult.Success -> {
                // Later calls with the same public keys return this JWS without attesting again.
                // Two threads that both miss the cache both attest, and the last write wins.
                synchronized(this) {
                    cachedJws = honorResult.result
                    cachedJwsNonce = riskNonce
                }
                RequestParams(
                    key = "honor",
                    bodyParams = mapOf("bd-ticket-guard-attest-jws" to honorResult.result)
                )
            }
            is HonorAttestResult.Error -> {
                TGLog.w("HonorAttestationAdapter", "Honor attestation failed")
                throw AttestationLocalException(
                    snapshot, 
                    honorResult.errorCode,
                    honorResult.errorMsg
                )
            }
        }
    }

    /**
     * 合并公钥
     * 将两个公钥以 # 拼接后计算 SHA-256 哈希并进行 Base64 编码
     */
    private fun mergePublicKey(attestationInfo: AttestationInfo): String {
        val merged = "${attestationInfo.teePublicKey}#${attestationInfo.reePublicKey}"
        val digest = MessageDigest.getInstance("SHA-256")
        val hashValue = digest.digest(merged.toByteArray(Charsets.UTF_8))
        // SHA-256 yields 32 bytes, which encode to 44 Base64 characters. NO_WRAP keeps a newline
        // out of the nonce.
        return Base64.encodeToString(hashValue, Base64.NO_WRAP)
    }

    /**
     * 使用 RiskDetect 生成 JWS 认证证书链
     * 
     * @param nonce 挑战一次性随机数（必选）
     * @param appId 配置的 AppId（必选）
     * @return HonorAttestResult 认证结果
     */
    fun performAttestation(
        nonce: String,
        appId: String
    ): HonorAttestResult {
        TGLog.i("HonorAttestationAdapter", "Honor attestation start")

        // This is checked again here because performAttestation is public and may be called
        // without checking canUseRiskDetect.
        if (!isRiskDetectAvailable()) {
            return HonorAttestResult.Error(
                -2201,
                "Honor risk detect not supported"
            )
        }

        // Throwable is caught so that errors during SDK init or the detect call become codes -2202
        // and -2203 instead of propagating.
        val fraudDetect = try {
            createFraudDetect(nonce, appId)
        } catch (t: Throwable) {
            val errCode = -2202
            return HonorAttestResult.Error(errCode, "Init error", t)
        }

        // 调用 FraudDetect 获取结果
        val resultResp: FraudDetect.FraudRiskResult = try {
            fraudDetect.detectResult
        } catch (t: Throwable) {
            val errCode = -2203
            return HonorAttestResult.Error(errCode, "Fraud detect get result error", t)
        }

        // 正常无错误时 code 为 0
        if (resultResp.a() != 0) {
            // 荣耀 SDK 错误码需要进行特殊处理
            // 判断返回内容中是否有合法的 JWS 证书，如果有则继续处理
            // 格式： header.payload.signature
            val jws = resultResp.resultInfo ?: ""
            // A nonzero a() is still accepted when resultInfo looks like a JWS. That path falls
            // through to Success carrying the nonzero value as its code.
            if (!isValidJwsFormat(jws)) {
                val errMsg = if (resultResp.resultInfo.isNullOrEmpty()){
                    resultResp.a().toString()
                } else {
                    "${resultResp.a()}: ${resultResp.resultInfo}"
                }

                val originCode = resultResp.a()
                // For example, -1 maps to -2211, -2 to -2212 and -3 to -2213. Any other nonzero
                // value maps to -2210.
                val errCode = if (originCode in -3..-1) {
                    originCode - 2210
                } else {
                    -2210
                }
                return HonorAttestResult.Error(errCode, errMsg)
            }
        }

        // 获取 JWS 证书
        val jws = resultResp.resultInfo ?: ""

        // 验证 JWS 格式
        if (resultResp.a() == 0 && !isValidJwsFormat(jws)) {
            // This is reached only when a() is 0, because nonzero values already passed the same
            // format check above.
            TGLog.w("HonorAttestationAdapter", "Invalid JWS format: $jws")
            return HonorAttestResult.Error(
                -2204,
                "Invalid JWS format"
            )
        }

        TGLog.i("HonorAttestationAdapter", "Honor attestation success")
        return HonorAttestResult.Success(resultResp.a(), jws)
    }
    
    /**
     * 验证 JWS 格式
     * JWS 格式：header.payload.signature
     */
    private fun isValidJwsFormat(jws: String): Boolean {
        // Trailing empty segments are dropped before counting. "h.p.s" gives 3 parts (valid),
        // "h.p." gives 2 (valid), "abc" gives 1 and "" gives 0 (both invalid).
        val parts = jws.split(".").dropLastWhile { it.isEmpty() }
        return parts.size >= 2
    }

    /**
     * Honor Attestation 结果，用于调用方进行分发和处理
     */
    sealed class HonorAttestResult {
        /**
         * code can be nonzero when the JWS was accepted despite a nonzero a().
         */
        data class Success(
            val code: Int,
            val result: String
        ) : HonorAttestResult()

        /**
         * exception is set only for the init (-2202) and detect (-2203) failures.
         */
        data class Error(
            val errorCode: Int,
            val errorMsg: String,
            val exception: Throwable? = null
        ) : HonorAttestResult()
    }
}
