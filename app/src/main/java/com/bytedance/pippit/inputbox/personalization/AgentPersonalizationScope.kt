/*
 * Identifies whose personalization data is in use through environment, app, user, team and a
 * session revision. fromCurrentAccount builds the scope from the account service, the
 * develop-setting headers and the model-name store. It returns null when there is no account
 * service, the user is logged out or updateTime is not positive. default and current both delegate
 * to it, while anonymous gives a fixed scope. buildStorageKey turns the identifying fields into a
 * string key.
 */
package com.bytedance.pippit.inputbox.personalization

import android.util.Base64
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.inputbox.repository.InputBoxModelNameStore
import com.mimenix.core.context.hostEnv

data class AgentPersonalizationScope(
    private val environment: String,
    private val appId: String,
    val userId: String,
    val teamId: Long,
    private val sessionRevision: String,
) {
    /**
     * Each part is UTF-8 encoded, then Base64 encoded URL-safe without line wraps, and joined with
     * dots. The Base64 alphabet has no '.', so the joins stay unambiguous; team 0 becomes "MA==".
     * sessionRevision is left out of the key, but it still counts in the data-class equality.
     */
    fun buildStorageKey(): String =
        listOf(environment, appId, userId, teamId.toString())
            .joinToString(".") { part ->
                Base64.encodeToString(part.toByteArray(Charsets.UTF_8), Base64.NO_WRAP or Base64.URL_SAFE)
            }

    companion object {
        /** The scope of the account signed in now; null while logged out. */
        val default: AgentPersonalizationScope? get() = fromCurrentAccount()

        /** [fromCurrentAccount] under the name the personalization repository calls. */
        fun current(): AgentPersonalizationScope? = fromCurrentAccount()

        /** The one scope of a logged-out user: no account, no team, no revision. */
        fun anonymous(): AgentPersonalizationScope = AgentPersonalizationScope(
            environment = "anonymous",
            appId = hostEnv.appInfo.appId.toString(),
            userId = "",
            teamId = 0L,
            sessionRevision = "",
        )

        fun fromCurrentAccount(): AgentPersonalizationScope? {
            val accountService = Broker.get()
                .with(IAccountService::class.java)
                .firstOrNull() ?: return null
            // Being logged in is not enough on its own; updateTime must also be positive.
            if (!accountService.isLoggedIn || accountService.updateTime <= 0L) return null

            val developSetting = hostEnv.developSetting
            val stringMap = developSetting.getStringMap()
            // A missing team header means team 0; an unparsable or negative one yields no scope.
            val teamId = stringMap.findHeaderValue("X-Team-Id")?.let { header ->
                header.toLongOrNull()
                    ?.takeIf { it >= 0L }
                    ?: return null
            } ?: 0L
            // When develop option four or the develop setting is on, the environment comes from
            // the X-TT-ENV header, or is empty if the header is missing. Otherwise it is fixed to
            // "online".
            val ttEnv = if (developSetting.isOptionFour() || developSetting.isEnabled) {
                stringMap.findHeaderValue("X-TT-ENV").orEmpty()
            } else {
                "online"
            }
            return AgentPersonalizationScope(
                environment = "${developSetting.getApiHost().api}|${developSetting.isEnabled}|$ttEnv",
                appId = hostEnv.appInfo.appId.toString(),
                userId = accountService.updateTime.toString(),
                teamId = teamId,
                sessionRevision = InputBoxModelNameStore.getSnapshot().scope
            )
        }

        /**
         * Header names match case-insensitively, and the first match wins.
         */
        private fun Map<String, String>.findHeaderValue(name: String): String? =
            entries.firstOrNull { (key, _) -> key.equals(name, ignoreCase = true) }?.value
    }
}
