/*
 * Collects the options for one resource pay check: a Builder gathers the resource list, entry
 * point, flags, loading view and callbacks, and build() passes its current values through the
 * private constructor into a config whose properties are all val. The getters below give read
 * forms of some of those values.
 */
package com.lemon.lv.clipmonetize.wrapper

import com.lemon.lv.clipmonetize.data.CheckResult
import com.lemon.lv.clipmonetize.data.CheckType
import com.lemon.lv.clipmonetize.platform.ILoading
import org.json.JSONObject

/**
 * 支付配置
 *
 * @param param 资源列表
 * @param requestLogin 是否需要登录
 * @param requestNetwork 是否需要网络
 * @param checkType 检查类型
 * @param loading 自定义Loading
 * @param entryPoint 支付入口
 * @param mode 检查模式
 * @param passCallback 检查通过的回调
 * @param paywallCallback Paywall 回调
 * @param failedCallback 失败时的回调
 * @param cancelCallback 取消时的回调
 */
class ResourcePayConfig private constructor(
    val param: List<BenefitResource>,
    val requestLogin: Boolean,
    val requestNetwork: Boolean,
    val checkType: CheckType,
    val loading: ILoading?,
    val entryPoint: String,
    val mode: CheckMode,
    val passCallback: (List<CheckResult>) -> Unit,
    val paywallCallback: ((PaywallInfo, ResourcePayConfig) -> Unit)?,
    val failedCallback: (Throwable) -> Unit,
    val cancelCallback: (() -> Unit)?,
    private val adData: JSONObject?,
    private val paywallListener: PaywallListener?,
    val extra: Map<String, Any>
    ) {
    /** Read forms the interceptor and reporter use. */
    val benefits: List<BenefitResource> get() = param
    /**
     * Each alias just returns its backing constructor property, so benefits and param always hold
     * the same list.
     */
    val loginRequired: Boolean get() = requestLogin
    val networkRequired: Boolean get() = requestNetwork
    val extraParams: Map<String, Any> get() = extra

    /**
     * @param params 资源列表
     * @param entryPoint 支付入口，默认为 vip_use_popup
     */
    class Builder(params: List<BenefitResource>, entryPoint: String = "vip_use_popup") {
        /**
         * Fields start at the constructor arguments or fixed defaults; nothing is validated, so an
         * empty resource list reaches build() unchanged.
         */
        private var benefits: List<BenefitResource> = params
        private var entryPoint: String = entryPoint
        /**
         * Defaults to true, so a caller that never calls setRequestLogin gets a config with
         * loginRequired = true.
         */
        private var requestLogin: Boolean = true
        private var checkType: CheckType = CheckType.CHECK
        private var requestNetwork: Boolean = true
        private var loading: ILoading? = null
        /**
         * Pass and failed callbacks default to empty lambdas rather than null, so code holding a
         * config can invoke them without a null check; the paywall and cancel callbacks stay null
         * until set.
         */
        private var passCallback: (List<CheckResult>) -> Unit = { }
        private var paywallCallback: ((PaywallInfo, ResourcePayConfig) -> Unit)? = null
        private var failedCallback: (Throwable) -> Unit = { }
        private var cancelCallback: (() -> Unit)? = null
        /**
         * The default check mode is built for Scene.USE, and each Builder creates its own
         * CheckMode instance.
         */
        private var mode: CheckMode = CheckMode(Scene.USE)
        private var adData: JSONObject? = null
        private var paywallListener: PaywallListener? = null
        private var extra: Map<String, Any> = emptyMap()

        /**
         * 是否需要登录，默认为true
         */
        fun setRequestLogin(requestLogin: Boolean): Builder {
            // Each setter stores its argument and returns the same Builder so calls chain; calling
            // a setter twice keeps the last value.
            this.requestLogin = requestLogin
            return this
        }

        fun setFailedCallback(failedCallback: (Throwable) -> Unit): Builder {
            this.failedCallback = failedCallback
            return this
        }

        fun setLoading(loading: ILoading): Builder {
            this.loading = loading
            return this
        }

        fun setCancelCallback(callback: () -> Unit): Builder {
            cancelCallback = callback
            return this
        }

        /**
         * 检查通过的回调
         */
        fun setPassCallback(callback: (List<CheckResult>) -> Unit): Builder {
            passCallback = callback
            return this
        }

        /**
         * Paywall 回调
         */
        fun setPaywallCallback(callback: (PaywallInfo, ResourcePayConfig) -> Unit): Builder {
            paywallCallback = callback
            return this
        }

        // The short forms some callers chain: a(pass), a(paywall), b(failed), a(cancel), a() = build().
        fun a(callback: (List<CheckResult>) -> Unit): Builder = setPassCallback(callback)

        /**
         * These overloads differ only in the lambda's function type: one parameter selects the
         * pass callback, two parameters the paywall callback, and none the cancel callback.
         */
        fun a(callback: (PaywallInfo, ResourcePayConfig) -> Unit): Builder = setPaywallCallback(callback)

        fun b(failedCallback: (Throwable) -> Unit): Builder = setFailedCallback(failedCallback)

        fun a(callback: () -> Unit): Builder = setCancelCallback(callback)

        fun a(): ResourcePayConfig = build()

        /**
         * Each call creates a new config from the Builder's current values, so one Builder can
         * produce several configs, and later setter calls do not change configs already built.
         */
        fun build(): ResourcePayConfig {
            return ResourcePayConfig(
                param = benefits, requestLogin = requestLogin, checkType = checkType, loading = loading,
                entryPoint = entryPoint, mode = mode,
                passCallback = passCallback,
                paywallCallback = paywallCallback,
                failedCallback = failedCallback,
                cancelCallback = cancelCallback,
                adData = adData,
                paywallListener = paywallListener,
                requestNetwork = requestNetwork,
                extra = extra
            )
        }
    }

}
