/*
 * Declares the single accessor for the banner copy config under "common_settings".
 * AgentShortFilmBannerCopySettings$$Impl resolves it through mock, memory and Storage.
 */
package com.bytedance.dreamina.settings.inputbox;

import com.bytedance.news.common.settings.api.annotation.Settings;
import com.mimenix.config.IConfigSetting;

@Settings(a = "common_settings")
public interface AgentShortFilmBannerCopySettings extends IConfigSetting<AgentShortFilmBannerCopyConfig> {
    AgentShortFilmBannerCopyConfig getConfig();
}
