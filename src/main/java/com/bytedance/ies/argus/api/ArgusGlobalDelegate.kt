/*
 * Runs the security checks ("aspects") that are not tied to any one container, using a single
 * shared ArgusGlobalDelegate reached through getInstance. Each public verify method wraps its
 * params in a BaseEventCenter.VerifyHandler and checks, in order, the recovery switch, the aspect
 * config and the aspect setting. When all three pass, it runs the StrategyCalculateHandler over
 * the handler's context. It then records the context under its aspect if it was submitted, fires
 * the report task and the optional event-center callback, and returns the handler's result. The
 * strategy handler and event center are built once per instance, and every verify call shares
 * them.
 */
package com.bytedance.ies.argus.api

import android.os.Looper
import com.bytedance.ies.argus.api.params.AboutToRequestLynxSSRUrlParams
import com.bytedance.ies.argus.api.params.AboutToUploadFileParams
import com.bytedance.ies.argus.api.params.AppendCommonParamsParams
import com.bytedance.ies.argus.api.params.InjectLoginStateParams
import com.bytedance.ies.argus.api.params.LoadStaticResourceParams
import com.bytedance.ies.argus.api.params.LoadStaticResourceRewritePayload
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import com.bytedance.ies.argus.aspect.eventCenter.ContainerContext
import com.bytedance.ies.argus.aspect.eventCenter.IEventCenterDepend
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.base.ArgusReportPlatform
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusGlobalAspect
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.repository.ArgusConfigManager
import com.bytedance.ies.argus.strategy.ICalculateHandlerDepend
import com.bytedance.ies.argus.strategy.StrategyCalculateHandler
import com.bytedance.ies.argus.strategy.provider.BaseStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.CSRFProtectStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.CommonParamsAllowListStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.LoginStateSourceVerifyStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.LynxSSRUrlVerifyStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.PrefetchCallerParams
import com.bytedance.ies.argus.strategy.provider.client.PrefetchStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.RequestCookieVerifyStrategyProvider
import com.bytedance.ies.argus.strategy.provider.client.UploadFileVerifyStrategyProvider
import com.bytedance.ies.bullet.service.base.isSettingFlagBS
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor is private, so getInstance is the only way to get an instance, and it may return
 * null.
 */
class ArgusGlobalDelegate private constructor() {

    /**
     * This is built during construction and shared by every verify method. Each call to calculate
     * mutates the context it is given rather than returning a verdict.
     */
    val strategyHandler: StrategyCalculateHandler = createStrategyHandler()

    /**
     * The event center supplies the VerifyHandler for each call. It also holds the
     * contextsByAspect map and the callback that all six verify methods write to or invoke.
     */
    private val eventCenter: BaseEventCenter = createEventCenter()

    companion object {

        // The lazy block runs at most once. Its result, null included, is cached, so the config
        // flag and the thread check below are read only on the first getInstance call. Later calls
        // see the same answer.
        private val lazyInstance = lazy {
            // No delegate is created while this config flag is set
            if (ArgusConfigManager.instance.narrowWidth) {
                null
            } else {
                // This runs only when the first access happens off the main looper's thread and
                // isSettingFlagBS() returns true. ArgusSecureManager.release() is then called
                // before the delegate is constructed.
                if (Thread.currentThread() != Looper.getMainLooper().thread && isSettingFlagBS()) {
                    ArgusSecureManager.release()
                }
                ArgusGlobalDelegate()
            }
        }

        // This returns null when the first access saw the config flag set, so every caller must
        // handle a missing delegate.
        fun getInstance(): ArgusGlobalDelegate? {
            return lazyInstance.value
        }
    }

    /**
     * The when branches run in a fixed order, so the first matching reason wins. For example, a
     * biz id that is disabled by recovery and also has a null config returns
     * ASPECT_DISABLE_BY_RECOVERY, and the config is never checked. Only the final branch runs
     * strategies, reports, or invokes the callback.
     */
    fun verifyPrefetch(params: PrefetchCallerParams): AspectVerifyResult<Any> {
        // VerifyHandler is created through the eventCenter instance. Inside run, the names aspect,
        // context, verifyResult, submitted and executeReportTask come from that handler.
        return eventCenter.VerifyHandler(ArgusGlobalAspect.ABOUT_TO_PREFETCH, params).run {
            when {
                ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.bizId) -> {
                    ArgusLog.logWarn(
                        "BaseEventCenter",
                        "argusBizId ${context.bizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                    )
                    // The recovery branch returns a fresh AspectVerifyResult instead of the
                    // handler's verifyResult. Nothing the handler may have prepared is carried
                    // over.
                    AspectVerifyResult<Any>().withVerifyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
                }
                context.config == null -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
                !context.aspectSetting.isEnabled() -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
                else -> {
                    // The timestamp is taken before any tracing or strategy work. The trigger_time
                    // stored later therefore marks when verification began, not when it finished.
                    val currentTimeMillis = System.currentTimeMillis()
                    // Caching is turned off on the context before the strategies run, so the
                    // calculation cannot rely on a cached outcome for this call.
                    context.setCacheable(false)
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.START,
                        null
                    )
                    // The calculation writes its outcome into the context and the handler's state.
                    // That is why submitted and verifyResult are read only after this line.
                    strategyHandler.calculate(context)
                    if (submitted) {
                        // getOrPut creates the per-aspect list on first use, and later calls
                        // append to the same list. A CopyOnWriteArrayList lets readers iterate
                        // while another verify call adds a context.
                        eventCenter.contextsByAspect.getOrPut(aspect) { CopyOnWriteArrayList() }.add(context)
                    }
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.END,
                        null
                    )
                    // The report task runs after the END trace has been added to the context, so
                    // both the START and END trace entries precede it.
                    executeReportTask(null)

                    // apply returns verifyResult itself. trigger_time is written into the
                    // context's extras before the callback runs, so the callback can read it. When
                    // callback is null, nothing is invoked.
                    verifyResult.apply {
                        context.extras["trigger_time"] = currentTimeMillis
                        eventCenter.callback?.invoke(context)
                    }
                }
            }
        }
    }

    /**
     * This follows the same pipeline as verifyPrefetch under the LOAD_STATIC_RESOURCE aspect. The
     * result is typed with LoadStaticResourceRewritePayload, so the recovery branch also builds a
     * result of that type.
     */
    fun verifyLoadStaticResource(params: LoadStaticResourceParams): AspectVerifyResult<LoadStaticResourceRewritePayload> {
        return eventCenter.VerifyHandler(ArgusGlobalAspect.LOAD_STATIC_RESOURCE, params).run {
            when {
                ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.bizId) -> {
                    ArgusLog.logWarn(
                        "BaseEventCenter",
                        "argusBizId ${context.bizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                    )
                    AspectVerifyResult<LoadStaticResourceRewritePayload>().withVerifyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
                }
                context.config == null -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
                !context.aspectSetting.isEnabled() -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
                else -> {
                    // As in the other verify methods, the time is captured before caching is
                    // disabled and before the START trace.
                    val currentTimeMillis = System.currentTimeMillis()
                    context.setCacheable(false)
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.START,
                        null
                    )
                    // The strategy providers see this context with its LOAD_STATIC_RESOURCE
                    // aspect. The returned verifyResult is read only after this call.
                    strategyHandler.calculate(context)
                    if (submitted) {
                        eventCenter.contextsByAspect.getOrPut(aspect) { CopyOnWriteArrayList() }.add(context)
                    }
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.END,
                        null
                    )
                    executeReportTask(null)

                    verifyResult.apply {
                        context.extras["trigger_time"] = currentTimeMillis
                        eventCenter.callback?.invoke(context)
                    }
                }
            }
        }
    }

    /**
     * This is the INJECT_LOGIN_STATE aspect. The gating order and the run, record, report and
     * callback steps are identical to verifyPrefetch.
     */
    fun verifyInjectLoginState(params: InjectLoginStateParams): AspectVerifyResult<Any> {
        return eventCenter.VerifyHandler(ArgusGlobalAspect.INJECT_LOGIN_STATE, params).run {
            when {
                ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.bizId) -> {
                    ArgusLog.logWarn(
                        "BaseEventCenter",
                        "argusBizId ${context.bizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                    )
                    AspectVerifyResult<Any>().withVerifyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
                }
                context.config == null -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
                !context.aspectSetting.isEnabled() -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
                else -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    context.setCacheable(false)
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.START,
                        null
                    )
                    // The calculation must finish before submitted is read on the next line.
                    strategyHandler.calculate(context)
                    if (submitted) {
                        eventCenter.contextsByAspect.getOrPut(aspect) { CopyOnWriteArrayList() }.add(context)
                    }
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.END,
                        null
                    )
                    executeReportTask(null)

                    verifyResult.apply {
                        context.extras["trigger_time"] = currentTimeMillis
                        eventCenter.callback?.invoke(context)
                    }
                }
            }
        }
    }

    /**
     * This is the ABOUT_TO_REQUEST_LYNX_SSR_URL aspect. A disabled or unconfigured aspect returns
     * early with its reason, and no strategy runs.
     */
    fun verifyAboutToRequestLynxSSRUrl(params: AboutToRequestLynxSSRUrlParams): AspectVerifyResult<Any> {
        return eventCenter.VerifyHandler(ArgusGlobalAspect.ABOUT_TO_REQUEST_LYNX_SSR_URL, params).run {
            when {
                ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.bizId) -> {
                    ArgusLog.logWarn(
                        "BaseEventCenter",
                        "argusBizId ${context.bizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                    )
                    AspectVerifyResult<Any>().withVerifyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
                }
                context.config == null -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
                !context.aspectSetting.isEnabled() -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
                else -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    context.setCacheable(false)
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.START,
                        null
                    )
                    // The strategies run on this context, and submitted decides whether it is
                    // stored under the aspect.
                    strategyHandler.calculate(context)
                    if (submitted) {
                        eventCenter.contextsByAspect.getOrPut(aspect) { CopyOnWriteArrayList() }.add(context)
                    }
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.END,
                        null
                    )
                    executeReportTask(null)

                    verifyResult.apply {
                        context.extras["trigger_time"] = currentTimeMillis
                        eventCenter.callback?.invoke(context)
                    }
                }
            }
        }
    }

    /**
     * This is the ABOUT_TO_UPLOAD_FILE aspect, with the same ordering as the other verify methods.
     */
    fun verifyAboutToUploadFile(params: AboutToUploadFileParams): AspectVerifyResult<Any> {
        return eventCenter.VerifyHandler(ArgusGlobalAspect.ABOUT_TO_UPLOAD_FILE, params).run {
            when {
                ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.bizId) -> {
                    ArgusLog.logWarn(
                        "BaseEventCenter",
                        "argusBizId ${context.bizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                    )
                    AspectVerifyResult<Any>().withVerifyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
                }
                context.config == null -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
                !context.aspectSetting.isEnabled() -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
                else -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    context.setCacheable(false)
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.START,
                        null
                    )
                    // The result is not known until this returns, and submitted is read after it.
                    strategyHandler.calculate(context)
                    if (submitted) {
                        eventCenter.contextsByAspect.getOrPut(aspect) { CopyOnWriteArrayList() }.add(context)
                    }
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.END,
                        null
                    )
                    executeReportTask(null)

                    verifyResult.apply {
                        context.extras["trigger_time"] = currentTimeMillis
                        eventCenter.callback?.invoke(context)
                    }
                }
            }
        }
    }

    /**
     * This is the ABOUT_TO_APPEND_COMMON_PARAMS aspect. It is the only verify method here that
     * changes the report settings after the strategies run.
     */
    fun verifyAppendCommonParams(params: AppendCommonParamsParams): AspectVerifyResult<Any> {
        return eventCenter.VerifyHandler(ArgusGlobalAspect.ABOUT_TO_APPEND_COMMON_PARAMS, params).run {
            when {
                ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.bizId) -> {
                    ArgusLog.logWarn(
                        "BaseEventCenter",
                        "argusBizId ${context.bizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                    )
                    AspectVerifyResult<Any>().withVerifyReason(ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY)
                }
                context.config == null -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL)
                !context.aspectSetting.isEnabled() -> verifyResult.withVerifyReason(ArgusCommonVerifyReason.ASPECT_IS_OFF)
                else -> {
                    val currentTimeMillis = System.currentTimeMillis()
                    context.setCacheable(false)
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.START,
                        null
                    )
                    // The strategies run first, so anything they set on the report settings is in
                    // place before the next line overrides it.
                    strategyHandler.calculate(context)
                    // The report platform is set to NONE after calculate and before
                    // executeReportTask runs below. Moving this above calculate would let the
                    // strategies set it again before the report task reads the settings.
                    context.reportSettings.setReportPlatform(ArgusReportPlatform.NONE)
                    // Recording under the aspect happens after the platform override, so the
                    // stored context already carries ArgusReportPlatform.NONE.
                    if (submitted) {
                        eventCenter.contextsByAspect.getOrPut(aspect) { CopyOnWriteArrayList() }.add(context)
                    }
                    context.addTrace(
                        AspectContext.Companion.TraceType.ASPECT_VERIFY,
                        AspectContext.Companion.TraceStage.END,
                        null
                    )
                    // This report task runs with the report platform already set to NONE.
                    executeReportTask(null)

                    // trigger_time is added and the callback invoked just as in the other verify
                    // methods. The same verifyResult instance is returned.
                    verifyResult.apply {
                        context.extras["trigger_time"] = currentTimeMillis
                        eventCenter.callback?.invoke(context)
                    }
                }
            }
        }
    }

    /**
     * Each call to getStrategyProviders builds a new list of seven new provider instances, always
     * in this order: prefetch, CSRF protect, request cookie, upload file, Lynx SSR URL,
     * common-params allow list, login state source.
     */
    private fun createStrategyHandler(): StrategyCalculateHandler {
        return StrategyCalculateHandler(object : ICalculateHandlerDepend {
            override fun getStrategyProviders(): List<BaseStrategyProvider> {
                return listOf(
                    PrefetchStrategyProvider(),
                    CSRFProtectStrategyProvider(),
                    RequestCookieVerifyStrategyProvider(),
                    UploadFileVerifyStrategyProvider(),
                    LynxSSRUrlVerifyStrategyProvider(),
                    CommonParamsAllowListStrategyProvider(),
                    LoginStateSourceVerifyStrategyProvider()
                )
            }
        })
    }

    /**
     * The delegate is global and not bound to a container, so the dependency reports no
     * ContainerContext by always returning null.
     */
    private fun createEventCenter(): BaseEventCenter {
        return BaseEventCenter(object : IEventCenterDepend {
            override fun getContainerContext(): ContainerContext? {
                return null
            }
        })
    }

}
