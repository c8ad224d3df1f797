/*
 * Settings interface annotated with "module_ui_consistency_settings"; its one getter yields the
 * BaseToastConfig that IUIConsistencySettings$$Impl resolves.
 */
package com.ss.android.common.lab;

import com.bytedance.news.common.settings.api.annotation.ISettings;
import com.bytedance.news.common.settings.api.annotation.Settings;

@Settings(a = "module_ui_consistency_settings")
public interface IUIConsistencySettings extends ISettings {

    BaseToastConfig getBaseToastConfig();

}
