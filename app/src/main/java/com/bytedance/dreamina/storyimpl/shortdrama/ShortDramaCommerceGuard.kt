/*
 * Gates a short-drama submit on commerce authorization. authorizeShortDrama asks the commerce
 * repository about the payload's model, resolution, duration and image attachments, and the
 * returned deduct status decides the result. Status 1 allows the submit. Status 2 dispatches a
 * benefit resource and suspends until the first callback settles. Any other status, or a missing
 * response, refuses. Denials go to onDenied as a ShortDramaCommerceDenial, which
 * showCommerceAuthPaywall turns into a paywall dialog over the DRAMA scene config.
 * toVipBusinessExtraParams derives the business extra from a report context's template JSON.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository
import com.bytedance.pippit.inputbox.config.InputBoxScene
import com.bytedance.pippit.inputbox.config.InputBoxSceneConfigs
import com.bytedance.pippit.inputbox.widget.CommerceAuthConfig
import com.bytedance.pippit.inputbox.widget.CommerceAuthCreditResolver
import com.bytedance.pippit.inputbox.widget.CommerceAuthPaywallDialogController
import com.bytedance.pippit.inputbox.widget.CommerceAuthPaywallPresenter
import com.bytedance.pippit.inputbox.widget.InputBoxCommerceAuthPaywallPresenter
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.lemon.lv.clipmonetize.wrapper.BusinessManager
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.core.ext.openSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

fun shortDramaCommerceConfig(
    templateIdProvider: () -> String? = { null },
): CommerceAuthConfig {
    val businessApi = Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    // One presenter is built per config and shared by every shouldShowPaywall call on that config.
    val presenter = InputBoxCommerceAuthPaywallPresenter(
        businessApi,
        { context, schema, data ->
            openSchema(context, schema, true, data)
        }
    )
    return CommerceAuthConfig(
        enabled = true,
        paywallPresenter = object : CommerceAuthPaywallPresenter {

            override fun shouldShowPaywall(
                context: Context,
                boxConfig: InputBoxConfig,
                commerceAuthInfo: CommerceAuthInfo,
                paywallInfo: PaywallInfo?,
            ): Boolean {
                // Falls back to empty params when the report context has none.
                val baseExtraParams = boxConfig.reportContext.businessExtra ?: VipBusinessExtraParams()
                // The provider is read on every check, so a template chosen after the config was
                // built still applies. For example, null or "  " keeps the base params, while "t1"
                // replaces only templateId.
                val overrideTemplateId = templateIdProvider()?.takeIf { it.isNotBlank() }
                // Data-class copies leave the caller's boxConfig and report context unchanged;
                // only the delegated call sees the override.
                val resolvedConfig = boxConfig.copy(
                    reportContext = boxConfig.reportContext.copy(
                        businessExtra = if (overrideTemplateId == null) {
                            baseExtraParams
                        } else {
                            baseExtraParams.copy(templateId = overrideTemplateId)
                        },
                    ),
                )
                return presenter.shouldShowPaywall(
                    context,
                    resolvedConfig,
                    commerceAuthInfo,
                    paywallInfo,
                )
            }
        },
    )
}

fun ShortDramaSubmitReportContext.toVipBusinessExtraParams(): VipBusinessExtraParams {
    // Malformed templateInfo or a non-string template_id gives null; " 42 " becomes "42" and "  "
    // becomes null.
    val templateId = runCatching {
        JSONObject(templateInfo).opt("template_id") as? String
    }.getOrNull()?.trim()?.takeIf { value -> value.isNotEmpty() }
    // Only templateId is set; every other field keeps its default.
    return VipBusinessExtraParams(
        templateId = templateId,
    )
}

fun showCommerceAuthPaywall(
    activity: FragmentActivity,
    denial: ShortDramaCommerceDenial,
) {
    val baseConfig = InputBoxSceneConfigs.getConfigForScene(InputBoxScene.DRAMA)
    // The DRAMA scene config is copied, not changed, and its business extra is replaced by the
    // denial's. The commerce config uses the default provider, so the template id comes from the
    // denial's business extra.
    val shortDramaConfig = baseConfig.copy(
        reportContext = baseConfig.reportContext.copy(
            businessExtra = denial.businessExtra,
        ),
        commerceAuthConfig = shortDramaCommerceConfig(),
    )
    CommerceAuthPaywallDialogController().showPaywall(
        activity,
        shortDramaConfig,
        denial.auth,
        null,
        denial.paywall,
    )
}

suspend fun authorizeShortDrama(
    payload: ShortDramaSubmitPayload,
    onDenied: (ShortDramaCommerceDenial) -> Unit,
): Boolean {
    val submitParams = toSubmitJson(payload)
    // Smart auto takes precedence over the selected model. With neither, the value is null. The
    // same value is sent as both modelName and modelKey.
    val draftContentType = if (payload.isSmartAutoEnabled) {
        "smart_auto_model"
    } else {
        payload.selectedModel?.modelKey
    }
    // A blank resolution is sent as null. The duration is sent only when duration_start exists, so
    // a missing key gives null instead of a JSON exception.
    val response = CommerceAuthInfoRepository().fetch(
        GetCommerceAuthInfoRequest(
            modelName = draftContentType,
            resolution = submitParams.optString("resolution")
                .takeIf { value -> value.isNotBlank() },
            duration = submitParams
                .takeIf { json -> json.has("duration_start") }
                ?.getLong("duration_start"),
            scene = "marketing_commerce_block",
            hasReferImage = payload.attachments.any { attachment ->
                attachment.type == "image"
            },
            modelKey = draftContentType,
        )
    )
    // A null response or null data refuses the submit without calling onDenied.
    val authInfo = response?.data ?: return false
    // Only status 1 allows outright. Status 2 may still allow after benefits are dispatched, and
    // every other status refuses without calling onDenied.
    return when (authInfo.checkDeductStatus) {
        1 -> true
        // The benefit dispatch, its callbacks and onDenied all run on the main dispatcher.
        2 -> withContext(Dispatchers.Main) {
            val benefitResource = CommerceAuthCreditResolver.buildBenefitResource(authInfo)
            // With no benefit resource to dispatch, the denial carries only the auth info and no
            // paywall.
            if (benefitResource == null) {
                onDenied(ShortDramaCommerceDenial(auth = authInfo))
                return@withContext false
            }
            // The caller stays suspended until one of the callbacks below, or a dispatch failure,
            // reaches finish or the direct resume.
            suspendCancellableCoroutine { continuation ->
                val finished = AtomicBoolean(false)

                // Only the first outcome resumes the caller; later callbacks are ignored.
                fun finish(result: Boolean, paywallInfo: PaywallInfo? = null) {
                    // compareAndSet lets only the first outcome through. For example, if
                    // finish(true) and then finish(false) both fire, the caller gets true and
                    // onDenied is never called. Checking isActive keeps a cancelled continuation
                    // from being resumed.
                    if (!finished.compareAndSet(false, true) || !continuation.isActive) {
                        return
                    }
                    // Only a refusal reports a denial, and it carries paywall info when the
                    // callback supplied any.
                    if (!result) {
                        onDenied(
                            ShortDramaCommerceDenial(
                                auth = authInfo,
                                paywall = paywallInfo,
                            )
                        )
                    }
                    continuation.resume(result)
                }

                // If dispatchBenefits throws, the result is false and the denial carries no
                // paywall.
                runCatching {
                    BusinessManager.instance.dispatchBenefits(
                        ResourcePayConfig.Builder(listOf(benefitResource))
                            .a { _ -> finish(true) }
                            .a { paywallInfo, _ -> finish(false, paywallInfo) }
                            .b { _ -> finish(false) }
                            .a { ->
                                if (finished.compareAndSet(false, true) && continuation.isActive) {
                                    // This path resumes with false directly and skips onDenied, so
                                    // no paywall dialog follows from it.
                                    continuation.resume(false)
                                }
                            }
                            .a()
                    )
                }.onFailure {
                    finish(false)
                }
            }
        }

        else -> false
    }
}
