package com.bytedance.dreamina.settings.generate

import com.mimenix.config.IConfig

/**
 * Value of the "dreamina_refined_anchor" setting (refined anchor). Nothing reads a field of it yet, so it holds none; the
 * settings class still parses and caches it.
 */
class RefinedAnchorConfig : IConfig<RefinedAnchorConfig>
