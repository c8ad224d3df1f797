/*
 * Declares the app's debug switches as typed entries in one key-value store named after the
 * package plus "_debug". Each entry is built by create(), which also records it in configs under
 * its key. Most entries are public. The private ones are handed out by the functions and
 * properties at the end, which return the same DreaminaConfig instance under another name.
 */
package com.bytedance.dreamina.utils.storage.sp

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon

// Debug switches, stored in "<package name>_debug"
object DebugSP : DreaminaSP(ModuleCommon.INSTANCE.getApplication().packageName + "_debug") {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Callers reach the store as DebugSP.instance.
    val instance: DebugSP get() = this

    private val syncDefault = false

    /**
     * Private; reached through debugMode() below, which returns this same instance.
     */
    private val debugMode: DreaminaConfig<Boolean> = create("dreamina_debug_mode", false)

    private val forceCreditTimesDialog: DreaminaConfig<Boolean> = create("lv_pref_key_force_credit_times_dialog", false)

    private val openStory: DreaminaConfig<Boolean> = create("lv_pref_key_open_story", false)

    private val openLowerResolution: DreaminaConfig<Boolean> = create("lv_pref_key_open_lower_resolution", false)

    val openStoryOperation: DreaminaConfig<Boolean> = create("lv_pref_key_open_story_operation", false)

    val enableMetaPlayer: DreaminaConfig<Boolean> = create("lv_pref_key_enable_meta_player", false)

    val storyDebugInfo: DreaminaConfig<Boolean> = create("lv_pref_key_story_debug_info", false)

    val openEt: DreaminaConfig<Boolean> = create("lv_pref_key_open_et", false)

    /**
     * One of seven entries created with sync set to true; the flag goes to the storage property
     * and to removal, and all other entries keep the default false.
     */
    val etHost: DreaminaConfig<String> = create("lv_pref_key_et_host", "", true)

    val lynxDebug: DreaminaConfig<Boolean> = create("lv_pref_key_lynx_debug", false)

    val lynxBottomBarDebug: DreaminaConfig<Boolean> = create("lv_pref_key_lynx_bottom_bar_debug", false)

    val boeHost: DreaminaConfig<String> = create("lv_pref_key_boe_host", "")

    val boeHostsWhiteList: DreaminaConfig<String> = create("lv_pref_key_boe_hosts_white_list", "")

    val geckoDebug: DreaminaConfig<Boolean> = create("lv_pref_key_gecko_debug", false)

    val geckoEnvListData: DreaminaConfig<String> = create("lv_gecko_env_list_data", "")

    val geckoEnv: DreaminaConfig<String> = create("lv_pref_key_gecko_env", "")

    val geckoHeaders: DreaminaConfig<String> = create("lv_pref_key_gecko_headers", "")

    val ppeEnvList: DreaminaConfig<String> = create("lv_ppe_env_list", "")

    val ppeEnvConfig: DreaminaConfig<String> = create("lv_pref_key_ppe_env_config", "")

    val userHeaders: DreaminaConfig<String> = create("lv_pref_key_user_headers", "")

    private val quickSwitchEnv: DreaminaConfig<Boolean> = create("lv_pref_key_quick_switch_env", false)

    /**
     * The key string is what the store is read by, so changing its spelling would leave values
     * already written under the old key unread.
     */
    val channel: DreaminaConfig<Boolean> = create("lv_pref_ley_channel", false)

    val logToLogcat: DreaminaConfig<Boolean> = create("lv_pref_key_log_to_logcat", false)

    private val reportDebugEnv: DreaminaConfig<Boolean> = create("lv_pref_key_report_debug_env", false)

    private val useGetFrame3: DreaminaConfig<Boolean> = create("useGetFrame3", false)

    val useCameraBootOpt: DreaminaConfig<Boolean> = create("useCameraBootOpt", false)

    val forbidDisableScreenRecord: DreaminaConfig<Boolean> = create("key_forbid_disable_screen_record", false)

    /**
     * Private with no accessor here, but create() still registers it in configs under its key, so
     * code walking configs sees it.
     */
    private val pluginEntryOpen: DreaminaConfig<Boolean> = create("key_plugin_entry_open", false)

    val fpsReportDebugOpen: DreaminaConfig<Boolean> = create("fps_report_debug_open", false)

    private val enableNativeDebug: DreaminaConfig<Boolean> = create("enable_native_debug", false)

    /** The native-library debug switch, under the name the VE init reads. */
    val nativeLibDebugEnabled: DreaminaConfig<Boolean>
        get() = enableNativeDebug

    private val multiRefImageLandingDetail: DreaminaConfig<Boolean> = create("lv_pref_multi_ref_image_landing_detail", false)

    private val openCreditFreeTimes: DreaminaConfig<Boolean> = create("lv_pref_key_open_credit_free_times", false)

    private val openMultiRefImage: DreaminaConfig<Boolean> = create("lv_pref_key_open_multi_ref_image", false)

    /**
     * The only Int switch in this store; its default is 0.
     */
    private val dailyCreditDialogType: DreaminaConfig<Int> = create("lv_pref_key_daily_credit_dialog_type", 0)

    val ratioSyncMemory: DreaminaConfig<Boolean> = create("ratio_sync_memory", false)

    val enableLeakcanary: DreaminaConfig<Boolean> = create("enable_leakcanary", false)

    val enableGlimpse: DreaminaConfig<Boolean> = create("enable_glimpse", false)

    val geckoBuildInDebug: DreaminaConfig<Boolean> = create("gecko_build_in_debug", false)

    /**
     * One of two switches here that default to true, the other being lightDarkMode.
     */
    private val showExpiredSettingsDialog: DreaminaConfig<Boolean> = create("show_expired_settings_dialog", true)

    private val generateMsgV2: DreaminaConfig<Boolean> = create("generate_msg_v2", false)

    val lightDarkMode: DreaminaConfig<Boolean> = create("light_dark_mode", true)

    val cancelQuestionnaireLimit: DreaminaConfig<Boolean> = create("cancel_questionnaire_limit", false)

    private val audioEffectDebug: DreaminaConfig<Boolean> = create("audio_effect_debug", false)

    val forceShowPraiseDialog: DreaminaConfig<Boolean> = create("force_show_praise_dialog", false)

    val openEditDebugEntrance: DreaminaConfig<Boolean> = create("open_edit_debug_entrance", false)

    val openHelpCenter: DreaminaConfig<Boolean> = create("lv_pref_key_open_help_center", false)

    val effectDebugEnv: DreaminaConfig<Boolean> = create("lv_pref_key_effect_debug_env", false)

    val effectModuleDebugEnv: DreaminaConfig<Boolean> = create("lv_key_effect_module_debug_env", false)

    val homepageForceRegistrationSuccessSourceOnce: DreaminaConfig<Boolean> =
        create("homepage_force_registration_success_source_once", false, true)

    val homepageForceOldUserCreditsSuccessOnce: DreaminaConfig<Boolean> =
        create("homepage_force_old_user_credits_success_once", false, true)

    val homepageActionInputModeDebug: DreaminaConfig<String> = create("homepage_action_input_mode_debug", "", true)

    val unifiedAgentModeGroupDebug: DreaminaConfig<String> = create("unified_agent_mode_group_debug", "", true)

    val unifiedAgentComposerGroupDebug: DreaminaConfig<String> = create("unified_agent_composer_group_debug", "", true)

    val homepageDebugTuningPanel: DreaminaConfig<Boolean> = create("homepage_debug_tuning_panel", false, true)

    /** The switches above under the names the developer configs read them by. */
    fun debugMode(): DreaminaConfig<Boolean> = debugMode

    fun quickSwitchEnv(): DreaminaConfig<Boolean> = quickSwitchEnv

    /**
     * storyDebugOperation() returns the public openStoryOperation, so both names lead to one
     * instance and one key.
     */
    fun storyDebugOperation(): DreaminaConfig<Boolean> = openStoryOperation

    /**
     * Reads the key lv_pref_key_open_lower_resolution, not one named after this function.
     */
    fun storyLowerResolution(): DreaminaConfig<Boolean> = openLowerResolution

    fun creditFreeTimes(): DreaminaConfig<Boolean> = openCreditFreeTimes

    fun generateMsgV2(): DreaminaConfig<Boolean> = generateMsgV2

    fun aiAudioEffectEntry(): DreaminaConfig<Boolean> = audioEffectDebug

    /**
     * showStory, multiRefImage and multiRefImageLanding expose private switches whose keys differ
     * from these names; for example, showStory reads lv_pref_key_open_story.
     */
    val showStory: DreaminaConfig<Boolean>
        get() = openStory

    val multiRefImage: DreaminaConfig<Boolean>
        get() = openMultiRefImage

    val multiRefImageLanding: DreaminaConfig<Boolean>
        get() = multiRefImageLandingDetail
}
