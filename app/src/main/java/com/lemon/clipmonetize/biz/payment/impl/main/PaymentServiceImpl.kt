/*
 * Implements the payment service. init registers and initializes payment channels once, always
 * putting IAP first and, on Android, appending THIRD_PARTY unless the app id is one of two
 * excluded values. Payment flows are built from the stored channel config and one shared
 * PaymentFlowEnvironment, whose getters read this instance's current state. The IAP region comes
 * from a debug override or the IAP channel and is encrypted through EncryptionUtil. The plain and
 * encrypted values are cached together, so encryption only repeats when the region changes, and
 * setIapRegionReason reports that cached region with the reason.
 */
package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.biz.payment.api.IPaymentService
import com.lemon.clipmonetize.biz.payment.api.data.ChannelPayConfig
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentChannelType
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowChain
import com.lemon.clipmonetize.biz.payment.data.IExtendApi
import com.lemon.clipmonetize.biz.payment.data.PaymentFlowEnvironment
import com.lemon.clipmonetize.biz.payment.data.channel.PaymentChannelManager
import com.lemon.clipmonetize.biz.payment.impl.main.channel.channel.PaymentChannelFactory
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPPlatformContext
import com.lemon.lv.clipmonetize.platform.KMPReporter
import org.koin.core.component.get

class PaymentServiceImpl : IPaymentService {

    /**
     * Set by init from IExtendApi. It stays null until init succeeds, and createPaymentFlow passes
     * it on as is.
     */
    private var channelConfig: ChannelPayConfig? = null

    /** 地区 reason */
    var iapRegionReason: String? = null
        /**
         * Only setIapRegionReason writes this; the flow environment exposes it as status, with
         * null read as an empty string.
         */
        private set

    /**
     * 缓存当前 IAP 分区（从 developer 或 channel 中解析），用于判断 region 是否变化
     */
    private var cachedRegion: String? = null


    /**
     * 缓存当前 IAP 分区的加密结果，用于判断 region 是否变化
     */
    private var cachedEncryptedRegion: String? = null

    /**
     * 初始化标志，确保 init 只执行一次
     */
    private var initialized = false

    /**
     * Price switches per product id; getPriceSwitch answers false for any id not stored here.
     */
    private val _priceSwitches: MutableMap<String, Boolean> = mutableMapOf()

    /** IAP 订单版本（默认 v3） */
    override val iapVersion: String
        get() = PaymentChannelManager.getChannel(PaymentChannelType.IAP)?.orderVersion ?: "v3"

    /**
     * True only when an IAP channel is registered and reports itself available, so it is false
     * before init registers one.
     */
    override val isIapEnabled: Boolean
        get() {
            val channel = PaymentChannelManager.getChannel(PaymentChannelType.IAP)
            return channel?.isAvailable() ?: false
        }

    override fun init(channels: List<PaymentChannelType>?) {
        // A repeated call returns here without touching the registry, so the channel list of the
        // first successful call wins. A call that threw on missing config left the flag false, so
        // init can be retried.
        if (initialized) {
            KMPLog.warning(TAG, "init: Already initialized, skip re-initialization")
            return
        }

        KMPLog.info(TAG, "init")

        val extendApi = GlobalDIContainer.get<IExtendApi>()
        // Missing config aborts init before any channel is registered.
        val config = extendApi.getChannelConfig()
            ?: throw IllegalStateException("Payment service configuration unavailable")
        channelConfig = config

        // A copy is made so the inserts below don't change the caller's list. Null becomes an
        // empty list, which the IAP step below turns into [IAP].
        val channelsToInit = channels?.toMutableList()
            ?: run {
                KMPLog.verbose(
                    TAG,
                    "If an empty initialization list is received, the default channel will be used"
                )
                mutableListOf<PaymentChannelType>()
            }

        // IAP goes to index 0 so it is created and initialized before any other channel; for
        // example, [THIRD_PARTY] becomes [IAP, THIRD_PARTY].
        if (!channelsToInit.contains(PaymentChannelType.IAP)) {
            channelsToInit.add(0, PaymentChannelType.IAP)
            KMPLog.warning(TAG, "Automatically inject IAP payment channel")
        }

        // On Android, THIRD_PARTY is appended at the end unless it is already listed or the app id
        // matches one of the two excluded ids. So null input on such an app yields [IAP,
        // THIRD_PARTY].
        if (KMPAppContext.appContext.isAndroid()
            && !channelsToInit.contains(PaymentChannelType.THIRD_PARTY)
            && KMPAppContext.appContext.appId() != "791253"
            && KMPAppContext.appContext.appId() != "7356"
        ) {
            channelsToInit.add(PaymentChannelType.THIRD_PARTY)
            KMPLog.warning(TAG, "Automatically inject THIRD_PARTY payment channel for Android")
        }

        // Each type is created by the factory in list order, registered, then read back from the
        // manager and initialized with the platform context. If the lookup finds nothing, the safe
        // call skips initialize.
        channelsToInit.forEach { channelType ->
            val channel = PaymentChannelFactory.createChannel(channelType)
            PaymentChannelManager.registerChannel(channelType, channel)
            val context = KMPPlatformContext.getContext()
            PaymentChannelManager.getChannel(channelType)
                ?.initialize(context)
        }

        // Set only after every channel was processed, so an exception from any channel leaves the
        // service uninitialized.
        initialized = true
    }

    override fun createPaymentFlow(params: PaymentCallParams): PaymentFlowChain {
        KMPLog.info(TAG, "createPaymentFlow param:$params config:$channelConfig")
        // Every flow receives the same environment object, whose getters compute region, channel
        // and status at the moment they are read.
        return TaskBasedFlowChain(params, channelConfig, paymentFlowEnvironment)
    }

    override fun setIapRegionReason(reason: String?) {
        KMPLog.info(TAG, "setIapRegionReason: $reason")
        iapRegionReason = reason
        // Reporting failures are logged and swallowed, and the reason is already stored by then.
        // The region reported is the one cached by the last successful getEncryptedIapRegion, or
        // an empty string before that.
        try {
            val param = mapOf(
                "action" to "switch",
                "iap_region" to (cachedRegion ?: ""),
                "result" to (reason ?: "")
            )
            KMPLog.warning(TAG, "switch IAP region result: $param")
            KMPReporter.reportEvent("vip_iap_region", param)
        } catch (e: Exception) {
            KMPLog.debug(TAG, "Failed to report iap region switch: ${e.message}")
        }
    }

    fun getPriceSwitch(productId: String): Boolean {
        val result = _priceSwitches.getOrElse(productId, { false })
        KMPLog.info(TAG, "getIapPriceSwitch: productId=$productId, result=$result")
        return result
    }

    /**
     * 从 IAP 渠道中获取当前地区
     */
    private fun getIapRegionFromChannel(): String? {
        val channel = PaymentChannelManager.getChannel(PaymentChannelType.IAP)
        // The region is the IAP channel's getAppId value, or null when no IAP channel is
        // registered.
        val region = channel?.getAppId()
        KMPLog.warning(TAG, "IAP region from channel: $region")
        return region
    }

    private fun getIapRegionDebug(): String? {
        // Release builds never use the developer override.
        if (!KMPAppContext.appContext.isDebugBuild()) {
            KMPLog.info(TAG, "getIapRegionDebug:release build, return")
            return null
        }
        return try {
            // An override needs the switch on and a non-empty stored string. Any cache exception
            // also yields null.
            val isIapSwitch = KMPCache.cache.getBoolean("cc_key_iap_switch", false)
            KMPLog.info(TAG, "getIapRegionDebug: IAP switch from developer: $isIapSwitch")
            if (isIapSwitch) {
                val region = KMPCache.cache.getString("cc_key_iap_config", "")
                KMPLog.info(TAG, "getIapRegionDebug:IAP region from developer: $region")
                if (region.isNotEmpty()) region else null
            } else {
                null
            }
        } catch (e: Exception) {
            KMPLog.debug(TAG, "getIapRegionDebug: Failed: ${e.message}")
            null
        }
    }

    override fun getEncryptedIapRegion(): String? {
        try {
            val debugRegion = getIapRegionDebug()
            // The debug override takes precedence. If neither source yields a region, the method
            // returns null without touching the cache.
            val region = if (debugRegion != null) {
                KMPLog.warning(TAG, "Using Debug region: $debugRegion")
                debugRegion
            } else {
                getIapRegionFromChannel()
            } ?: return null

            // A cache hit needs the same plain region and an existing encrypted value. For
            // example, region "X" read twice returns the first encryption, while a change to "Y"
            // encrypts again and replaces both fields.
            if (region == cachedRegion && cachedEncryptedRegion != null) {
                KMPLog.warning(TAG, "Using Cache region:$region")
                return cachedEncryptedRegion
            }

            KMPLog.warning(TAG, "Encrypting iap region data, region: $region")
            // Both cache fields are written together after encryption. If encryption throws, the
            // catch returns null and the previous cache stays.
            return EncryptionUtil.encryptBusinessData(mapOf("iap_region" to region)).also { encrypted ->
                cachedEncryptedRegion = encrypted
                cachedRegion = region
            }
        } catch (e: Exception) {
            KMPLog.debug(TAG, "Failed to get encrypted iap region: ${e.message}")
            return null
        }
    }

    /**
     * Each member is a getter, so reading channel may run encryption or hit the region cache at
     * that moment.
     */
    private val paymentFlowEnvironment: PaymentFlowEnvironment = object : PaymentFlowEnvironment {
        override val region: String?
            get() = iapVersion

        override val channel: String?
            get() = getEncryptedIapRegion()

        // Delegates to getPriceSwitch, so products with no stored switch are not allowed.
        override fun isProductAllowed(productId: String): Boolean {
            return getPriceSwitch(productId)
        }

        override val status: String
            get() = iapRegionReason.orEmpty()
    }

    companion object {
        private const val TAG = "Commerce.Pay.PaymentServiceImpl"
    }
}
