/*
 * Turns the raw Lynx card settings into the process config: fromLynxConfig returns the disabled
 * default unless both the caller's flag and lynxConfig.enabled are true.
 */
package com.bytedance.pippit.homepageimpl.config

data class PippitHomepageLynxCardProcessConfig(
    val enabled: Boolean,
    val schema: String,
    val cardSceneAllowlist: Set<String>,
    val firstFrameTimeoutMs: Long,
) {
    companion object {
        /**
         * Disabled, with an empty schema and allowlist and a 5000 ms first-frame timeout.
         */
        val default = PippitHomepageLynxCardProcessConfig(
            false,
            "",
            emptySet(),
            5000L,
        )

        fun fromLynxConfig(
            settingsEnabled: Boolean,
            lynxConfig: PippitHomepageLynxCardConfig,
        ): PippitHomepageLynxCardProcessConfig {
            if (!settingsEnabled || !lynxConfig.enabled) {
                return default
            }

            // Allowlist entries are trimmed and blanks dropped, so [" a", " ", "a"] yields {"a"}.
            return PippitHomepageLynxCardProcessConfig(
                enabled = true,
                schema = lynxConfig.buildSchemaUrl(),
                cardSceneAllowlist = lynxConfig.cardSceneAllowlist
                    .map(String::trim)
                    .filter(String::isNotBlank)
                    .toSet(),
                firstFrameTimeoutMs = lynxConfig.effectiveFirstFrameTimeoutMs,
            )
        }
    }
}
