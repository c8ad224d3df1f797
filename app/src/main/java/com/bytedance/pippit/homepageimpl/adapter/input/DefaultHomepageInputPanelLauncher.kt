/*
 * Builds an input-box configuration from a homepage request and decides how to open it: as a
 * secondary panel, as a direct send, or in the full input box activity. launch maps the request,
 * adds the current marketing scope, restores either a marketing session or a saved draft, and may
 * then hand a direct send to the registration onboarding hub, which yields Pending. Any throwable
 * on this path is logged and returned as a Failed result, so launch never throws. The directSend
 * function can be injected and defaults to HomeInputDirectSendLauncher.launch.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import android.app.Activity
import androidx.activity.ComponentActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxActivity
import com.bytedance.pippit.homepage.widget.HomeInputBoxConfig
import com.bytedance.pippit.homepage.widget.HomeInputBoxDraftStore
import com.bytedance.pippit.homepage.widget.HomeInputDirectSendLauncher
import com.bytedance.pippit.homepage.widget.HomeInputSecondaryPanelLauncher
import com.bytedance.pippit.homepage.widget.HomeMarketingInputSessionStore
import com.bytedance.pippit.homepage.widget.HomeMarketingRuntime
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageDirectSendPolicy
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.onboarding.HomepageRegistrationOnboardingDelayHub
import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

internal class DefaultHomepageInputPanelLauncher(
    private val configMapper: HomepageInputPanelConfigMapper = HomepageInputPanelConfigMapper(),
    private val directSend: (ComponentActivity, HomeInputBoxConfig) -> Boolean = { activity, config ->
        HomeInputDirectSendLauncher.launch(activity, config)
    }
) : HomepageInputPanelLauncher {
    // Direct send needs an exact "direct_send" input mode and any policy other than
    // NEST_TEMPLATE_PREFLIGHT. For example, direct_send mode with the preflight policy returns
    // false here.
    private fun shouldDirectSend(config: HomeInputBoxConfig): Boolean {
        if (config.inputMode != INPUT_MODE_DIRECT_SEND) return false
        return config.directSendPolicy != HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT
    }

    // Keeps only the first and last four characters so ids can be logged safely.
    private fun maskValue(value: String): String {
        // A blank value yields an empty string, and a value of eight characters or fewer yields
        // only "***". For example, "abcdefghij" becomes "abcd***ghij".
        if (value.isBlank()) return ""
        if (value.length <= 8) return "***"
        return "${value.take(4)}***${value.takeLast(4)}"
    }

    // Only the first attachment is described in detail. On an empty list the count is 0, the ids
    // and text fields are empty, both flags are false and the state prints as "null".
    private fun describeAttachments(attachments: List<Attachment>): String {
        val first = attachments.firstOrNull()
        return buildString {
            append("attachmentCount=").append(attachments.size)
            append(", firstAttachmentId=").append(maskValue(first?.id.orEmpty()))
            append(", firstAssetId=").append(maskValue(first?.assetId.orEmpty()))
            append(", firstPippitAssetId=").append(maskValue(first?.pippitAssetId.orEmpty()))
            append(", firstType=").append(first?.type.orEmpty())
            append(", firstCoverUrlSet=").append(!first?.coverUrl.isNullOrBlank())
            append(", firstLocalPathSet=").append(!first?.localPath.isNullOrBlank())
            append(", firstSourceType=").append(first?.sourceType.orEmpty())
            append(", firstState=").append(first?.state)
        }
    }

    // Hands a direct send to the registration onboarding hub; returns true when it was deferred.
    private fun delayDirectSendIfNeeded(
        activity: Activity,
        config: HomeInputBoxConfig,
        decision: HomepageRouteDecision
    ): Boolean {
        if (!shouldDirectSend(config)) return false
        // The deferred action holds the activity weakly, so a pending action does not keep the
        // activity in memory.
        val activityRef = WeakReference(activity)
        // A null or blank actionId falls back to the config's hash code, which makes the label
        // "homepage_direct_submit_" followed by that hash.
        val baseActionId = decision.actionId?.takeIf { it.isNotBlank() } ?: config.hashCode().toString()
        val delayActionId = "homepage_direct_submit_$baseActionId"
        // Whatever the hub reports is returned as is, and true makes launch return Pending.
        return HomepageRegistrationOnboardingDelayHub.getInstance().isActionHandled(
            object : HomepageRegistrationOnboardingAction {
                override val label: String = delayActionId

                // Turns false once the activity is collected, finishing or destroyed.
                override val isCompleted: Boolean
                    get() {
                        val currentActivity = activityRef.get() ?: return false
                        return !currentActivity.isFinishing && !currentActivity.isDestroyed
                    }

                override fun execute() {
                    val currentActivity = activityRef.get() ?: return
                    // Checked again at execution time because the activity may have finished while
                    // the action waited.
                    if (!isCompleted) return
                    val componentActivity = currentActivity as? ComponentActivity
                    // Unlike the immediate path, a host that is not a ComponentActivity or a
                    // rejected send only logs an error here and does not throw.
                    val launched = componentActivity?.let { host ->
                        directSend(host, config)
                    } == true
                    if (!launched) {
                        BLog.error(
                            LOG_TAG,
                            "homepage delayed direct send owner rejected actionId=$baseActionId"
                        )
                    }
                }
            }
        )
    }

    override fun launch(
        activity: Activity,
        request: HomepageInputPanelRequest,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult {
        return try {
            val baseConfig = configMapper.buildInputBoxConfig(request)
            val config = baseConfig.copy(
                marketingScope = HomeMarketingRuntime.getCurrentScope()
            )
            BLog.info(
                LOG_TAG,
                "homepage input panel base config ready, taskType=${config.taskType.orEmpty()}, " +
                    "inputMode=${config.inputMode}, ${describeAttachments(config.initialAttachments)}"
            )
            val launchContext = config.marketingCreativeLaunchContext
            // Counts as opened without input only when there is no launch context, no prompt text
            // and no attachments.
            val openedWithoutInput = launchContext == null &&
                config.initialPrompt.isNullOrBlank() &&
                config.initialAttachments.isEmpty()
            // The creative-assistant action id or any preset message parts mark the launch as an
            // explicit quick launch.
            val isExplicitQuickLaunch = decision.actionId == ACTION_ID_CREATIVE_ASSISTANT ||
                request.presetMessageParts.isNotEmpty()
            if (!config.requiresMarketingFlow() && config.shouldPersistState && isExplicitQuickLaunch) {
                // This load runs before mergeConfig below, which handles the same non-marketing
                // persisted config in the same call.
                HomeInputBoxDraftStore.loadFromConfig(config)
            }
            // Marketing configs restore the saved session only when opened without input.
            // Non-marketing persisted configs merge the draft, and every other config passes
            // through unchanged.
            val finalConfig = when {
                config.requiresMarketingFlow() && openedWithoutInput -> {
                    HomeMarketingInputSessionStore.applyToConfig(config)
                }

                !config.requiresMarketingFlow() && config.shouldPersistState -> {
                    HomeInputBoxDraftStore.mergeConfig(config)
                }

                else -> config
            }
            // Deferral is checked on the merged config, so values restored from a session or draft
            // decide whether a direct send happens.
            if (delayDirectSendIfNeeded(activity, finalConfig, decision)) {
                BLog.info(
                    LOG_TAG,
                    "homepage direct send delayed by registration onboarding, actionId=${decision.actionId}"
                )
                return HomepageCapabilityResult.Pending
            }
            when {
                // The order of branches matters. Preflight configs go to the secondary panel, and
                // a direct-send config that also asks for replicate is sent directly instead of
                // opening the replicate panel.
                finalConfig.directSendPolicy == HomepageDirectSendPolicy.NEST_TEMPLATE_PREFLIGHT -> {
                    HomeInputSecondaryPanelLauncher.open(activity, finalConfig)
                }

                shouldDirectSend(finalConfig) -> {
                    // A host that is not a ComponentActivity, or a false return from directSend,
                    // throws IllegalStateException, which the catch below turns into Failed.
                    val componentActivity = activity as? ComponentActivity
                        ?: error("homepage direct send host must be a ComponentActivity")
                    check(directSend(componentActivity, finalConfig)) {
                        "homepage direct send owner rejected direct-send config"
                    }
                }

                // A replicate launch opens the replicate panel over the current page.
                finalConfig.initialAction == "replicate" || finalConfig.initialOpenPanel == "replicate" -> {
                    HomeInputSecondaryPanelLauncher.open(activity, finalConfig)
                }

                else -> {
                    // Any config that matches none of the branches above opens the full input box
                    // activity.
                    HomeInputBoxActivity.launch(activity, finalConfig)
                }
            }
            BLog.info(
                LOG_TAG,
                "homepage input panel launched, taskType=${request.taskType}, " +
                    "sceneId=${request.sceneId.orEmpty()}, materialCount=${request.materials.size}, " +
                    describeAttachments(finalConfig.initialAttachments)
            )
            // Success is reported only when the chosen launcher call returned without throwing.
            HomepageCapabilityResult.Success
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(
                LOG_TAG,
                "homepage input panel launch failed",
                throwable
            )
            // Every failure, whatever its cause, is reported with the OWNER_API_UNRESOLVED reason
            // and keeps the throwable as its cause.
            HomepageCapabilityResult.Failed(
                reason = HomepageFallbackReason.OWNER_API_UNRESOLVED,
                decision = decision,
                message = "homepage input panel owner launch failed",
                cause = throwable
            )
        }
    }

    companion object {
        private const val LOG_TAG = "PippitHomepage"
        /**
         * Compared with inputMode case-sensitively, so any other spelling or casing disables
         * direct send.
         */
        private const val INPUT_MODE_DIRECT_SEND = "direct_send"
        private const val ACTION_ID_CREATIVE_ASSISTANT = "scenario:creative_assistant"
    }
}
