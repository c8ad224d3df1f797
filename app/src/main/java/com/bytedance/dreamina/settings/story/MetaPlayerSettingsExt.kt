package com.bytedance.dreamina.settings.story

import com.mimenix.core.settings.obtain.SettingsObtainer

/** Whether stories play through the meta player ("dreamina_use_metaplayer"); off when unset. */
fun isMetaPlayerEnabled(): Boolean =
    runCatching { SettingsObtainer.instance.obtain(MetaPlayerConfigSetting::class.java).config?.enable }.getOrNull() == true
