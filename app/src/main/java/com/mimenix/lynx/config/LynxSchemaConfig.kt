/*
 * Gathers the app's Lynx page schema settings into one value that Gson can fill from a JSON
 * object, with each key mapped by its SerializedName either to a nested config group or to a
 * single LynxSchemaEntry. Every property has a default, so a missing key keeps its built-in value.
 * Some entries default to full schema strings, while others use the LynxSchemaEntry constructor's
 * own defaults. The same class also serves as its own default-value provider, handing out an
 * all-default instance when no setting value is available.
 */
package com.mimenix.lynx.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin emits a no-argument constructor on the
 * JVM, which lets Gson build the object and leave absent keys at their defaults. Kotlin evaluates
 * default arguments in declaration order, so digitalHumanCreateActive can read subscribeConfig: if
 * a caller passes subscribeConfig, that passed value is used. Several JSON keys differ from the
 * Kotlin names, for example "profile" maps to homePage and "commerce" maps to subscribeConfig, so
 * any rename must keep the annotation strings unchanged. Changing only the property names does not
 * change the JSON format.
 */
data class LynxSchemaConfig(
    @SerializedName("tpl_portal")
    val tplPortal: TplPortalConfig = TplPortalConfig(),
    @SerializedName("learning")
    val learning: LearningConfig = LearningConfig(),
    @SerializedName("tutorials")
    val tutorials: TutorialsConfig = TutorialsConfig(),
    @SerializedName("creator")
    val creator: CreatorConfig = CreatorConfig(),
    @SerializedName("edit")
    val edit: EditConfig = EditConfig(),
    @SerializedName("profile")
    val homePage: HomePageConfig = HomePageConfig(),
    @SerializedName("template")
    val commonTemplate: CommonTemplateConfig = CommonTemplateConfig(),
    @SerializedName("formula")
    val formula: FormulaConfig = FormulaConfig(),
    @SerializedName("anniversary")
    val anniversary: AnniversaryConfig = AnniversaryConfig(),
    @SerializedName("commerce")
    val subscribeConfig: SubscribeConfig = SubscribeConfig(),
    @SerializedName("growth")
    val growth: GrowthConfig = GrowthConfig(),
    @SerializedName("payment")
    val payment: PaymentConfig = PaymentConfig(),
    @SerializedName("global")
    val global: GlobalConfig = GlobalConfig(),
    @SerializedName("smart_album")
    val intelligentAlbum: IntelligentAlbumConfig = IntelligentAlbumConfig(),
    @SerializedName("platform")
    val platform: PlatformConfig = PlatformConfig(),
    @SerializedName("heycan")
    val heycan: HeycanConfig = HeycanConfig(),
    @SerializedName("feedback")
    val feedbackConfig: FeedbackConfig = FeedbackConfig(),
    @SerializedName("ad_report")
    val adReportConfig: AdReportConfig = AdReportConfig(),
    @SerializedName("promotion_desktop")
    val pcGuideEventPage: LynxSchemaEntry = LynxSchemaEntry(""),
    @SerializedName("smart_edit")
    val smartEdit: SmartEditConfig = SmartEditConfig(),
    @SerializedName("smart_script")
    val smartScript: LynxSchemaEntry = LynxSchemaEntry(),
    @SerializedName("ai_creator")
    val aiCreator: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=vicut_lynx_ai_creator&bundle=pages%2Fmain%2Ftemplate.js&theme=dark&immersive_mode=1&hide_nav_bar=1&loading_bgcolor=000000&keyboard_mode=squash&dynamic=3&async_layout=0"),
    @SerializedName("smart_edit_feedback")
    val smartEditFeedback: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=vicut_lynx_feedback&bundle=pages%2Fmain%2Ftemplate.js&hide_nav_bar=1&loading_bgcolor=00000000&should_full_screen=1&immersive_mode=1&enter_mode=none&present_style=over_full_screen&view_mode=modal&exit_mode=none&container_background_color=00000080"),
    @SerializedName("smart_edit_p2t_feedback")
    val smartEditP2tFeedback: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=vicut_lynx_feedback&bundle=pages%2Fmain%2Ftemplate.js&hide_nav_bar=1&loading_bgcolor=00000000&should_full_screen=1&immersive_mode=1&enter_mode=modal&present_style=over_full_screen&view_mode=modal&container_background_color=00000080&scene=2&theme_style=smart_edit"),
    @SerializedName("tool")
    val tool: ToolConfig = ToolConfig(),
    @SerializedName("inspiration_detail")
    val inspirationDetail: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?dynamic=3&channel=image_lynx_lv_inspiration_detail&bundle=pages%2Fdetail%2Ftemplate.js&immersive_mode=1&loading_bgcolor=ffffff&status_font_dark=1&hide_nav_bar=1&hide_status_bar=0&theme=light&hide_loading=0&enter_mode=from_right_to_left&exit_mode=from_left_to_right&support_gesture_exit=1"),
    @SerializedName("")
    val commonConfig: CommonConfig = CommonConfig(),
    // Not serialized; defaults to the entry carried by the subscribe config
    val digitalHumanCreateActive: LynxSchemaEntry = subscribeConfig.digitalHumanCreateActive,
    @SerializedName("unlocked_templates")
    val propertyPurchase: LynxSchemaEntry = LynxSchemaEntry(),
    @SerializedName("favorite_list_card")
    val propertyFavoriteTemplate: LynxSchemaEntry = LynxSchemaEntry(),
    @SerializedName("discover_opt")
    val discoverOpt: DiscoverOptConfig = DiscoverOptConfig(),
    @SerializedName("open_tutorial_edit")
    val openTutorialEdit: OpenTutorialEditConfig = OpenTutorialEditConfig(),
) : IDefaultValueProvider<LynxSchemaConfig> {

    // Builds a new instance on each call, with every group at its default.
    override fun create(): LynxSchemaConfig {
        return LynxSchemaConfig()
    }
}
