/*
 * Holds the settings payload that Gson parses, with one nested config object per top-level JSON
 * key, such as "commerce" or "ai_creative".
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can use, and
 * keys missing from the JSON keep their default sections. Six of the ten sections are private and
 * have no accessor here.
 */
data class LynxSchemaConfig(
    @SerializedName("commerce")
    private val subscribeConfig: SubscribeConfig = SubscribeConfig(),
    @SerializedName("account")
    val accountConfig: AccountConfig = AccountConfig(),
    @SerializedName("report")
    private val reportConfig: ReportConfig = ReportConfig(),
    @SerializedName("discover")
    private val discoverConfig: DiscoverConfig = DiscoverConfig(),
    @SerializedName("feedback")
    val feedbackConfig: FeedbackConfig = FeedbackConfig(),
    @SerializedName("story")
    val storyConfig: StoryConfig = StoryConfig(),
    @SerializedName("privacy_settings")
    private val privacySettingsConfig: PrivacySettingsConfig = PrivacySettingsConfig(),
    @SerializedName("aiEffect")
    private val aiEffectSettingsConfig: AIEffectSettingsConfig = AIEffectSettingsConfig(),
    @SerializedName("questionaire")
    val questionnaireConfig: QuestionnaireConfig = QuestionnaireConfig(),
    @SerializedName("ai_creative")
    private val aiCreativeConfig: AiCreativeConfig = AiCreativeConfig()
) : IConfig<LynxSchemaConfig>
