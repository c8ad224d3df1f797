/*
 * Creates the single RalmedorDeeplinkHandler and registers the app's ordered list of deeplink
 * interceptors with DeeplinkHandler when the companion is first initialised. The companion's
 * handle forwards to that instance, whose handle passes the activity and data to
 * DeeplinkHandler.onIntercept. Both the companion initialiser and the instance handle consult
 * PatchProxy first whenever patchRedirect is set.
 */
package com.ralmedor.host.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkHandler
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class RalmedorDeeplinkHandler {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
        /**
         * Set only by the companion initialiser. If the patch dispatch there reports supported, it
         * stays null and the companion handle returns false for every link.
         */
        var instance: RalmedorDeeplinkHandler? = null
            private set

        /** Hands the deeplink to the registered handler; false when none was set up. */
        suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean =
            instance?.handle(activity, data) ?: false

        /**
         * Runs once, before the first companion member is used, so instance is already set when
         * the companion handle first reads it. Creating the instance and registering interceptors
         * share one branch, so both happen or neither does.
         */
        init {
            if (patchRedirect == null || !PatchProxy.dispatch(
                    null as Any?,
                    patchRedirect,
                    true,
                    108200
                ).isSupported
            ) {
                RalmedorDeeplinkHandler()
                    .also { RalmedorDeeplinkHandler.instance = it }
                // Registered in one call as an ordered list, with DefaultInterceptor fifteenth of
                // eighteen. This block runs once, so no interceptor is added twice from here.
                DeeplinkHandler.addInterceptors(
                    listOf<DeeplinkInterceptor>(
                        SkillDetailSchemaInterceptor(),
                        ShortDramaAwemeReflowInterceptor(),
                        UgSchemaDispatchInterceptor(),
                        MainPageInterceptor(),
                        AgentConversationDeeplinkInterceptor(),
                        LoginRequireInterceptor(),
                        DigitalHumanInputSchemeInterceptor(),
                        NotificationCenterSchemeInterceptor(),
                        WebViewInterceptor(),
                        LynxInterceptor(),
                        ProfileInterceptor(),
                        ChallengeInterceptor(),
                        InspirationInterceptor(),
                        HomePageInterceptor(),
                        DefaultInterceptor(),
                        UgCampaignInterceptor(),
                        UgDailyCheckinInterceptor(),
                        UgPickerPreviewInterceptor()
                    )
                )
            }
        }
    }

    /**
     * Private, so the companion initialiser is the only place that creates an instance.
     */
    private constructor() {
        if (patchRedirect == null || !PatchProxy.dispatch(
                this as Any?,
                patchRedirect,
                false,
                108201
            ).isSupported
        ) {
        }
    }

    suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity, data),
                this as Any?,
                patchRedirect,
                false,
                108202
            )
            if (patchResult.isSupported) {
                return patchResult.result as kotlin.Boolean
            }
        }
        // The decision is left to DeeplinkHandler.onIntercept, the same registry the interceptors
        // were added to in the companion initialiser.
        return DeeplinkHandler.onIntercept(activity, data)
    }
}
