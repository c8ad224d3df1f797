/*
 * Holds one process-wide session, and applyToConfig lays it over a home input box config. Each
 * field keeps the config's own value when the session's value is blank or empty.
 */
package com.bytedance.pippit.homepage.widget

/** 进程内单 key 存储：承接首页 MARKETING 的 prompt/attachments（见 [HomeMarketingInputSession]）。 */
internal object HomeMarketingInputSessionStore {

    @Volatile
    var session: HomeMarketingInputSession? = null
        private set

    fun save(session: HomeMarketingInputSession) {
        this.session = session
    }

    fun clear() {
        session = null
    }

    fun applyToConfig(config: HomeInputBoxConfig): HomeInputBoxConfig {
        // With no saved session, the config comes back unchanged.
        val s = session ?: return config
        return config.copy(
            initialPrompt = s.prompt.ifBlank { config.initialPrompt },
            initialAttachments = if (s.attachments.isNotEmpty()) s.attachments else config.initialAttachments,
        )
    }
}
