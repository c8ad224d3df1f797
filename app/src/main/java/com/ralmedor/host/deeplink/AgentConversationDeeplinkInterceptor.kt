/*
 * Handles agent conversation deeplinks: other URLs are ignored, and a parsed request gains a
 * rule_id from the launching intent before the interceptor decides whether to consume the link or
 * pass it on. A request first goes through a duplicate check keyed on the logged-in update time,
 * then through the login gate, which saves it as pending in the guard when it takes over. With a
 * live activity, a bare thread link that is already open is swallowed. Otherwise the native agent
 * page is tried when the V1 setting is on, and if that fails the link is rewritten for later
 * interceptors.
 */
package com.ralmedor.host.deeplink

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedConfig
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentFragment
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.AppActivityRecorder

class AgentConversationDeeplinkInterceptor : DeeplinkInterceptor {

    /**
     * The guard lives as long as this interceptor instance, so duplicate detection only covers
     * links handled by the same instance.
     */
    private val routeGuard = AgentConversationRouteGuard()

    override fun getName(): String = "AgentConversationDeeplink"

    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // Returning false leaves non-matching links to other interceptors.
        if (!AgentConversationDeeplinkRequest.isAgentConversationUrl(data.uri.toString())) {
            return false
        }
        // An agent URL that cannot be parsed is still consumed, so no later interceptor opens it.
        val request = AgentConversationDeeplinkRequest.parse(data.uri.toString()) ?: return true
        // A missing or negative extra becomes null; for example, 42 gives "42" and -1 gives null.
        val ruleId = activity.intent.getLongExtra("rule_id", -1L).takeIf { it >= 0 }?.toString()
        // A rule_id already in the link wins over the intent extra.
        val request2 = if (request.reportParams["rule_id"] != null || ruleId == null) {
            request
        } else {
            request.copy(reportParams = request.reportParams + ("rule_id" to ruleId))
        }
        val accountService = Broker.get().with(IAccountService::class.java).first() as IAccountService
        // A logged-out user yields null, so the duplicate check has no account update time to
        // compare.
        val loggedInUpdateTime = accountService.updateTime.takeIf { accountService.isLoggedIn }
        if (routeGuard.isDuplicate(request2, loggedInUpdateTime)) {
            return true
        }

        // Re-issue the link through the login gate with login_required forced on.
        val loginUri = data.uri.buildUpon()
            .clearQuery()
            .also { builder ->
                data.uri.queryParameterNames
                    .filterNot { key -> key == "login_required" || key == "loginRequired" }
                    .forEach { key ->
                        data.uri.getQueryParameters(key).forEach { value ->
                            builder.appendQueryParameter(key, value)
                        }
                    }
                // This follows the same precedence as the report params: the intent rule_id is
                // added only when the link has none.
                if (data.uri.getQueryParameter("rule_id") == null && ruleId != null) {
                    builder.appendQueryParameter("rule_id", ruleId)
                }
                builder.appendQueryParameter("login_required", "1")
            }
            .build()
        val loginData = DeeplinkData.fromUri(loginUri)
        // When the login gate consumes the link, the request is stored as pending in the guard.
        if (LoginRequireInterceptor().intercept(activity, loginData)) {
            routeGuard.setPendingRequest(request2)
            return true
        }

        if (!activity.isFinishing && !activity.isDestroyed) {
            val targetActivity = AppActivityRecorder.findActivity { activity ->
                activity !is BaseLauncherActivity
            } as? FragmentActivity
            // A link that names a run or message always navigates; only a bare thread link
            // matching an open UnifiedAgentFragment is swallowed.
            val activeConversationMatches =
                request2.runId == null &&
                    request2.messageId == null &&
                    targetActivity
                        ?.supportFragmentManager
                        ?.fragments
                        ?.filterIsInstance<UnifiedAgentFragment>()
                        ?.any { fragment -> fragment.threadId == request2.threadId } == true
            if (activeConversationMatches) {
                return true
            }

            // The guard is armed before opening the page, and any status other than "success"
            // falls through to the rewrite path.
            if ((obtainConfig(NativeUnifiedAgentEmbedSettings::class) as NativeUnifiedAgentEmbedConfig).isV1()) {
                routeGuard.arm(request2, accountService.updateTime, agentMode = true)
                val result = UnifiedAgentRouter.open(activity, request2.toPageConfig())
                if (result.status == "success") {
                    return true
                }
            }

            // The request is armed in non-agent mode, and returning false with the rewritten URI
            // lets the rest of the chain open it.
            routeGuard.arm(request2, accountService.updateTime, agentMode = false)
            data.update(getName(), request2.toDeeplinkUri())
            return false
        }

        // A finishing or destroyed activity consumes the link without navigating.
        return true
    }
}
