/*
 * Connects a LynxView to the verification pipeline. Each verify method builds a handler for one
 * aspect and returns early when recovery has disabled the aspect, its config is missing or its
 * switch is off. Otherwise it runs strategy, tracing, reporting and the event-center callback in a
 * fixed order. All methods share one LynxViewContext, which holds the biz id, front-end id and
 * verify URL; onLoadTemplate updates it and the report extra params read it later. Binding the
 * view registers this delegate with GlobalEventCenter, and release drops it again. A
 * companion-level cache keyed by hex digests or template keys lets load-template params be found
 * again from a security verification entity.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.params.GlobalPropsParams
import com.bytedance.ies.argus.api.params.GlobalPropsRewritePayload
import com.bytedance.ies.argus.api.params.InvokeJSIParams
import com.bytedance.ies.argus.api.params.JSBCallParams
import com.bytedance.ies.argus.api.params.JSBCallRewritePayload
import com.bytedance.ies.argus.api.params.LoadTemplateParams
import com.bytedance.ies.argus.api.params.LynxSignVerifyCallerParams
import com.bytedance.ies.argus.api.params.digest
import com.bytedance.ies.argus.aspect.ArgusBaseViewDelegate
import com.bytedance.ies.argus.aspect.ArgusLynxJSIValidator
import com.bytedance.ies.argus.aspect.eventCenter.ArgusBizIdUpdateFrom
import com.bytedance.ies.argus.aspect.eventCenter.BaseViewContext
import com.bytedance.ies.argus.aspect.eventCenter.GlobalEventCenter
import com.bytedance.ies.argus.aspect.eventCenter.LynxViewContext
import com.bytedance.ies.argus.base.ArgusLog
import com.bytedance.ies.argus.bean.ArgusCommonVerifyReason
import com.bytedance.ies.argus.bean.ArgusContainerAspect
import com.bytedance.ies.argus.bean.ArgusLynxSignVerifyReason
import com.bytedance.ies.argus.bean.ArgusLynxViewAspect
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.repository.ArgusConfigManager
import com.bytedance.ies.argus.strategy.GlobalStrategyManager
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.putOrNullLiteral
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import com.bytedance.lynx.service.security.LynxSecurityVerificationEntity
import com.zenlafen.jsbridge.LynxModule
import com.zenlafen.tasm.LynxView
import com.zenlafen.tasm.service.security.ILynxSecurityService
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ArgusLynxDelegate : ArgusBaseViewDelegate<LynxView>() {

    /**
     * One context per delegate; every handler created below and every report provider reads this
     * same instance, so updates made by onLoadTemplate are visible to later checks.
     */
    private val viewContext = LynxViewContext()

    /**
     * Exposes the same context under another name; the report providers in verifySetGlobalProps
     * and verifyInvokeJSI read feId and verifyUrl through it.
     */
    fun getStrategyEngine() = viewContext

    override fun getViewContext(): BaseViewContext = viewContext

    /**
     * Unregisters from GlobalEventCenter before tearing the delegate down; when no delegate id was
     * ever assigned, only releaseDelegate runs.
     */
    fun release() {
        viewContext.delegateId?.let { delegateId ->
            GlobalEventCenter.instance.release(delegateId)
        }
        releaseDelegate()
    }

    /**
     * Returns null when no biz id is known yet or the INVOKE_JSI aspect is disabled for it;
     * otherwise each call builds a new validator wrapping this delegate.
     */
    fun getAuthValidator(): LynxModule.AuthValidator? {
        return viewContext.argusBizId?.let { argusBizId ->
            if (GlobalStrategyManager.isAspectEnabled(
                    argusBizId,
                    ArgusLynxViewAspect.INVOKE_JSI
                )
            ) {
                ArgusLynxJSIValidator(this)
            } else {
                null
            }
        }
    }

    /**
     * A null container is ignored; returning this lets the call be chained right after
     * construction.
     */
    fun bindContainer(delegate: ArgusContainerDelegate?): ArgusLynxDelegate {
        delegate?.let { setContainerDelegate(it) }
        return this
    }

    /**
     * Registration here pairs with the release call in release; a bound view whose delegate is
     * never released stays known to the event center.
     */
    override fun onViewBound(view: LynxView) {
        GlobalEventCenter.instance.bind(this)
    }

    /**
     * The companion flag picks the path: when false, the default, the sign is registered and
     * strategies run; when true, every load that passes the guards is intercepted outright.
     */
    fun activeVerify(params: LynxSignVerifyCallerParams): AspectVerifyResult<*> {
        return if (sVerifyEnabled) {
            verifyLynxSign(params)
        } else {
            registerLynxSign(params)
        }
    }

    /**
     * Params are stored on the context before the biz id is considered; a missing loader info, a
     * missing URL or one that fails isValidUrl leaves the biz id unchanged, e.g. a null
     * resourceUrl skips the update but the params are still recorded.
     */
    fun onLoadTemplate(params: LoadTemplateParams) {
        viewContext.updateParams(params, ArgusLynxViewAspect.ABOUT_TO_LOAD_TEMPLATE)
        val update = params.resourceLoaderInfo?.resourceUrl?.takeIf { LoaderUtil.isValidUrl(it) }
        if (update != null) {
            viewContext.updateBizId(
                update,
                ArgusBizIdUpdateFrom.BIZ_LOAD_TEMPLATE_URL
            )
        }
    }

    /**
     * Handles LOAD_TEMPLATE in register mode: after the three guards it runs strategies,
     * optionally suppresses reporting, records template pages and files the context under its
     * aspect.
     */
    private fun registerLynxSign(params: LynxSignVerifyCallerParams):
            AspectVerifyResult<*> {
        return createVerifyHandler(
            ArgusLynxViewAspect.LOAD_TEMPLATE,
            params
        ).run {
            // On recovery disable a fresh empty result is returned instead of the handler's
            // verifyResult, and no trace, report or callback happens for this call.
            if (ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.argusBizId)) {
                ArgusLog.warn(
                    "BaseEventCenter",
                    "argusBizId ${context.argusBizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                )
                return@registerLynxSign AspectVerifyResult<Unit>().withReason(
                    ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY
                )
            }
            // The config check comes before the switch check, so a missing config is reported as
            // ASPECT_CONFIG_IS_NULL even when the switch would also be off.
            if (context.aspectConfig == null) {
                return@registerLynxSign verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL
                )
            }

            if (!context.aspectSwitch.isEnabled()) {
                return@registerLynxSign verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_IS_OFF
                )
            }

            // Captured before strategies run, so the trigger_time written later marks when
            // verification started, not when it ended.
            val triggerTime = System.currentTimeMillis()
            context.setFinished(false)
            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.START,
                null
            )
            executeStrategy(context)
            // Skip is set after strategies but before executeReportTask below, so a non-reportable
            // call still runs strategies yet its report is suppressed.
            if (!params.isReportable()) {
                context.reporter.setSkipReport(true)
            }
            // Only TYPE_TEMPLATE loads reach the page info recorder; other tasm types pass through
            // without being recorded.
            if (params.tasmType == ILynxSecurityService.LynxTasmType.TYPE_TEMPLATE) {
                getPageInfoRecorder().record(params)
            }

            // Contexts accumulate per aspect; the list is created lazily as a CopyOnWriteArrayList
            // and every submitted verification appends one more entry.
            if (submitted) {
                eventCenter.getContextsByAspect().getOrPut(aspect) {
                    CopyOnWriteArrayList()
                }.add(context)
            }

            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.END,
                null
            )
            // trigger_time is put into reportData only after this call, right before the callback
            // receives the context.
            executeReportTask(null)

            return verifyResult.apply {
                context.reportData.apply {
                    put("trigger_time", triggerTime)
                }
            }.also {
                // The callback runs last and receives the context, not the result; the method
                // returns only after it finishes.
                eventCenter.callback?.invoke(context)
            }
        }
    }

    /**
     * Sign-verify mode: same guards and bookkeeping as registerLynxSign, but no strategy runs,
     * reportability and page info are not consulted, and the result is intercepted unconditionally
     * once the guards pass.
     */
    private fun verifyLynxSign(params: LynxSignVerifyCallerParams):
            AspectVerifyResult<*> {
        return createVerifyHandler(
            ArgusLynxViewAspect.LOAD_TEMPLATE,
            params
        ).run {
            if (ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.argusBizId)) {
                ArgusLog.warn(
                    "BaseEventCenter",
                    "argusBizId ${context.argusBizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                )
                return@verifyLynxSign AspectVerifyResult<Unit>().withReason(
                    ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY
                )
            }
            if (context.aspectConfig == null) {
                return@verifyLynxSign verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL
                )
            }

            if (!context.aspectSwitch.isEnabled()) {
                return@verifyLynxSign verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_IS_OFF
                )
            }

            val triggerTime = System.currentTimeMillis()
            context.setFinished(false)
            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.START,
                null
            )
            // 只要开了lynx的签名验证，就要全量拦截加载
            verifyResult.intercept(
                ArgusLynxSignVerifyReason.FORCE_DISABLE_ALL_LYNX_LOAD
            )

            // Acts as if (submitted): takeIf yields null for false, so the apply block is skipped.
            submitted.takeIf { it }?.apply {
                eventCenter.getContextsByAspect().getOrPut(aspect) {
                    CopyOnWriteArrayList()
                }.add(context)
            }

            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.END,
                null
            )
            executeReportTask(null)

            return verifyResult.apply {
                context.reportData.apply {
                    put("trigger_time", triggerTime)
                }
            }.also {
                eventCenter.callback?.invoke(context)
            }
        }
    }

    /**
     * Checks a setGlobalProps call with a result typed by GlobalPropsRewritePayload; unlike the
     * load-template paths it attaches a provider of extra report fields.
     */
    fun verifySetGlobalProps(params: GlobalPropsParams):
            AspectVerifyResult<GlobalPropsRewritePayload> {
        return createVerifyHandler(
            ArgusLynxViewAspect.SET_GLOBAL_PROPS,
            params
        ).run {
            if (ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.argusBizId)) {
                ArgusLog.warn(
                    "BaseEventCenter",
                    "argusBizId ${context.argusBizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                )
                return@verifySetGlobalProps AspectVerifyResult<GlobalPropsRewritePayload>().withReason(
                    ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY
                )
            }
            if (context.aspectConfig == null) {
                return@verifySetGlobalProps verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL
                )
            }

            if (!context.aspectSwitch.isEnabled()) {
                return@verifySetGlobalProps verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_IS_OFF
                )
            }

            val triggerTime = System.currentTimeMillis()
            context.setFinished(false)
            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.START,
                null
            )
            // strategy
            executeStrategy(context)
            // The provider is a lambda, so fe_id and verify_url are read from the shared context
            // whenever the reporter invokes it; a null feId becomes the string "-1", e.g. before
            // any front-end id is set the report carries fe_id "-1".
            context.reporter.setExtraParamsProvider {
                JSONObject().also { param ->
                    param.putOrNullLiteral(
                        "fe_id",
                        getStrategyEngine().feId ?: "-1"
                    )
                    param.putOrNullLiteral(
                        "verify_url",
                        getStrategyEngine().verifyUrl
                    )
                }
            }

            if (submitted) {
                eventCenter.getContextsByAspect().getOrPut(aspect) {
                    CopyOnWriteArrayList()
                }.add(context)
            }

            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.END,
                null
            )
            executeReportTask(null)

            // This is the run block's last expression, so the value returned is verifyResult after
            // trigger_time has been added to the context's report data.
            verifyResult.apply {
                context.reportData.apply {
                    put("trigger_time", triggerTime)
                }
            }.also {
                eventCenter.callback?.invoke(context)
            }
        }
    }

    /**
     * Same sequence as verifySetGlobalProps for the INVOKE_JSI aspect, including the fe_id and
     * verify_url provider; getAuthValidator hands out a validator only when this aspect is
     * enabled.
     */
    fun verifyInvokeJSI(params: InvokeJSIParams): AspectVerifyResult<*> {
        return createVerifyHandler(
            ArgusLynxViewAspect.INVOKE_JSI,
            params
        ).run {
            if (ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.argusBizId)) {
                ArgusLog.warn(
                    "BaseEventCenter",
                    "argusBizId ${context.argusBizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                )
                // Typed as AspectVerifyResult<Any> because the method returns a star-projected
                // result.
                return@verifyInvokeJSI AspectVerifyResult<Any>().withReason(
                    ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY
                )
            }
            if (context.aspectConfig == null) {
                return@verifyInvokeJSI verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL
                )
            }

            if (!context.aspectSwitch.isEnabled()) {
                return@verifyInvokeJSI verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_IS_OFF
                )
            }

            val triggerTime = System.currentTimeMillis()
            context.setFinished(false)
            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.START,
                null
            )
            executeStrategy(context)

            context.reporter.setExtraParamsProvider {
                JSONObject().also { param ->
                    param.putOrNullLiteral(
                        "fe_id",
                        getStrategyEngine().feId ?: "-1"
                    )
                    param.putOrNullLiteral(
                        "verify_url",
                        getStrategyEngine().verifyUrl
                    )
                }
            }

            if (submitted) {
                eventCenter.getContextsByAspect().getOrPut(aspect) {
                    CopyOnWriteArrayList()
                }.add(context)
            }

            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.END,
                null
            )
            executeReportTask(null)

            verifyResult.apply {
                context.reportData.apply {
                    put("trigger_time", triggerTime)
                }
            }.also {
                eventCenter.callback?.invoke(context)
            }
        }
    }

    /**
     * Uses the container aspect JSB_CALL rather than a Lynx view aspect and attaches no extra
     * report provider, so its reports carry only what strategies and the context add.
     */
    fun verifyJsbCall(params: JSBCallParams):
            AspectVerifyResult<JSBCallRewritePayload> {
        return createVerifyHandler(
            ArgusContainerAspect.JSB_CALL,
            params
        ).run {
            if (ArgusConfigManager.instance.isDisabledByRecovery(aspect, context.argusBizId)) {
                ArgusLog.warn(
                    "BaseEventCenter",
                    "argusBizId ${context.argusBizId}, aspect: ${aspect.stringValue} is disabled by recovery."
                )
                return@verifyJsbCall AspectVerifyResult<JSBCallRewritePayload>().withReason(
                    ArgusCommonVerifyReason.ASPECT_DISABLE_BY_RECOVERY
                )
            }
            if (context.aspectConfig == null) {
                return@verifyJsbCall verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_CONFIG_IS_NULL
                )
            }

            if (!context.aspectSwitch.isEnabled()) {
                return@verifyJsbCall verifyResult.withReason(
                    ArgusCommonVerifyReason.ASPECT_IS_OFF
                )
            }

            val triggerTime = System.currentTimeMillis()
            context.setFinished(false)
            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.START,
                null
            )
            executeStrategy(context)

            if (submitted) {
                eventCenter.getContextsByAspect().getOrPut(aspect) {
                    CopyOnWriteArrayList()
                }.add(context)
            }

            context.trace(
                AspectContext.Companion.TraceType.ASPECT_VERIFY,
                AspectContext.Companion.TraceStage.END,
                null
            )
            executeReportTask(null)

            verifyResult.apply {
                context.reportData.apply {
                    put("trigger_time", triggerTime)
                }
            }.also {
                eventCenter.callback?.invoke(context)
            }
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field; activeVerify reads it on every call, so changing it
         * switches the mode for all delegates at once.
         */
        @JvmField
        var sVerifyEnabled = false

        /**
         * Returns cached params only when the entity's a().get() is null and a non-empty hex key
         * can be built from its digest; every other case yields null.
         */
        fun findCachedParams(verificationEntity: LynxSecurityVerificationEntity)
                : LoadTemplateParams? {
            if (verificationEntity.a().get() == null) {
                val digest = verificationEntity.digest()
                // Keys are hex strings of the digest bytes, the same form cacheTemplate uses when
                // isSecurity is false.
                val lookupKey = digest?.let { CommonUtils.bytesToHexString(it) }
                if (!lookupKey.isNullOrEmpty()) {
                    return templateCache[lookupKey]
                }
            }
            return null
        }

        /**
         * Security loads are keyed by templateKey and others by the hex of the params' digest; a
         * null or empty key means nothing is stored.
         */
        fun cacheTemplate(rawRenderUrl: String, params: LoadTemplateParams, isSecurity: Boolean) {
            val newKey = if (isSecurity) {
                params.templateKey
            } else {
                params.digest?.let { CommonUtils.bytesToHexString(it) }
            }
            if (!newKey.isNullOrEmpty()) {
                // the cache is simply dropped once it grows past 30 entries
                if (templateCache.size > 30) {
                    templateCache.clear()
                }
                // A key already present is overwritten, so repeated loads of one template keep a
                // single entry.
                templateCache[newKey] = params
            }
        }

        /**
         * A static field shared by all delegates; findCachedParams and cacheTemplate both work on
         * this one map.
         */
        @JvmField
        val templateCache = ConcurrentHashMap<String, LoadTemplateParams>()
    }
}
