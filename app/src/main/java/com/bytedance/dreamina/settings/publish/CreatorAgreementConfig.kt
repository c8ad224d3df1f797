package com.bytedance.dreamina.settings.publish

import com.mimenix.config.IConfig

/**
 * Value of the "dreamina_creator_agreement_config" setting (creator agreement). Nothing reads a
 * field of it yet, so it holds none; the settings class still parses and caches it.
 */
class CreatorAgreementConfig : IConfig<CreatorAgreementConfig>
