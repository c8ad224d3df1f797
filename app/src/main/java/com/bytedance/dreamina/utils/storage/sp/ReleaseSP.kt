/*
 * Declares one app-wide holder of persisted settings. ReleaseSP extends DreaminaSP with a store
 * name derived from the application package. Each property is a typed DreaminaConfig that
 * createConfig builds from a string key and a default value. Public entries are open to other
 * code, while private ones can be reached only from inside this object. Three homepage
 * registration entries pass crossUser = true, a nested object exposes a video preference whose
 * value getter returns an empty string, and storageVersion is a compile-time constant kept next to
 * the keys.
 */
package com.bytedance.dreamina.utils.storage.sp

import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Kotlin initializes this object on first access, so ModuleCommon.application must already be
 * available by then or construction fails. The store name is the package name with _release
 * appended: a package named com.example.app gives com.example.app_release.
 */
object ReleaseSP : DreaminaSP(ModuleCommon.application.packageName + "_release") {

    /**
     * The default passed to createConfig fixes each config's type parameter: false gives Boolean,
     * 0L gives Long, 0 gives Int and a string literal gives String. Every key literal in this
     * object is distinct, and reusing one would point two properties at the same stored key.
     */
    private val clickNoMoreNotify: DreaminaConfig<Boolean>                  = createConfig("is_click_nomore_notify", false)
    private val hasAgreedPublish: DreaminaConfig<Boolean>                   = createConfig("has_agreed_publish", false)
    val vibrateOpen: DreaminaConfig<Boolean>                                = createConfig("is_vibrate_open", true)
    val accountAccess: DreaminaConfig<String>                               = createConfig("key_account_access","")
    private val accountMyself: DreaminaConfig<String>                       = createConfig("key_account_myself","")
    val albumRecentlyUsedData: DreaminaConfig<String>                       = createConfig("album_recently_used_data", "")
    val accountPermission: DreaminaConfig<String>                           = createConfig("key_account_permission","")
    val awemeGrantedPermission: DreaminaConfig<String>                      = createConfig("key_aweme_granted_permission","")
    val lastLoginMethod: DreaminaConfig<String>                             = createConfig("key_last_login_method","")
    /**
     * The close time and the app version for the praise dialog are kept as two separate entries,
     * with defaults 0L and an empty string.
     */
    val timeClosedPraiseDialog: DreaminaConfig<Long>                        = createConfig("time_closed_praise_dialog", 0L)
    val versionClosedPraiseDialog: DreaminaConfig<String>                   = createConfig("version_closed_praise_dialog", "")
    private val mockMainLandingTab: DreaminaConfig<Int>                     = createConfig("mock_main_landing_tab", 0)
    val storyLocalCacheId: DreaminaConfig<String>                           = createConfig("story_local_cache_id", "")
    val storyTheaterFirstScreenCacheId: DreaminaConfig<String>              = createConfig("story_theater_first_screen_cache_id", "")
    val shortDramaPreviewPublishTipLastShownTime: DreaminaConfig<Long>      = createConfig("short_drama_preview_publish_tip_last_shown_time", 0L)
    private val generateFlowGuidance: DreaminaConfig<Boolean>               = createConfig("generate_flow_guidance", true)
    private val repaintGuidance: DreaminaConfig<Boolean>                    = createConfig("repaint_guidance", true)
    private val lastSplashVideoDate: DreaminaConfig<String>                 = createConfig("last_splash_video_date", "")
    private val settingsSharingWorkAllowed: DreaminaConfig<Boolean>         = createConfig("settings_is_sharing_work_allowed", true)
    private val hasShownLinesActEffectHqGuide: DreaminaConfig<Boolean>      = createConfig("has_shown_lines_act_effect_hq_guide", false)
    private val hasShownFaceMaterialAllowDialog: DreaminaConfig<Boolean>    = createConfig("has_shown_face_material_allow_dialog", false)
    val shouldShowFeedbackRedDot: DreaminaConfig<Boolean> = createConfig("should_show_feedback_red_dot", false)
    val startUpConfig: DreaminaConfig<String>                       = createConfig("start_up_config", "")

    private val hasShownEditTips: DreaminaConfig<Boolean>                   = createConfig("has_shown_edit_tips",false)
    val hasShownAgentTips: DreaminaConfig<Boolean>                          = createConfig("has_shown_agent_tips",false)
    val hasShownEditorGuide: DreaminaConfig<Boolean>                        = createConfig("has_shown_editor_guide", false)

    val hasShownStoryCharacterGuide: DreaminaConfig<Boolean>                             = createConfig("has_shown_story_character_guide",false)
    val reselectCharacterTipShown: DreaminaConfig<Boolean> = createConfig("has_shown_reselect_character_tip", false)

    val challengeAccessFlag: DreaminaConfig<Boolean>                         = createConfig("challenge_access_flag", false)
    val challengeAdFlag: DreaminaConfig<Boolean>                         = createConfig("challenge_ad_flag", false)
    val hasShownEditInputTipStyle: DreaminaConfig<Boolean>                         = createConfig("has_shown_edit_input_tip_style", false)
    private val challengeTabFirstShowTime: DreaminaConfig<Long>                         = createConfig("challenge_tab_first_show_time", 0L)

    val hasClickedChallengeTab: DreaminaConfig<Boolean>                         = createConfig("has_clicked_challenge_tab", false)

    /**
     * Unlike the entries above, these three pass crossUser = true by name. The other entries leave
     * that parameter out, so they get whatever default createConfig declares for it.
     */
    val homepagePendingRegistrationPreferenceOnboarding: DreaminaConfig<Boolean> =
        createConfig(
            key = "homepage_pending_registration_preference_onboarding",
            defaultValue = false,
            crossUser = true
        )

    val homepagePendingRegistrationSessionId: DreaminaConfig<String>             =
        createConfig(
            key = "homepage_pending_registration_preference_session_id",
            defaultValue = "",
            crossUser = true
        )

    val homepageNewInstallPrehomeLoginConsumed: DreaminaConfig<Boolean>          =
        createConfig(
            key = "homepage_new_install_prehome_login_consumed",
            defaultValue = false,
            crossUser = true
        )

    /**
     * Only this generic model key is public. The image and video model keys below are private to
     * this object.
     */
    val inputBoxSelectedModelKey: DreaminaConfig<String>                    = createConfig("input_box_selected_model_key", "")

    private val inputBoxSelectedImageModelKey: DreaminaConfig<String>       = createConfig("input_box_selected_image_model_key", "")
    private val inputBoxSelectedVideoModelKey: DreaminaConfig<String>       = createConfig("input_box_selected_video_model_key", "")
    val inputBoxSelectedRatio: DreaminaConfig<Int>                          = createConfig("input_box_selected_ratio", 0)
    /**
     * Defaults here are not all zero or empty: duration starts at 11, language code at zh and
     * accent code at recommend, as passed to createConfig.
     */
    val inputBoxSelectedDuration: DreaminaConfig<Int>                       = createConfig("input_box_selected_duration", 11)
    val inputBoxSelectedResolution: DreaminaConfig<String>                  = createConfig("input_box_selected_resolution", "")
    val inputBoxSelectedLanguageCode: DreaminaConfig<String>                = createConfig("input_box_selected_language_code", "zh")
    val inputBoxSelectedAccentCode: DreaminaConfig<String>                  = createConfig("input_box_selected_accent_code", "recommend")

    private val hasClickedInputBoxImmersiveShortFilmModelButtonRedDot: DreaminaConfig<Boolean>    = createConfig("has_clicked_input_box_immersive_short_film_model_button_red_dot", false)

    private val hasClickedInputBoxUnifiedAgentModelButtonRedDot: DreaminaConfig<Boolean>     = createConfig("has_clicked_input_box_unified_agent_model_button_red_dot", false)

    /**
     * This property returns the nested singleton itself, not a DreaminaConfig. It has no key and
     * does not go through createConfig.
     */
    val noCacheVideoPreferenceConfig: NoCacheVideoPreferenceConfig           = NoCacheVideoPreferenceConfig

    /**
     * As a const val, this value is inlined at each use site when that code is compiled. Code
     * compiled against an older number keeps that number until it is rebuilt.
     */
    const val storageVersion                                               = 8

    // Preference that is never cached: always reads empty, writes are ignored.
    object NoCacheVideoPreferenceConfig {
        /**
         * Because the getter returns a literal, a read right after assigning any string still
         * yields an empty string.
         */
        var value: String
            get() = ""
            set(value) {
            }
    }
}
