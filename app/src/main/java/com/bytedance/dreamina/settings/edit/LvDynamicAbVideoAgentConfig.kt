package com.bytedance.dreamina.settings.edit

import com.mimenix.config.IConfig

/**
 * Value of the "lv_dynamic_ab_video_agent" setting (dynamic video agent AB test). Nothing reads a field of it yet, so it holds none; the
 * settings class still parses and caches it.
 */
class LvDynamicAbVideoAgentConfig : IConfig<LvDynamicAbVideoAgentConfig>
