package com.mimenix.container.session.config

import com.bytedance.news.common.settings.api.annotation.Settings
import com.mimenix.config.IConfigSetting

/**
 * Settings entry for [DraftActionToMainConfig], read from the "common_settings" group.
 */
@Settings(a = "common_settings")
interface DraftActionToMainConfigSetting: IConfigSetting<DraftActionToMainConfig>{
    /**
     * May return null; values come from the "draft_action_to_main_protect" key.
     */
    override val config: DraftActionToMainConfig?
}
