/*
 * Fills a map supplied by the caller, from setting key to a SettingItemInfo record that describes
 * one setting: its key, an owner contact string, a readable description and a JVM type descriptor.
 * registerSettings first copies whatever has been placed in the static sharedSettings map, then
 * calls putDefaultSettings, which builds one new record per built-in key and puts it into the same
 * map. Because the built-in puts come last, a built-in key replaces a runtime record with the same
 * key, while runtime keys missing from the built-in list survive. The caller owns the target map,
 * and sharedSettings is the only state kept between calls.
 */
package com.bytedance.news.common.settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 所有 settings 的提供者
 * 将外部【运行态注册】的 settings 与【编译态内置】的 settings 做 aggregation
 */
public class AllSettingsProvider {
    /**
     * 运行态注册的 settings
     */
    public static Map<String, SettingItemInfo> sharedSettings = new ConcurrentHashMap<>();


    /**
     * 将运行态注册的 settings 与内置 settings 一并写入传入的 settings
     * <p>
     * 注意：内置 settings 后写入，同名时会覆盖运行态注册的
     */
    public static void registerSettings(Map<String, SettingItemInfo> settings) {
        // Copies a snapshot of the shared map. ConcurrentHashMap iteration is weakly consistent,
        // so a registration running at the same time as this copy may or may not be included. A
        // null argument throws NullPointerException here, before anything is written. A target map
        // that rejects puts, such as an unmodifiable view, throws UnsupportedOperationException as
        // the Map contract allows, and no built-in entry is added.
        settings.putAll(sharedSettings);
        // Must run after the copy above, because this ordering is what lets built-ins win.
        // Example: sharedSettings maps "active_frame_drop" to record R and "my_flag" to record S.
        // After both lines, the caller's map holds S under "my_flag" but the built-in record under
        // "active_frame_drop". Swapping the two lines would let R win instead.
        putDefaultSettings(settings);
    }

    /**
     * Each record takes four direct field writes and one put, with no lookups or branches, so the
     * map's prior content matters only in that same-key values get replaced. Every field value and
     * every map key is a string literal, so a target map that rejects null keys or values is never
     * tripped here. New objects are made on each call, so a second registerSettings on the same
     * map swaps in fresh records with the same field values. All of this sits in one method body,
     * and the JVM caps a method's bytecode at 64 KB, so the method cannot keep growing without
     * limit.
     */
    private static void putDefaultSettings(Map<String, SettingItemInfo> settings) {
  // Every block below follows the same shape: create a record, set key, email, description and
  // type, then put it under a key literal that repeats the key field. If one of the two literals
  // is edited without the other, the record's own key no longer matches the map key it is stored
  // under.
  SettingItemInfo info = new SettingItemInfo();
  // Map lookups use String.equals, so keys are exact and case-sensitive. A runtime registration
  // whose key differs only in case, spacing or a suffix does not collide with this entry and
  // survives next to it.
  info.key = "ab_test_video_player_native_mdl";
  info.email = "owner01@mail.example";
  info.description = "点播 native_mdl 实验";
  // A JVM field descriptor: the letter L, the binary class name with slashes in place of dots,
  // then a semicolon. To get the dotted name, drop the first and last characters and replace each
  // slash, which for this value yields a class ending in .VideoNativeMdlConfig.
  info.type = "Lcom/mimenix/core/settings/VideoNativeMdlConfig;";

  // Map.put returns the replaced value, which is ignored here. If registerSettings copied a
  // runtime record under this key a moment earlier, that record is dropped at this point, with no
  // warning or merge of fields.
  settings.put("ab_test_video_player_native_mdl", info);

  SettingItemInfo info1 = new SettingItemInfo();
  info1.key = "lv_video_player_log_config";
  info1.email = "owner02@mail.example";
  info1.description = "播放器日志开关配置";
  info1.type = "Lcom/mimenix/core/settings/PlayerLogConfig;";

  // This key and lv_video_player_config, registered much further down, are separate exact strings
  // with different descriptors, so the caller's map holds both.
  settings.put("lv_video_player_log_config", info1);

  SettingItemInfo info2 = new SettingItemInfo();
  info2.key = "active_frame_drop";
  info2.email = "owner03@mail.example";
  info2.description = "主动丢帧优化配置";
  // The descriptor is only a string. Nothing in this method loads or checks the class, so a
  // descriptor that names a missing class is stored just like any other.
  info2.type = "Lcom/mimenix/performance/setting/ActiveFrameDropConfig;";

  settings.put("active_frame_drop", info2);

  SettingItemInfo info3 = new SettingItemInfo();
  info3.key = "gaia_switch";
  // This owner value has no domain part. The field is a plain String, and nothing here checks its
  // format.
  info3.email = "owner04";
  info3.description = "Gaia相关监控settings控制";
  info3.type = "Lcom/bytedance/android/gaia/setting/GaiaConfig;";

  settings.put("gaia_switch", info3);

  SettingItemInfo info4 = new SettingItemInfo();
  info4.key = "account_feedback_config";
  info4.email = "owner05@mail.example";
  info4.description = "用户反馈检查";
  info4.type = "Lcom/bytedance/dreamina/settings/account/UserFeedbackConfig;";

  settings.put("account_feedback_config", info4);

  SettingItemInfo info5 = new SettingItemInfo();
  // A camelCase key sits among snake_case ones. Since matching is exact, a runtime entry under
  // "run_all_task_opt" would not replace this one, and both would stay in the map.
  info5.key = "runAllTaskOpt";
  info5.email = "owner06@mail.example";
  // The description repeats the key word for word, so it adds no text beyond the key itself.
  info5.description = "runAllTaskOpt";
  // Descriptor of the boxed java.lang.Boolean reference type, not the primitive boolean, whose
  // descriptor would be the single letter Z. Dropping the L and the semicolon and turning slashes
  // into dots gives java.lang.Boolean.
  info5.type = "Ljava/lang/Boolean;";

  // The first built-in entry whose descriptor names a JDK type rather than a dedicated config
  // class.
  settings.put("runAllTaskOpt", info5);

  // Its description text is identical to the one on challenge_config, registered near the end.
  // Descriptions are not unique, so only the key tells these two records apart.
  SettingItemInfo info6 = new SettingItemInfo();
  info6.key = "remix_config";
  info6.email = "owner05@mail.example";
  info6.description = "创作挑战配置";
  info6.type = "Lcom/tordetix/settings/RemixConfig;";

  settings.put("remix_config", info6);

  SettingItemInfo info7 = new SettingItemInfo();
  info7.key = "pippit_helper_center";
  info7.email = "owner07@mail.example";
  info7.description = "小云雀设置页帮助中心入口，决定入口是否展示，否为展示意见反馈";
  info7.type = "Lcom/bytedance/dreamina/settings/nativesettings/HelpCenterAbConfig;";

  settings.put("pippit_helper_center", info7);

  SettingItemInfo info8 = new SettingItemInfo();
  info8.key = "ad_webview_init_optimize";
  info8.email = "owner08@mail.example";
  info8.description = "广告sdk webview初始化优化";
  info8.type = "Lcom/mimenix/performance/setting/AdWebViewInitOptimizeConfig;";

  settings.put("ad_webview_init_optimize", info8);

  SettingItemInfo info9 = new SettingItemInfo();
  info9.key = "ai_shorts_ab";
  info9.email = "owner09@mail.example";
  info9.description = "智能长改短入口配置";
  info9.type = "Lcom/mimenix/gallery/config/AIShortsEntranceConfig;";

  settings.put("ai_shorts_ab", info9);

  SettingItemInfo info10 = new SettingItemInfo();
  info10.key = "lv_dynamic_ab_short_drama_role_top_accessory";
  info10.email = "owner10@mail.example";
  info10.description = "短剧输入框角色外露实验";
  info10.type = "Lcom/bytedance/dreamina/settings/story/LvDynamicAbShortDramaRoleTopAccessoryConfig;";

  settings.put("lv_dynamic_ab_short_drama_role_top_accessory", info10);

  // A separately named key for share settings. A later entry with a similar purpose uses a
  // different key ending in _v2, so both coexist and neither replaces the other.
  SettingItemInfo info11 = new SettingItemInfo();
  info11.key = "dreamina_share_aweme_config";
  info11.email = "owner12@mail.example";
  info11.description = "投稿到抖音";
  info11.type = "Lcom/bytedance/dreamina/settings/ug/ShareAwemeConfig;";

  settings.put("dreamina_share_aweme_config", info11);

  SettingItemInfo info12 = new SettingItemInfo();
  info12.key = "lv_dynamic_ab_image_gen_agent";
  info12.email = "owner13@mail.example";
  info12.description = "图片生成模式走综合 Agent SubmitRun 实验";
  info12.type = "Lcom/bytedance/dreamina/settings/inputbox/ImageGenAgentExperimentConfig;";

  settings.put("lv_dynamic_ab_image_gen_agent", info12);

  SettingItemInfo info13 = new SettingItemInfo();
  info13.key = "lv_input_panel_material_security_audit_settings";
  info13.email = "owner14@mail.example";
  info13.description = "输入框端侧素材审核配置";
  info13.type = "Lcom/bytedance/dreamina/settings/inputbox/MaterialReviewConfig;";

  settings.put("lv_input_panel_material_security_audit_settings", info13);

  // The digits are part of the exact key. A lookup under "cc_memleak" alone finds nothing, because
  // maps do not match on prefixes.
  SettingItemInfo info14 = new SettingItemInfo();
  info14.key = "cc_memleak_1010";
  info14.email = "owner03@mail.example";
  info14.description = "内存泄漏优化实验配置";
  info14.type = "Lcom/mimenix/performance/setting/ActivityLeakConfig;";

  settings.put("cc_memleak_1010", info14);

  SettingItemInfo info15 = new SettingItemInfo();
  info15.key = "ai_dubbing_params";
  info15.email = "owner15@mail.example";
  info15.description = "ai配音";
  info15.type = "Lcom/mimenix/libeffectapi/settings/AIDubbingParamConfig;";

  settings.put("ai_dubbing_params", info15);

  SettingItemInfo info16 = new SettingItemInfo();
  info16.key = "lv_audio_visualization_ab_config";
  info16.email = "owner16@mail.example";
  info16.description = "工具端音频可视化入口实验";
  info16.type = "Lcom/mimenix/libeffect/settings/LvAudioVisualizationConfig;";

  settings.put("lv_audio_visualization_ab_config", info16);

  SettingItemInfo info17 = new SettingItemInfo();
  info17.key = "dreamina_framework_story";
  info17.email = "owner17@mail.example";
  info17.description = "即梦APP框架升级实验二-短片+入口子实验";
  info17.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubStoryConfig;";

  settings.put("dreamina_framework_story", info17);

  SettingItemInfo info18 = new SettingItemInfo();
  info18.key = "dreamina_gen_image_button_settings";
  info18.email = "owner18@mail.example";
  info18.description = "输入框中按钮配置";
  info18.type = "Lcom/bytedance/dreamina/settings/generate/ImageGenInputButtonConfig;";

  settings.put("dreamina_gen_image_button_settings", info18);

  SettingItemInfo info19 = new SettingItemInfo();
  info19.key = "character_create_config";
  info19.email = "team01@mail.example";
  info19.description = "角色创建商业化配置";
  info19.type = "Lcom/bytedance/dreamina/settings/generate/CharacterCreateConfig;";

  settings.put("character_create_config", info19);

  SettingItemInfo info20 = new SettingItemInfo();
  info20.key = "lv_dynamic_ab_native_inspiration_input_box";
  info20.email = "owner19@mail.example";
  info20.description = "灵感做同款输入框 Native 化实验配置";
  info20.type = "Lcom/bytedance/dreamina/settings/inputbox/NativeInspirationInputBoxConfig;";

  settings.put("lv_dynamic_ab_native_inspiration_input_box", info20);

  // A short key, so any runtime registration under the same name is silently replaced by this
  // record when registerSettings runs.
  SettingItemInfo info21 = new SettingItemInfo();
  info21.key = "ai_model_config";
  info21.email = "owner15@mail.example";
  info21.description = "模型配置";
  info21.type = "Lcom/mimenix/config/AIModelConfig;";

  settings.put("ai_model_config", info21);

  SettingItemInfo info22 = new SettingItemInfo();
  info22.key = "dreamina_text_config";
  info22.email = "owner20@mail.example";
  info22.description = "文案动态配置下发";
  info22.type = "Lcom/bytedance/dreamina/settings/generate/DynamicTextConfig;";

  settings.put("dreamina_text_config", info22);

  SettingItemInfo info23 = new SettingItemInfo();
  info23.key = "chat_flow_more_button_config";
  info23.email = "owner11@mail.example";
  info23.description = "对话流导航栏更多菜单配置";
  info23.type = "Lcom/bytedance/dreamina/settings/inputbox/ChatFlowMoreButtonConfig;";

  settings.put("chat_flow_more_button_config", info23);

  SettingItemInfo info24 = new SettingItemInfo();
  info24.key = "fix_viewmodel_store";
  info24.email = "owner21@mail.example";
  info24.description = "ViewModel并发问题修复";
  info24.type = "Lcom/mimenix/setting/FixViewModelStore;";

  settings.put("fix_viewmodel_store", info24);

  SettingItemInfo info25 = new SettingItemInfo();
  info25.key = "dreamina_pre_check_image_for_byteedit";
  info25.email = "owner18@mail.example";
  info25.description = "智能参考、人物长相，参考图使用前做 algo_proxy 检查的开关";
  info25.type = "Lcom/bytedance/dreamina/settings/generate/ImageRefSafetyCheck;";

  settings.put("dreamina_pre_check_image_for_byteedit", info25);

  SettingItemInfo info26 = new SettingItemInfo();
  info26.key = "byte_edit_abtest_config";
  info26.email = "owner22@mail.example";
  info26.description = "指令编辑智能参考实验";
  info26.type = "Lcom/bytedance/dreamina/settings/generate/ByteEditConfig;";

  settings.put("byte_edit_abtest_config", info26);

  SettingItemInfo info27 = new SettingItemInfo();
  info27.key = "edit_e2e_import_opt_ab";
  info27.email = "owner23@mail.example";
  info27.description = "端到端优化相册导入、草稿加载的首帧耗时";
  info27.type = "Lcom/mimenix/config/EditE2EImportOptConfig;";

  settings.put("edit_e2e_import_opt_ab", info27);

  SettingItemInfo info28 = new SettingItemInfo();
  info28.key = "gallery_block_timeout_config";
  info28.email = "owner21@mail.example";
  info28.description = "Mock相册封面加载超时";
  info28.type = "Lcom/mimenix/gallery/opt/config/MockBlockTimeout;";

  settings.put("gallery_block_timeout_config", info28);

  SettingItemInfo info29 = new SettingItemInfo();
  info29.key = "compose_gallery_preview";
  info29.email = "owner24@mail.example";
  info29.description = "进入Compose实现的相册预览页";
  info29.type = "Lcom/mimenix/gallery/preview/compose/config/ComposeGalleryPreviewConfig;";

  settings.put("compose_gallery_preview", info29);

  SettingItemInfo info30 = new SettingItemInfo();
  info30.key = "turbo_libra_config";
  info30.email = "owner25@mail.example";
  info30.description = "turbo线程池";
  info30.type = "Lcom/mimenix/performance/setting/TurboLibraConfig;";

  settings.put("turbo_libra_config", info30);

  SettingItemInfo info31 = new SettingItemInfo();
  info31.key = "dreamina_disk_manager_config";
  info31.email = "owner26@mail.example";
  info31.description = "即梦磁盘管理实验";
  // Its simple class name, DiskManagerConfig, is the same as the descriptor of disk_manager_config
  // further down. The package segments differ, so the two descriptors are different strings and
  // name different classes.
  info31.type = "Lcom/bytedance/dreamina/settings/disk/DiskManagerConfig;";

  settings.put("dreamina_disk_manager_config", info31);

  // A single-word key. Short generic keys are the likeliest to collide with a runtime
  // registration, and on a collision this built-in record wins.
  SettingItemInfo info32 = new SettingItemInfo();
  info32.key = "forest";
  info32.email = "owner27";
  info32.description = "forest相关配置";
  info32.type = "Lcom/bytedance/ies/bullet/base/settings/ForestSettingsConfig;";

  settings.put("forest", info32);

  SettingItemInfo info33 = new SettingItemInfo();
  info33.key = "lag_opt_add_audio_config";
  info33.email = "owner25@mail.example";
  info33.description = "添加音乐模块卡顿ANR优化";
  info33.type = "Lcom/mimenix/performance/setting/LagOptAddAudioConfig;";

  settings.put("lag_opt_add_audio_config", info33);

  SettingItemInfo info34 = new SettingItemInfo();
  info34.key = "dreamina_ai_watermark_switch";
  info34.email = "owner20@mail.example";
  info34.description = "AI水印开关";
  info34.type = "Lcom/bytedance/dreamina/settings/host/AIWatermarkSwitchConfig;";

  settings.put("dreamina_ai_watermark_switch", info34);

  SettingItemInfo info35 = new SettingItemInfo();
  info35.key = "lynx_blank_config";
  info35.email = "owner28";
  info35.description = "LynxView白屏检测配置";
  info35.type = "Lcom/bytedance/android/monitorV2/settings/LynxBlankConfig;";

  settings.put("lynx_blank_config", info35);

  SettingItemInfo info36 = new SettingItemInfo();
  info36.key = "pippit_web_jsb_allowlist";
  info36.email = "owner07@mail.example";
  info36.description = "网页 JSB 精确来源白名单，仍需 SDK 鉴权";
  info36.type = "Lcom/bytedance/dreamina/settings/host/WebJsbAllowlistConfig;";

  settings.put("pippit_web_jsb_allowlist", info36);

  SettingItemInfo info37 = new SettingItemInfo();
  info37.key = "gc_opt_config";
  info37.email = "owner25@mail.example";
  info37.description = "GC锁优化-卡顿ANR优化专项";
  info37.type = "Lcom/mimenix/performance/setting/GCOptConfig;";

  settings.put("gc_opt_config", info37);

  SettingItemInfo info38 = new SettingItemInfo();
  info38.key = "gugu_recorder_face_parameter";
  info38.email = "owner19@mail.example";
  info38.description = "美颜效果配置";
  info38.type = "Lcom/bytedance/dreamina/settings/story/BeautyConfig;";

  settings.put("gugu_recorder_face_parameter", info38);

  SettingItemInfo info39 = new SettingItemInfo();
  info39.key = "loki_to_vimo_client_config";
  info39.email = "owner29@mail.example";
  info39.description = "素材面板迁移vimo相关配置";
  info39.type = "Lcom/mimenix/libeffect/settings/LokiToVimoClientConfig;";

  settings.put("loki_to_vimo_client_config", info39);

  SettingItemInfo info40 = new SettingItemInfo();
  info40.key = "disk_manager_config";
  info40.email = "owner30@mail.example";
  info40.description = "磁盘管理相关配置";
  // Shares the simple name DiskManagerConfig with the descriptor a few dozen entries earlier. Only
  // the package part of this string separates them.
  info40.type = "Lcom/mimenix/performance/setting/DiskManagerConfig;";

  settings.put("disk_manager_config", info40);

  SettingItemInfo info41 = new SettingItemInfo();
  // Mixed-case key. Lookups must use exactly this casing; "ai_effect_config" in lower case would
  // be a different, absent key.
  info41.key = "AI_Effect_CONFIG";
  info41.email = "owner31@mail.example";
  info41.description = "AI特效入口开关";
  info41.type = "Lcom/bytedance/dreamina/settings/generate/AIEffectConfig;";

  settings.put("AI_Effect_CONFIG", info41);

  SettingItemInfo info42 = new SettingItemInfo();
  info42.key = "dreamina_framework_tab_style";
  info42.email = "owner32@mail.example";
  info42.description = "即梦APP框架升级实验二-tab 带 icon 子实验";
  info42.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubTabConfig;";

  settings.put("dreamina_framework_tab_style", info42);

  SettingItemInfo info43 = new SettingItemInfo();
  info43.key = "personalized_recommendation_config";
  info43.email = "owner07@mail.example";
  info43.description = "个性化内容推荐配置";
  info43.type = "Lcom/bytedance/ralmedor/usercenter/feature/personalized/config/PersonalizedRecommendationConfig;";

  settings.put("personalized_recommendation_config", info43);

  SettingItemInfo info44 = new SettingItemInfo();
  info44.key = "dreamina_lynx_channel_map";
  info44.email = "owner33@mail.example";
  info44.description = "主框架改版实验1期，新旧页面打包实验";
  info44.type = "Lcom/bytedance/dreamina/settings/lynx/LynxSchemaChannelConfig;";

  settings.put("dreamina_lynx_channel_map", info44);

  SettingItemInfo info45 = new SettingItemInfo();
  info45.key = "capcut_sans_replace";
  info45.email = "owner34@mail.example";
  info45.description = "全局字体替换";
  info45.type = "Lcom/mimenix/performance/setting/ReplaceFont;";

  settings.put("capcut_sans_replace", info45);

  SettingItemInfo info46 = new SettingItemInfo();
  info46.key = "task_executor_lock";
  info46.email = "owner35@mail.example";
  info46.description = "TaskExecutor 的getExecutorData去除synchronized";
  info46.type = "Lcom/mimenix/taskexecutor/executor/ExecutorLockConfig;";

  settings.put("task_executor_lock", info46);

  SettingItemInfo info47 = new SettingItemInfo();
  info47.key = "feed_view_inflate_config";
  info47.email = "owner01@mail.example";
  info47.description = "布局预加载";
  info47.type = "Lcom/mimenix/core/settings/ViewPreInflateConfig;";

  settings.put("feed_view_inflate_config", info47);

  SettingItemInfo info48 = new SettingItemInfo();
  info48.key = "splash_adload_strategy";
  info48.email = "owner36@mail.example";
  info48.description = "开屏广告和首页UI并行加载";
  info48.type = "Lcom/mimenix/performance/setting/ColdLaunchOptConfig;";

  settings.put("splash_adload_strategy", info48);

  SettingItemInfo info49 = new SettingItemInfo();
  info49.key = "metasec_ov_delay_opt_config";
  info49.email = "owner37@mail.example";
  info49.description = "libmetasec_ov防破解延迟优化";
  info49.type = "Lcom/mimenix/performance/setting/MetaSecOvDelayOptConfig;";

  settings.put("metasec_ov_delay_opt_config", info49);

  SettingItemInfo info50 = new SettingItemInfo();
  info50.key = "lv_dynamic_ab_inputpanel_speech";
  info50.email = "owner38@mail.example";
  info50.description = "输入框语音动态实验配置";
  info50.type = "Lcom/bytedance/dreamina/settings/inputbox/InputPanelSpeechDynamicAbConfig;";

  settings.put("lv_dynamic_ab_inputpanel_speech", info50);

  SettingItemInfo info51 = new SettingItemInfo();
  info51.key = "jato_start_boost_config";
  info51.email = "owner08@mail.example";
  info51.description = "启动速度jato优化";
  info51.type = "Lcom/mimenix/performance/setting/JatoStartBoostConfig;";

  settings.put("jato_start_boost_config", info51);

  SettingItemInfo info52 = new SettingItemInfo();
  info52.key = "alog_enable_config";
  info52.email = "owner30@mail.example";
  info52.description = "ALog写入开关配置";
  info52.type = "Lcom/mimenix/performance/setting/ALogEnableConfig;";

  settings.put("alog_enable_config", info52);

  SettingItemInfo info53 = new SettingItemInfo();
  info53.key = "build_serial_config";
  info53.email = "owner07@mail.example";
  info53.description = "隐私协议相关修复 https://docs.example/docx/privacy-fix";
  info53.type = "Lcom/tordetix/settings/BuildSerialConfig;";

  settings.put("build_serial_config", info53);

  SettingItemInfo info54 = new SettingItemInfo();
  info54.key = "lv_disk_degradation";
  info54.email = "owner30@mail.example";
  info54.description = "CapCut磁盘劣化实验";
  info54.type = "Lcom/mimenix/performance/setting/DiskDegradationConfig;";

  settings.put("lv_disk_degradation", info54);

  SettingItemInfo info55 = new SettingItemInfo();
  info55.key = "dreamina_story_makesame";
  info55.email = "owner17@mail.example";
  info55.description = "短片展示AI Feature并引导使用实验";
  info55.type = "Lcom/bytedance/dreamina/settings/story/StoryMakesameConfig;";

  settings.put("dreamina_story_makesame", info55);

  SettingItemInfo info56 = new SettingItemInfo();
  info56.key = "client_file_uploader_config";
  info56.email = "owner39@mail.example";
  info56.description = "文件上传到Tos的网络配置ab实验";
  info56.type = "Lcom/mimenix/setting/UploadTosConfigMap;";

  settings.put("client_file_uploader_config", info56);

  SettingItemInfo info57 = new SettingItemInfo();
  info57.key = "low_device_opt_config";
  info57.email = "owner25@mail.example";
  info57.description = "低端机ANR卡顿优化";
  info57.type = "Lcom/mimenix/performance/setting/LowDeviceOptConfig;";

  settings.put("low_device_opt_config", info57);

  SettingItemInfo info58 = new SettingItemInfo();
  info58.key = "pippit_share_aweme_config_v2";
  info58.email = "owner12@mail.example";
  info58.description = "Pippit 抖音分享引导配置";
  info58.type = "Lcom/bytedance/dreamina/settings/ug/PippitShareAwemeConfig;";

  settings.put("pippit_share_aweme_config_v2", info58);

  SettingItemInfo info59 = new SettingItemInfo();
  info59.key = "gallery_fast_config";
  info59.email = "owner21@mail.example";
  info59.description = "相册快速加载配置";
  info59.type = "Lcom/mimenix/gallery/opt/config/GalleryFastConfig;";

  settings.put("gallery_fast_config", info59);

  // Distinct from the key "redirect", registered later. The two are separate entries with separate
  // descriptors, and neither prefix-matches the other in a map.
  SettingItemInfo info60 = new SettingItemInfo();
  info60.key = "redirect_rules";
  info60.email = "owner40";
  info60.description = "AnniX 重定向规则";
  info60.type = "Lcom/bytedance/ies/bullet/base/settings/AnnieXRedirectRules;";

  settings.put("redirect_rules", info60);

  SettingItemInfo info61 = new SettingItemInfo();
  info61.key = "music_panel_load_optimization";
  info61.email = "owner29@mail.example";
  info61.description = "音乐面板加载策略优化实验";
  info61.type = "Lcom/mimenix/config/MusicLoadOptimizationABConfig;";

  settings.put("music_panel_load_optimization", info61);

  SettingItemInfo info62 = new SettingItemInfo();
  info62.key = "lv_dynamic_ab_pippit_short_drama_feed";
  info62.email = "team02@mail.example";
  info62.description = "短剧评论入口动态配置";
  info62.type = "Lcom/bytedance/dreamina/settings/story/TheaterCommentEntryConfig;";

  settings.put("lv_dynamic_ab_pippit_short_drama_feed", info62);

  SettingItemInfo info63 = new SettingItemInfo();
  info63.key = "lv_low_disk_hint";
  info63.email = "owner30@mail.example";
  info63.description = "低磁盘清理提醒";
  info63.type = "Lcom/mimenix/performance/setting/LowDiskHintConfig;";

  settings.put("lv_low_disk_hint", info63);

  SettingItemInfo info64 = new SettingItemInfo();
  info64.key = "goodscore_enable";
  info64.email = "owner38@mail.example";
  info64.description = "好评弹窗频控逻辑";
  info64.type = "Lcom/bytedance/dreamina/settings/ug/PraiseDialogRejectConfig;";

  settings.put("goodscore_enable", info64);

  SettingItemInfo info65 = new SettingItemInfo();
  info65.key = "panel_open_opt";
  info65.email = "owner41@mail.example";
  info65.description = "面板打开耗时优化";
  info65.type = "Lcom/mimenix/core/settings/PanelOpenOptConfig;";

  settings.put("panel_open_opt", info65);

  // Its description text is identical to the one on account_feedback_config, the fifth record. A
  // reader that keys on description instead of key would treat the two as one.
  SettingItemInfo info66 = new SettingItemInfo();
  info66.key = "sse_setting_config";
  info66.email = "owner05@mail.example";
  info66.description = "用户反馈检查";
  info66.type = "Lcom/bytedance/dreamina/settings/message/SSESettingConfig;";

  settings.put("sse_setting_config", info66);

  SettingItemInfo info67 = new SettingItemInfo();
  info67.key = "feed_ac_back_opt";
  info67.email = "owner42@mail.example";
  info67.description = "feed内Activity返回逻辑优化";
  info67.type = "Lcom/mimenix/setting/FeedAcBackConfig;";

  settings.put("feed_ac_back_opt", info67);

  SettingItemInfo info68 = new SettingItemInfo();
  info68.key = "dreamina_ai_function_ui";
  info68.email = "owner17@mail.example";
  info68.description = "即梦AI相关能力展示样式实验";
  info68.type = "Lcom/bytedance/dreamina/settings/aifunction/AiFunctionAbConfig;";

  settings.put("dreamina_ai_function_ui", info68);

  SettingItemInfo info69 = new SettingItemInfo();
  info69.key = "pippit_cold_start_popup_config";
  info69.email = "owner07@mail.example";
  info69.description = "冷启动弹窗顺序调整实验";
  info69.type = "Lcom/tordetix/settings/PippitPopupConfig;";

  settings.put("pippit_cold_start_popup_config", info69);

  SettingItemInfo info70 = new SettingItemInfo();
  info70.key = "story_operate_conent_config";
  info70.email = "owner43@mail.example";
  info70.description = "推荐tab ui内容";
  info70.type = "Lcom/bytedance/dreamina/settings/story/StoryContentLabelUIConfig;";

  settings.put("story_operate_conent_config", info70);

  SettingItemInfo info71 = new SettingItemInfo();
  info71.key = "class_preload_opt";
  info71.email = "owner34@mail.example";
  info71.description = "冷启类加载优化";
  info71.type = "Lcom/mimenix/performance/setting/ClassPreloadOptConfig;";

  settings.put("class_preload_opt", info71);

  SettingItemInfo info72 = new SettingItemInfo();
  info72.key = "lv_ab_test_video_player_opt";
  info72.email = "owner01@mail.example";
  info72.description = "点播策略中心实验";
  info72.type = "Lcom/mimenix/core/settings/VideoPlayerOpt;";

  settings.put("lv_ab_test_video_player_opt", info72);

  SettingItemInfo info73 = new SettingItemInfo();
  info73.key = "piasdk";
  info73.email = "owner44";
  info73.description = "pia相关配置";
  info73.type = "Lcom/bytedance/pia/core/setting/PIAConfig;";

  settings.put("piasdk", info73);

  SettingItemInfo info74 = new SettingItemInfo();
  info74.key = "predefine_wasm_disable_config";
  info74.email = "owner45";
  info74.description = "AnnieX引擎预热wasm黑名单";
  info74.type = "Lcom/bytedance/ies/bullet/interaction/predefine/model/WasmDisableListConfig;";

  settings.put("predefine_wasm_disable_config", info74);

  SettingItemInfo info75 = new SettingItemInfo();
  info75.key = "drama_feed_first_screen_cache_ab";
  info75.email = "owner46@mail.example";
  info75.description = "短剧 feed 首屏缓存实验";
  info75.type = "Lcom/bytedance/dreamina/settings/story/DramaFeedFirstScreenCacheAbConfig;";

  settings.put("drama_feed_first_screen_cache_ab", info75);

  SettingItemInfo info76 = new SettingItemInfo();
  // The spelling of this key differs from the spelling in its descriptor's class name. Lookups
  // must use the key exactly as written here, not a form derived from the class name.
  info76.key = "heep_large_object_exclusion_config";
  info76.email = "owner25@mail.example";
  info76.description = "虚拟机大对象移除优化，内存卡顿ANR优化";
  info76.type = "Lcom/mimenix/performance/setting/HeapLargeObjectExclusionConfig;";

  settings.put("heep_large_object_exclusion_config", info76);

  SettingItemInfo info77 = new SettingItemInfo();
  info77.key = "gallery_fresco_bitmap_config";
  info77.email = "owner21@mail.example";
  info77.description = "相册封面图使用RGB565";
  info77.type = "Lcom/mimenix/gallery/opt/config/GalleryBitmapConfig;";

  settings.put("gallery_fresco_bitmap_config", info77);

  SettingItemInfo info78 = new SettingItemInfo();
  info78.key = "digital_human_local_background_pause_config";
  // This one String holds two comma-separated entries. The field is a single value, and nothing in
  // this code splits it.
  info78.email = "owner47@mail.example, owner48@mail.example";
  info78.description = "后台数字人渲染是否支持暂停";
  info78.type = "Lcom/mimenix/config/DigitalHumanLocalBackgroundPauseConfig;";

  settings.put("digital_human_local_background_pause_config", info78);

  SettingItemInfo info79 = new SettingItemInfo();
  info79.key = "promotion_feature_event_list";
  info79.email = "owner49@mail.example";
  info79.description = "埋点参数自动上报配置";
  info79.type = "Lcom/mimenix/report/LvSchemaReportConfig;";

  settings.put("promotion_feature_event_list", info79);

  SettingItemInfo info80 = new SettingItemInfo();
  info80.key = "short_drama_conversational_script_config";
  info80.email = "owner46@mail.example";
  info80.description = "短剧对话式剧本创作配置";
  info80.type = "Lcom/bytedance/dreamina/settings/story/ShortDramaConversationalScriptConfig;";

  settings.put("short_drama_conversational_script_config", info80);

  SettingItemInfo info81 = new SettingItemInfo();
  info81.key = "short_video_bitrate_limits";
  info81.email = "owner17@mail.example";
  info81.description = "视频压缩配置";
  info81.type = "Lcom/bytedance/dreamina/settings/ve/VideoBitrateLimitsConfig;";

  settings.put("short_video_bitrate_limits", info81);

  SettingItemInfo info82 = new SettingItemInfo();
  info82.key = "ug_lynx_opt_config";
  info82.email = "owner50@mail.example";
  info82.description = "UG Lynx活动页加载优化";
  info82.type = "Lcom/mimenix/core/settings/UGLynxOptConfig;";

  settings.put("ug_lynx_opt_config", info82);

  SettingItemInfo info83 = new SettingItemInfo();
  info83.key = "large_image_display_config";
  info83.email = "owner18@mail.example";
  info83.description = "大图加载优化";
  info83.type = "Lcom/bytedance/dreamina/settings/generate/LargeImageDisplayConfig;";

  settings.put("large_image_display_config", info83);

  SettingItemInfo info84 = new SettingItemInfo();
  info84.key = "lv_dynamic_ab_pippit_android_oom_governance";
  info84.email = "owner14";
  info84.description = "Pippit Android OOM governance reverse experiment";
  info84.type = "Lcom/mimenix/config/OomGovernanceExperimentConfig;";

  settings.put("lv_dynamic_ab_pippit_android_oom_governance", info84);

  SettingItemInfo info85 = new SettingItemInfo();
  info85.key = "low_device_degrade_anr_opt_config";
  info85.email = "owner25@mail.example";
  info85.description = "低端机anr优化：资源降级";
  info85.type = "Lcom/mimenix/performance/setting/LowDeviceDegradeAnrOptConfig;";

  settings.put("low_device_degrade_anr_opt_config", info85);

  SettingItemInfo info86 = new SettingItemInfo();
  info86.key = "lv_material_c1500";
  info86.email = "owner51@mail.example";
  info86.description = "草稿特征理解支持C1500";
  info86.type = "Lcom/mimenix/libeffect/settings/DraftFeatureC1500Config;";

  settings.put("lv_material_c1500", info86);

  SettingItemInfo info87 = new SettingItemInfo();
  info87.key = "lv_dynamic_for_unified_agent_incremental_routing";
  info87.email = "team03@mail.example";
  info87.description = "Pippit unified agent incremental routing config";
  info87.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitUnifiedAgentIncrementalRoutingConfig;";

  settings.put("lv_dynamic_for_unified_agent_incremental_routing", info87);

  SettingItemInfo info88 = new SettingItemInfo();
  info88.key = "lv_dynamic_inputbox_skill_config";
  info88.email = "team04@mail.example";
  info88.description = "UnifiedAgent 输入框技能菜单配置";
  info88.type = "Lcom/bytedance/dreamina/settings/inputbox/InputPanelSkillMenuConfig;";

  settings.put("lv_dynamic_inputbox_skill_config", info88);

  SettingItemInfo info89 = new SettingItemInfo();
  info89.key = "dreamina_explore_first_screen_opt_config";
  info89.email = "owner20@mail.example";
  info89.description = "即梦APP框架升级实验二-灵感Tab首屏优化子实验";
  info89.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubExploreFirstScreenOptConfig;";

  settings.put("dreamina_explore_first_screen_opt_config", info89);

  SettingItemInfo info90 = new SettingItemInfo();
  info90.key = "frontier_config";
  info90.email = "owner33@mail.example";
  info90.description = "生图/视频长链接配置";
  // The simple class name FrontierConfig appears again in the next record's descriptor, under a
  // different package. The two entries have different keys and different full descriptor strings.
  info90.type = "Lcom/bytedance/dreamina/settings/generate/FrontierConfig;";

  settings.put("frontier_config", info90);

  // The record after frontier_config. Its key is a different exact string, so the two records are
  // stored side by side.
  SettingItemInfo info91 = new SettingItemInfo();
  info91.key = "message_frontier_config";
  info91.email = "";
  info91.description = "消息长链接配置";
  // Same simple name as the descriptor two lines up in the previous block, but a different package
  // segment. Code that compared only the part after the last slash would confuse the two.
  info91.type = "Lcom/bytedance/dreamina/settings/message/FrontierConfig;";

  settings.put("message_frontier_config", info91);

  SettingItemInfo info92 = new SettingItemInfo();
  info92.key = "dreamina_ref_image_compress_config";
  info92.email = "owner20@mail.example";
  info92.description = "参考图压缩策略实验";
  info92.type = "Lcom/bytedance/dreamina/settings/generate/RefImageCompressConfig;";

  settings.put("dreamina_ref_image_compress_config", info92);

  // Matched exactly as spelled. A key built from a differently spelled word would miss this entry.
  SettingItemInfo info93 = new SettingItemInfo();
  info93.key = "input_panel_interupt_config";
  info93.email = "owner38@mail.example";
  info93.description = "输入框真人脸素材拦截弹窗文案配置";
  info93.type = "Lcom/bytedance/dreamina/settings/inputbox/InputPanelFaceMaterialDialogTextConfig;";

  settings.put("input_panel_interupt_config", info93);

  SettingItemInfo info94 = new SettingItemInfo();
  info94.key = "ilasdk_global_scan";
  info94.email = "owner16@mail.example";
  info94.description = "全局扫描切换ILA";
  info94.type = "Lcom/mimenix/libeffect/settings/ILASdkGlobalScanConfig;";

  settings.put("ilasdk_global_scan", info94);

  SettingItemInfo info95 = new SettingItemInfo();
  info95.key = "lv_canvas_project_conversation";
  info95.email = "";
  info95.description = "画布项目对话引用与分叉";
  info95.type = "Lcom/bytedance/pippit/unifiedagent/impl/project/CanvasProjectConversationConfig;";

  settings.put("lv_canvas_project_conversation", info95);

  SettingItemInfo info96 = new SettingItemInfo();
  info96.key = "lv_dynamic_inputpanel_commerce_config";
  info96.email = "owner38@mail.example";
  info96.description = "输入框商业化弹窗配置";
  info96.type = "Lcom/bytedance/dreamina/settings/inputbox/InputPanelCommerceConfig;";

  settings.put("lv_dynamic_inputpanel_commerce_config", info96);

  SettingItemInfo info97 = new SettingItemInfo();
  info97.key = "keep_in_memory_config";
  info97.email = "owner65@mail.example";
  info97.description = "deepseek页面是否常驻内存配置";
  info97.type = "Lcom/bytedance/dreamina/settings/generate/DeepSeekPageKeepInMemoryConfig;";

  settings.put("keep_in_memory_config", info97);

  SettingItemInfo info98 = new SettingItemInfo();
  info98.key = "cold_launch_guide_config";
  info98.email = "owner52@mail.example";
  info98.description = "广告投放承接实验（用于对照观察承接收益）";
  info98.type = "Lcom/mimenix/config/ColdStartGuideConfig;";

  settings.put("cold_launch_guide_config", info98);

  SettingItemInfo info99 = new SettingItemInfo();
  info99.key = "scc_config";
  info99.email = "owner53";
  info99.description = "SCC安全配置";
  info99.type = "Lcom/bytedance/ies/bullet/secure/SccConfig;";

  settings.put("scc_config", info99);

  SettingItemInfo info100 = new SettingItemInfo();
  info100.key = "client_live_photo_control";
  info100.email = "owner43@mail.example";
  info100.description = "是否由端上控制livePhoto模式";
  info100.type = "Lcom/bytedance/dreamina/settings/generate/LivePhotoControlConfig;";

  settings.put("client_live_photo_control", info100);

  SettingItemInfo info101 = new SettingItemInfo();
  info101.key = "lag_opt_lynx_config";
  info101.email = "owner25@mail.example";
  info101.description = "lynx卡顿ANR优化";
  info101.type = "Lcom/mimenix/performance/setting/LagOptLynxConfig;";

  settings.put("lag_opt_lynx_config", info101);

  SettingItemInfo info102 = new SettingItemInfo();
  info102.key = "ralmedor_fresco_config";
  info102.email = "owner05@mail.example";
  info102.description = "Fresco 动态配置";
  info102.type = "Lcom/bytedance/dreamina/settings/host/FrescoDynamicConfig;";

  settings.put("ralmedor_fresco_config", info102);

  SettingItemInfo info103 = new SettingItemInfo();
  info103.key = "material_panel_response_body_opt";
  info103.email = "owner54@mail.example";
  info103.description = "素材返回结果响应体优化";
  info103.type = "Lcom/mimenix/libeffect/settings/MaterialPanelResponseBodyOptMap;";

  settings.put("material_panel_response_body_opt", info103);

  SettingItemInfo info104 = new SettingItemInfo();
  info104.key = "draft_action_to_main_protect";
  info104.email = "owner55@mail.example";
  info104.description = "草稿操作移到主线程改动开关";
  info104.type = "Lcom/mimenix/container/session/config/DraftActionToMainConfig;";

  settings.put("draft_action_to_main_protect", info104);

  // A short two-word key. On a collision with a runtime entry of the same name, the runtime entry
  // is replaced.
  SettingItemInfo info105 = new SettingItemInfo();
  info105.key = "device_level";
  info105.email = "owner33@mail.example";
  info105.description = "设备打分配置";
  info105.type = "Lcom/bytedance/dreamina/settings/host/DeviceLevel;";

  settings.put("device_level", info105);

  // The key "monitor" and the later "monitor_config" are separate entries. A map does not treat
  // one as a prefix of the other.
  SettingItemInfo info106 = new SettingItemInfo();
  info106.key = "monitor";
  info106.email = "owner56";
  info106.description = "容器监控配置";
  info106.type = "Lcom/bytedance/ies/bullet/service/base/settings/MonitorSettingsConfig;";

  settings.put("monitor", info106);

  // The numeric suffix belongs to the exact key, so a lookup must include it.
  SettingItemInfo info107 = new SettingItemInfo();
  info107.key = "heap_optimizer_config_1130";
  info107.email = "owner57@mail.example";
  info107.description = "ART堆拓展优化实验";
  info107.type = "Lcom/mimenix/performance/setting/HeapOptimizerConfig;";

  settings.put("heap_optimizer_config_1130", info107);

  SettingItemInfo info108 = new SettingItemInfo();
  info108.key = "ug_show_dy_back_tips_config";
  info108.email = "owner12@mail.example";
  info108.description = "dy back tips configuration";
  info108.type = "Lcom/bytedance/dreamina/settings/ug/UGDyBackTipsConfig;";

  settings.put("ug_show_dy_back_tips_config", info108);

  SettingItemInfo info109 = new SettingItemInfo();
  info109.key = "trim_video_integer_second_interaction_config";
  info109.email = "owner14@mail.example";
  info109.description = "局部修改完成回调时间范围按整数秒取整";
  info109.type = "Lcom/bytedance/dreamina/settings/edit/TrimVideoIntegerSecondInteractionConfig;";

  settings.put("trim_video_integer_second_interaction_config", info109);

  SettingItemInfo info110 = new SettingItemInfo();
  info110.key = "anr_main_thread_monitor_config";
  info110.email = "owner25@mail.example";
  info110.description = "卡顿ANR预警策略";
  info110.type = "Lcom/mimenix/performance/setting/AnrMainThreadMonitorConfig;";

  settings.put("anr_main_thread_monitor_config", info110);

  SettingItemInfo info111 = new SettingItemInfo();
  info111.key = "web_blank_config";
  info111.email = "owner28";
  info111.description = "WebView白屏检测配置";
  info111.type = "Lcom/bytedance/android/monitorV2/settings/WebBlankConfig;";

  settings.put("web_blank_config", info111);

  SettingItemInfo info112 = new SettingItemInfo();
  info112.key = "asset_library_config";
  info112.email = "owner07@mail.example";
  info112.description = "资产库配置";
  info112.type = "Lcom/mimenix/ugc/PippitAssetLibraryConfig;";

  settings.put("asset_library_config", info112);

  SettingItemInfo info113 = new SettingItemInfo();
  info113.key = "commercial_component_api_isolation_config";
  info113.email = "owner58@mail.example";
  info113.description = "组件化请求是否使用隔离后的resource_type";
  info113.type = "Lcom/bytedance/dreamina/settings/business/BusinessApiIsolationConfig;";

  settings.put("commercial_component_api_isolation_config", info113);

  SettingItemInfo info114 = new SettingItemInfo();
  info114.key = "sdk_key_MetaSDK";
  info114.email = "owner59";
  info114.description = "Mdl配置";
  info114.type = "Lcom/ss/android/metaplayer/settings/MetaVideoSDKSettingsImpl;";

  settings.put("sdk_key_MetaSDK", info114);

  SettingItemInfo info115 = new SettingItemInfo();
  info115.key = "jit_code_cache_expand_config";
  info115.email = "owner08@mail.example";
  info115.description = "jitCodeCache保活优化开关";
  info115.type = "Lcom/mimenix/performance/setting/JitCodeCacheExpandConfig;";

  settings.put("jit_code_cache_expand_config", info115);

  SettingItemInfo info116 = new SettingItemInfo();
  info116.key = "prob_search_history_enable";
  info116.email = "owner15@mail.example";
  info116.description = "搜索中间页搜索历史";
  info116.type = "Lcom/mimenix/search/EnableSearchHistoryConfig;";

  settings.put("prob_search_history_enable", info116);

  SettingItemInfo info117 = new SettingItemInfo();
  info117.key = "dreamina_framework_explore_channel";
  info117.email = "owner20@mail.example";
  info117.description = "即梦APP框架升级实验二-灵感页频道子实验";
  info117.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubExploreChannelConfig;";

  settings.put("dreamina_framework_explore_channel", info117);

  SettingItemInfo info118 = new SettingItemInfo();
  info118.key = "argus_security";
  info118.email = "owner60";
  info118.description = "Argus安全模块相关配置";
  info118.type = "Lcom/bytedance/ies/bullet/base/settings/ArgusSecuritySettings;";

  settings.put("argus_security", info118);

  SettingItemInfo info119 = new SettingItemInfo();
  info119.key = "dreamina_album_slide";
  info119.email = "owner17@mail.example";
  info119.description = "相册下滑交互优化";
  info119.type = "Lcom/bytedance/dreamina/settings/album/AlbumSlideConfig;";

  settings.put("dreamina_album_slide", info119);

  SettingItemInfo info120 = new SettingItemInfo();
  info120.key = "fresco_thread_config";
  info120.email = "owner21@mail.example";
  info120.description = "fresco线程池配置";
  info120.type = "Lcom/mimenix/setting/FrescoThreadConfig;";

  settings.put("fresco_thread_config", info120);

  SettingItemInfo info121 = new SettingItemInfo();
  info121.key = "dreamina_framework_explore_three_columns_loadmore";
  info121.email = "owner20@mail.example";
  info121.description = "即梦APP框架升级实验二-灵感页LoadMore是否依赖图片加载";
  info121.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubExploreLoadMoreConfig;";

  settings.put("dreamina_framework_explore_three_columns_loadmore", info121);

  SettingItemInfo info122 = new SettingItemInfo();
  info122.key = "album_import_back_home_opt_ab";
  info122.email = "owner23@mail.example";
  info122.description = "优化工具相册导入会回退主页AB";
  info122.type = "Lcom/mimenix/gallery/config/AlbumImportOptBackHomeConfig;";

  settings.put("album_import_back_home_opt_ab", info122);

  SettingItemInfo info123 = new SettingItemInfo();
  info123.key = "abtest_camera_boot_optimization_by_subthread";
  info123.email = "owner61@mail.example";
  info123.description = "拍照耗时优化&策略优化实验";
  info123.type = "Lcom/mimenix/performance/setting/CameraBootOptimizationConfig;";

  settings.put("abtest_camera_boot_optimization_by_subthread", info123);

  SettingItemInfo info124 = new SettingItemInfo();
  info124.key = "opt_ttnet_thread_config";
  info124.email = "owner25@mail.example";
  info124.description = "启动阶段网络线程优先级模型优化";
  info124.type = "Lcom/mimenix/performance/setting/OptTTNetThreadConfig;";

  settings.put("opt_ttnet_thread_config", info124);

  SettingItemInfo info125 = new SettingItemInfo();
  info125.key = "push_init_opt";
  info125.email = "owner34@mail.example";
  info125.description = "push组件初始化优化";
  info125.type = "Lcom/mimenix/performance/setting/PushInitOptConfig;";

  settings.put("push_init_opt", info125);

  SettingItemInfo info126 = new SettingItemInfo();
  info126.key = "dreamina_three_column_image_loss";
  info126.email = "owner20@mail.example";
  info126.description = "即梦APP灵感页图片压缩率优化子实验(三列)";
  // The same descriptor string is reused by the two-column image-loss entry much further down. Two
  // keys can share one type, and each still gets its own SettingItemInfo instance.
  info126.type = "Lcom/bytedance/dreamina/settings/lynx/LynxExploreImageLossConfig;";

  settings.put("dreamina_three_column_image_loss", info126);

  SettingItemInfo info127 = new SettingItemInfo();
  info127.key = "lv_dynamic_ab_pippit_short_drama_co_creation";
  info127.email = "team02@mail.example";
  info127.description = "剧场短剧共创实验配置";
  info127.type = "Lcom/bytedance/dreamina/settings/story/ShortDramaCoCreationConfig;";

  settings.put("lv_dynamic_ab_pippit_short_drama_co_creation", info127);

  SettingItemInfo info128 = new SettingItemInfo();
  info128.key = "cdn_security_config";
  info128.email = "owner20@mail.example";
  info128.description = "cdn 安全风控配置";
  info128.type = "Lcom/bytedance/dreamina/settings/host/CdnSecurityConfig;";

  settings.put("cdn_security_config", info128);

  SettingItemInfo info129 = new SettingItemInfo();
  info129.key = "dreamina_framework_landing";
  info129.email = "owner17@mail.example";
  info129.description = "即梦APP框架升级实验二-默认landing子实验";
  info129.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubLandingConfig;";

  settings.put("dreamina_framework_landing", info129);

  SettingItemInfo info130 = new SettingItemInfo();
  info130.key = "remix_theater_video_player_crop_config";
  info130.email = "owner05@mail.example";
  info130.description = "剧场视频播放器裁剪配置";
  info130.type = "Lcom/tordetix/settings/RemixTheaterVideoPlayerCropConfig;";

  settings.put("remix_theater_video_player_crop_config", info130);

  SettingItemInfo info131 = new SettingItemInfo();
  info131.key = "lv_dynamic_ab_for_vip_channel";
  info131.email = "team05@mail.example";
  info131.description = "历史页 VIP 通道入口实验配置";
  info131.type = "Lcom/ralmedor/main/history/product/ProductHistoryVipChannelConfig;";

  settings.put("lv_dynamic_ab_for_vip_channel", info131);

  SettingItemInfo info132 = new SettingItemInfo();
  info132.key = "lv_dynamic_ab_pippit_homepage_lynx_card";
  info132.email = "team03@mail.example";
  info132.description = "Pippit homepage Lynx card area renderer switch";
  info132.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitHomepageLynxCardConfig;";

  settings.put("lv_dynamic_ab_pippit_homepage_lynx_card", info132);

  // Its description text also appears on gallery_video_media_optimize_config, registered later,
  // while the two descriptors differ. The description is not a unique handle.
  SettingItemInfo info133 = new SettingItemInfo();
  info133.key = "gallery_sort_time_config";
  info133.email = "owner21@mail.example";
  info133.description = "相册时间排序配置";
  info133.type = "Lcom/mimenix/gallery/opt/config/DataSortTimeConfig;";

  settings.put("gallery_sort_time_config", info133);

  SettingItemInfo info134 = new SettingItemInfo();
  info134.key = "tt_video_engine_config";
  info134.email = "owner33@mail.example";
  info134.description = "播放器播放配置";
  info134.type = "Lcom/bytedance/dreamina/settings/story/PlayerConfig;";

  settings.put("tt_video_engine_config", info134);

  SettingItemInfo info135 = new SettingItemInfo();
  info135.key = "video_template_client_config";
  info135.email = "owner17@mail.example";
  info135.description = "动作模板配置";
  info135.type = "Lcom/bytedance/dreamina/settings/generate/VideoActionConfig;";

  settings.put("video_template_client_config", info135);

  SettingItemInfo info136 = new SettingItemInfo();
  info136.key = "lag_opt_feed_config";
  info136.email = "owner25@mail.example";
  info136.description = "卡顿ANR优化:feed页";
  info136.type = "Lcom/mimenix/performance/setting/LagOptFeedConfig;";

  settings.put("lag_opt_feed_config", info136);

  SettingItemInfo info137 = new SettingItemInfo();
  info137.key = "lv_anr_opt_config";
  info137.email = "owner51@mail.example";
  info137.description = "anr优化配置";
  info137.type = "Lcom/mimenix/core/settings/AnrOptimizeConfig;";

  settings.put("lv_anr_opt_config", info137);

  SettingItemInfo info138 = new SettingItemInfo();
  info138.key = "lv_ug_export_config";
  info138.email = "owner12@mail.example";
  info138.description = "Ug视频导出相关配置";
  info138.type = "Lcom/alvalix/ve/settings/UgExportConfig;";

  settings.put("lv_ug_export_config", info138);

  // This _v1 key and the file upload _v2 key registered later are different strings, so adding the
  // later one does not replace this one.
  SettingItemInfo info139 = new SettingItemInfo();
  info139.key = "upload_config_v1";
  info139.email = "owner07@mail.example";
  info139.description = "小云雀切换即梦相册";
  info139.type = "Lcom/mimenix/media/PippitUploadConfig;";

  settings.put("upload_config_v1", info139);

  SettingItemInfo info140 = new SettingItemInfo();
  info140.key = "editor_common_config";
  info140.email = "owner62@mail.example";
  info140.description = "编辑器通用配置";
  info140.type = "Lcom/ralmedor/edit/utils/EditorCommonConfig;";

  settings.put("editor_common_config", info140);

  SettingItemInfo info141 = new SettingItemInfo();
  info141.key = "dreamina_lynx_slide_config";
  info141.email = "owner63@mail.example";
  info141.description = "lynx容器可左右横滑的配置";
  info141.type = "Lcom/bytedance/dreamina/settings/lynx/LynxSlideConfig;";

  settings.put("dreamina_lynx_slide_config", info141);

  SettingItemInfo info142 = new SettingItemInfo();
  info142.key = "push_process_merge_config";
  info142.email = "owner25@mail.example";
  info142.description = "push进程合并";
  info142.type = "Lcom/mimenix/performance/setting/PushProcessMergeConfig;";

  settings.put("push_process_merge_config", info142);

  SettingItemInfo info143 = new SettingItemInfo();
  info143.key = "dreamina_career_questionnaire_config";
  info143.email = "owner26@mail.example";
  info143.description = "职业问卷技术配置";
  info143.type = "Lcom/bytedance/dreamina/settings/questionnaire/QuestionTechConfig;";

  settings.put("dreamina_career_questionnaire_config", info143);

  SettingItemInfo info144 = new SettingItemInfo();
  info144.key = "feed_play_opt";
  info144.email = "owner42@mail.example";
  info144.description = "feed流视频预加载（剪同款外流、搜索等等）";
  info144.type = "Lcom/mimenix/libmedia/setting/simplayer/LynxFeedVideoPreloadConfig;";

  settings.put("feed_play_opt", info144);

  SettingItemInfo info145 = new SettingItemInfo();
  info145.key = "user_center_config";
  info145.email = "owner07@mail.example";
  info145.description = "用户中心配置";
  info145.type = "Lcom/bytedance/ralmedor/usercenter/feature/center/config/UserCenterConfig;";

  settings.put("user_center_config", info145);

  SettingItemInfo info146 = new SettingItemInfo();
  info146.key = "pippit_pre_review_config";
  info146.email = "owner10@mail.example";
  info146.description = "预审核入口及权益配置";
  info146.type = "Lcom/bytedance/dreamina/settings/generate/PreReviewConfig;";

  settings.put("pippit_pre_review_config", info146);

  SettingItemInfo info147 = new SettingItemInfo();
  info147.key = "new_login_config";
  info147.email = "owner07@mail.example";
  info147.description = "新登录配置";
  info147.type = "Lcom/mimenix/ugc/NewLoginConfig;";

  settings.put("new_login_config", info147);

  SettingItemInfo info148 = new SettingItemInfo();
  info148.key = "lv_dynamic_detail_imagesrc_ctr";
  info148.email = "owner17@mail.example";
  info148.description = "灵感冷启动预加载的条目个数配置";
  info148.type = "Lcom/bytedance/dreamina/settings/host/ExplorePreInitConfig;";

  settings.put("lv_dynamic_detail_imagesrc_ctr", info148);

  SettingItemInfo info149 = new SettingItemInfo();
  info149.key = "permission_config";
  info149.email = "owner07@mail.example";
  info149.description = "小云雀权限修复";
  info149.type = "Lcom/mimenix/permission/PermissionConfig;";

  settings.put("permission_config", info149);

  SettingItemInfo info150 = new SettingItemInfo();
  info150.key = "other_panels_optimize";
  info150.email = "owner64@mail.example";
  info150.description = "其他面板优化策略：请求参数优化、response压缩优化、网络检测、check_update";
  info150.type = "Lcom/mimenix/libeffect/settings/OptimizeApiPanels;";

  settings.put("other_panels_optimize", info150);

  SettingItemInfo info151 = new SettingItemInfo();
  info151.key = "dynamic_vip_switch";
  info151.email = "owner65@mail.example";
  info151.description = "android商店审核开关";
  info151.type = "Lcom/bytedance/dreamina/settings/VipSwitchConfig;";

  settings.put("dynamic_vip_switch", info151);

  // The trailing digit is part of the key. No entry named "publish_support_test" exists in this
  // method.
  SettingItemInfo info152 = new SettingItemInfo();
  info152.key = "publish_support_test2";
  info152.email = "owner66@mail.example";
  info152.description = "容灾演练";
  info152.type = "Lcom/mimenix/drill/PublishTestSupportConfig;";

  settings.put("publish_support_test2", info152);

  SettingItemInfo info153 = new SettingItemInfo();
  info153.key = "dreamina_framework_publish";
  info153.email = "owner17@mail.example";
  info153.description = "即梦APP框架升级实验二-发布新链路子实验";
  info153.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubPublishConfig;";

  settings.put("dreamina_framework_publish", info153);

  // This key ends in _2, and a later transition-panel key ends in _v3. The suffixes differ in
  // form, so a lookup that builds the key from a version number must match each one exactly.
  SettingItemInfo info154 = new SettingItemInfo();
  info154.key = "transition_panel_load_optimization_2";
  info154.email = "owner54@mail.example";
  info154.description = "转场面板加载策略优化实验2";
  info154.type = "Lcom/mimenix/config/TransitionLoadOptimization2ABConfig;";

  settings.put("transition_panel_load_optimization_2", info154);

  SettingItemInfo info155 = new SettingItemInfo();
  info155.key = "lv_dynamic_ab_album_opt";
  info155.email = "owner19@mail.example";
  info155.description = "首页相册跳转与素材上传进度实验配置";
  info155.type = "Lcom/bytedance/dreamina/settings/inputbox/AlbumOptimizationConfig;";

  settings.put("lv_dynamic_ab_album_opt", info155);

  SettingItemInfo info156 = new SettingItemInfo();
  info156.key = "popup_config";
  info156.email = "owner67@mail.example";
  info156.description = "弹窗配置管理";
  info156.type = "Lcom/mimenix/core/settings/PopCenterConfig;";

  settings.put("popup_config", info156);

  SettingItemInfo info157 = new SettingItemInfo();
  info157.key = "lynx_internal_package_settings";
  info157.email = "owner18@mail.example";
  info157.description = "lynx 内置版本大于本地版本时，使用内置版本";
  info157.type = "Lcom/bytedance/dreamina/settings/lynx/LynxInternalPackageConfig;";

  settings.put("lynx_internal_package_settings", info157);

  SettingItemInfo info158 = new SettingItemInfo();
  info158.key = "enable_ultimate_inflater";
  info158.email = "owner30@mail.example";
  info158.description = "ultimate_inflater布局优化开关";
  info158.type = "Lcom/mimenix/performance/setting/EnableUltimateInflater;";

  settings.put("enable_ultimate_inflater", info158);

  SettingItemInfo info159 = new SettingItemInfo();
  info159.key = "pippit_video_play_config";
  info159.email = "owner07@mail.example";
  info159.description = "pippit视频播放实验";
  info159.type = "Lcom/bytedance/dreamina/settings/edit/PippitVideoPlayConfig;";

  settings.put("pippit_video_play_config", info159);

  SettingItemInfo info160 = new SettingItemInfo();
  info160.key = "tool_export_picture_config";
  info160.email = "owner68@mail.example";
  info160.description = "拼图&美颜工具支持导出图片";
  info160.type = "Lcom/mimenix/config/ToolExportPictureConfig;";

  settings.put("tool_export_picture_config", info160);

  SettingItemInfo info161 = new SettingItemInfo();
  info161.key = "notification_permission_guide";
  info161.email = "owner19@mail.example";
  info161.description = "通知权限引导弹窗实验";
  info161.type = "Lcom/bytedance/dreamina/settings/host/NotificationPermissionGuideConfig;";

  settings.put("notification_permission_guide", info161);

  SettingItemInfo info162 = new SettingItemInfo();
  info162.key = "agile_upgrade_dialog";
  info162.email = "owner62@mail.example";
  info162.description = "敏捷版本升级";
  info162.type = "Lcom/ralmedor/main/delegate/AgileUpgradeConfig;";

  settings.put("agile_upgrade_dialog", info162);

  SettingItemInfo info163 = new SettingItemInfo();
  info163.key = "pippit_internal_feishu_sso_enabled";
  info163.email = "owner11@mail.example";
  info163.description = "小云雀内网飞书登录开关";
  info163.type = "Lcom/bytedance/dreamina/settings/account/PippitInternalFeishuSsoConfig;";

  settings.put("pippit_internal_feishu_sso_enabled", info163);

  // One of three quarter-tagged lag keys: this _q3 key, lag_opt_q4_config and
  // lag_opt_q4_v3_config. All three are separate entries with separate descriptors.
  SettingItemInfo info164 = new SettingItemInfo();
  info164.key = "lag_opt_q3_config";
  info164.email = "owner25@mail.example";
  info164.description = "Q3卡顿优化";
  info164.type = "Lcom/mimenix/performance/setting/LagOptQ3Config;";

  settings.put("lag_opt_q3_config", info164);

  SettingItemInfo info165 = new SettingItemInfo();
  info165.key = "video_generate_result_query_interval";
  info165.email = "owner69@mail.example";
  info165.description = "视频生成结果轮询间隔";
  info165.type = "Lcom/bytedance/dreamina/settings/generate/VideoGenerateResultQueryInterval;";

  settings.put("video_generate_result_query_interval", info165);

  // A lookup uses the key's numeric suffix 1540 as written. The descriptor's class name carries
  // its own number, and nothing here ties the two together.
  SettingItemInfo info166 = new SettingItemInfo();
  info166.key = "lv_album_page_opt_1540";
  info166.email = "owner68@mail.example";
  info166.description = "相册优化LV1550";
  info166.type = "Lcom/mimenix/gallery/opt/config/GalleryOptimizeLV1550;";

  settings.put("lv_album_page_opt_1540", info166);

  // Matched exactly as spelled, as is boost_pefermance_config later, which uses the same prefix.
  // The two are different keys with different descriptors.
  SettingItemInfo info167 = new SettingItemInfo();
  info167.key = "boost_pefermance_whitelist_config";
  info167.email = "owner70@mail.example";
  info167.description = "boost sdk 开关控制（白名单）";
  info167.type = "Lcom/mimenix/config/BoostConfigWhitelist;";

  settings.put("boost_pefermance_whitelist_config", info167);

  // An ordinary entry. Its key and descriptor are plain literals like the rest, and the record is
  // not handled specially in any way.
  SettingItemInfo info168 = new SettingItemInfo();
  info168.key = "settings_performance_opt";
  info168.email = "owner34@mail.example";
  info168.description = "Settings性能优化";
  info168.type = "Lcom/mimenix/performance/setting/SettingsPerformanceOpt;";

  settings.put("settings_performance_opt", info168);

  // The 24q3 suffix is part of the exact key. draft_load_opt_24q3, near the end, uses the same
  // suffix but is a different key.
  SettingItemInfo info169 = new SettingItemInfo();
  info169.key = "import_trans_code_setting_24q3";
  info169.email = "owner55@mail.example";
  info169.description = "24年Q3导入转码策略优化";
  info169.type = "Lcom/mimenix/ve/config/ImportTransCode24Q3ABConfig;";

  settings.put("import_trans_code_setting_24q3", info169);

  SettingItemInfo info170 = new SettingItemInfo();
  info170.key = "dreamina_landing_tab";
  info170.email = "owner71@mail.example";
  info170.description = "即梦landingTab配置";
  info170.type = "Lcom/bytedance/dreamina/settings/main/RemoteLandingTabConfig;";

  settings.put("dreamina_landing_tab", info170);

  SettingItemInfo info171 = new SettingItemInfo();
  info171.key = "snap_boost_edit_record";
  info171.email = "owner30@mail.example";
  info171.description = "SnapBoost工具页加载优化配置";
  info171.type = "Lcom/mimenix/performance/setting/SnapBoostEditRecordConfig;";

  settings.put("snap_boost_edit_record", info171);

  SettingItemInfo info172 = new SettingItemInfo();
  info172.key = "dreamina_prompt_free_symbol";
  info172.email = "owner26@mail.example";
  info172.description = "prompt词豁免字符";
  info172.type = "Lcom/bytedance/dreamina/settings/generate/FreeSymbolConfig;";

  settings.put("dreamina_prompt_free_symbol", info172);

  // Registered before the v4, v5 and v3 keys of the same family. With distinct keys the order only
  // matters if the caller's map keeps insertion order, as LinkedHashMap does.
  SettingItemInfo info173 = new SettingItemInfo();
  info173.key = "material_panel_load_opt_v6";
  info173.email = "owner54@mail.example";
  info173.description = "material api merge optimize by 2nd";
  // The descriptor ends in V2 while the key ends in _v6. The numbers in key and class name are
  // unrelated literals, so a lookup must use the key's own suffix.
  info173.type = "Lcom/mimenix/libeffect/settings/MaterialMergeApiOptimizeV2;";

  settings.put("material_panel_load_opt_v6", info173);

  SettingItemInfo info174 = new SettingItemInfo();
  info174.key = "lv_dynamic_ab_pippit_preview_save_publish";
  info174.email = "owner07@mail.example";
  info174.description = "小云雀预览页保存并发布实验";
  info174.type = "Lcom/bytedance/dreamina/settings/ug/PippitPreviewSavePublishAbConfig;";

  settings.put("lv_dynamic_ab_pippit_preview_save_publish", info174);

  SettingItemInfo info175 = new SettingItemInfo();
  info175.key = "lv_dynamic_ab_unified_agent_composer";
  info175.email = "owner38@mail.example";
  info175.description = "综合 Agent 对话流引导实验";
  info175.type = "Lcom/bytedance/dreamina/settings/inputbox/UnifiedAgentComposerConfig;";

  settings.put("lv_dynamic_ab_unified_agent_composer", info175);

  // The v4 entry of the material panel family. It comes after v6 in this method, which changes
  // nothing for key-based lookups.
  SettingItemInfo info176 = new SettingItemInfo();
  info176.key = "material_panel_load_opt_v4";
  info176.email = "owner54@mail.example";
  info176.description = "花字、文字动画、视频动画、变声面板分页实验";
  info176.type = "Lcom/mimenix/libeffect/settings/MaterialFetchPagesConfig;";

  settings.put("material_panel_load_opt_v4", info176);

  SettingItemInfo info177 = new SettingItemInfo();
  info177.key = "monitor_config";
  info177.email = "owner28";
  info177.description = "配置容器相关功能开关";
  info177.type = "Lcom/bytedance/android/monitorV2/settings/MonitorConfig;";

  settings.put("monitor_config", info177);

  // The v5 key maps to a descriptor ending in V1, while the v6 key above maps to one ending in V2.
  // The pairing is fixed only by these literals.
  SettingItemInfo info178 = new SettingItemInfo();
  info178.key = "material_panel_load_opt_v5";
  info178.email = "owner54@mail.example";
  info178.description = "素材面板 API 接口合并优化";
  info178.type = "Lcom/mimenix/libeffect/settings/MaterialMergeApiOptimizeV1;";

  settings.put("material_panel_load_opt_v5", info178);

  // The v3 key is the last of the four material panel load keys put here. The caller's map ends up
  // with all four.
  SettingItemInfo info179 = new SettingItemInfo();
  info179.key = "material_panel_load_opt_v3";
  info179.email = "owner54@mail.example";
  info179.description = "素材面板按需要加载 v3";
  info179.type = "Lcom/mimenix/libeffect/settings/MaterialPanelLoadOptV3;";

  settings.put("material_panel_load_opt_v3", info179);

  SettingItemInfo info180 = new SettingItemInfo();
  info180.key = "simple_player_audio_opt";
  info180.email = "owner01@mail.example";
  info180.description = "simplePlayer audio配置";
  info180.type = "Lcom/mimenix/libmedia/setting/SimplePlayerAudioOptConfig;";

  settings.put("simple_player_audio_opt", info180);

  SettingItemInfo info181 = new SettingItemInfo();
  info181.key = "dex_memory_opt_config";
  info181.email = "owner08@mail.example";
  info181.description = "dex内存优化开关";
  info181.type = "Lcom/mimenix/performance/setting/DexMemoryOptConfig;";

  settings.put("dex_memory_opt_config", info181);

  SettingItemInfo info182 = new SettingItemInfo();
  info182.key = "slider_view_draw_shadow_config";
  info182.email = "owner72@mail.example";
  info182.description = "SliderView绘制阴影实验";
  info182.type = "Lcom/mimenix/core/settings/SliderViewDrawShadowConfig;";

  settings.put("slider_view_draw_shadow_config", info182);

  SettingItemInfo info183 = new SettingItemInfo();
  info183.key = "artist_download_zip_fix_config";
  info183.email = "owner29@mail.example";
  info183.description = "艺开下载器解压zip包不完整兜底策略";
  info183.type = "Lcom/mimenix/libeffect/settings/ArtistDownloadZipFixConfig;";

  settings.put("artist_download_zip_fix_config", info183);

  SettingItemInfo info184 = new SettingItemInfo();
  info184.key = "dex_cache_expand_config";
  info184.email = "owner08@mail.example";
  info184.description = "dexCache扩容优化开关";
  info184.type = "Lcom/mimenix/performance/setting/DexCacheExpandConfig;";

  settings.put("dex_cache_expand_config", info184);

  SettingItemInfo info185 = new SettingItemInfo();
  info185.key = "dreamina_refresh_feed";
  info185.email = "owner17@mail.example";
  info185.description = "新用户登陆后默认刷新灵感feed流实验";
  info185.type = "Lcom/bytedance/dreamina/settings/explore/RefreshExploreFeedConfig;";

  settings.put("dreamina_refresh_feed", info185);

  // Its description text matches the one on story_bmf_config, registered later, while the
  // descriptors differ.
  SettingItemInfo info186 = new SettingItemInfo();
  info186.key = "player_hard_decode_config";
  info186.email = "owner33@mail.example";
  info186.description = "超分配置";
  info186.type = "Lcom/bytedance/dreamina/settings/story/DecodeConfig;";

  settings.put("player_hard_decode_config", info186);

  SettingItemInfo info187 = new SettingItemInfo();
  info187.key = "spark_context_config";
  info187.email = "owner119@mail.example";
  info187.description = "spark context crash优化";
  info187.type = "Lcom/mimenix/performance/setting/SparkContextConfig;";

  settings.put("spark_context_config", info187);

  SettingItemInfo info188 = new SettingItemInfo();
  info188.key = "lag_opt_gms_config";
  info188.email = "owner25@mail.example";
  info188.description = "gms卡顿ANR优化专项";
  info188.type = "Lcom/mimenix/performance/setting/LagOptGmsConfig;";

  settings.put("lag_opt_gms_config", info188);

  SettingItemInfo info189 = new SettingItemInfo();
  info189.key = "tool_approve_setting_entry_config";
  info189.email = "owner07@mail.example";
  info189.description = "设置页积分消耗确认入口配置";
  info189.type = "Lcom/bytedance/dreamina/settings/business/ToolApproveSettingsEntryConfig;";

  settings.put("tool_approve_setting_entry_config", info189);

  SettingItemInfo info190 = new SettingItemInfo();
  info190.key = "qr_code_entrance_config";
  info190.email = "owner01@mail.example";
  info190.description = "扫一扫入口配置";
  info190.type = "Lcom/mimenix/core/settings/QrCodeEntranceConfig;";

  settings.put("qr_code_entrance_config", info190);

  SettingItemInfo info191 = new SettingItemInfo();
  info191.key = "lv_abtest_imageloader";
  info191.email = "owner73@mail.example";
  info191.description = "图片库 sdk 相关配置";
  info191.type = "Lcom/mimenix/core/settings/ImageLoaderConfig;";

  settings.put("lv_abtest_imageloader", info191);

  SettingItemInfo info192 = new SettingItemInfo();
  info192.key = "use_webp_for_icon_opt_config";
  info192.email = "owner54@mail.example";
  info192.description = "封面使用 webp 替换实验";
  info192.type = "Lcom/mimenix/libeffect/settings/UseWebpForIconConfig;";

  settings.put("use_webp_for_icon_opt_config", info192);

  // Mixed case plus a numeric suffix. A lookup must reproduce both exactly.
  SettingItemInfo info193 = new SettingItemInfo();
  info193.key = "jvmMemoryOpt_1440";
  info193.email = "owner06@mail.example";
  info193.description = "jvm opt";
  info193.type = "Lcom/mimenix/performance/setting/JVMMemoryOptConfig;";

  settings.put("jvmMemoryOpt_1440", info193);

  // Ends in _v2, and this method registers no matching key without the suffix.
  SettingItemInfo info194 = new SettingItemInfo();
  info194.key = "lv_dynamic_input_panel_model_settings_v2";
  info194.email = "owner38@mail.example";
  info194.description = "输入框模型配置";
  info194.type = "Lcom/bytedance/dreamina/settings/inputbox/ModelConfig;";

  settings.put("lv_dynamic_input_panel_model_settings_v2", info194);

  SettingItemInfo info195 = new SettingItemInfo();
  info195.key = "input_box_new_ui";
  info195.email = "owner19@mail.example";
  info195.description = "输入框模态切换优化实验";
  info195.type = "Lcom/bytedance/dreamina/settings/generate/InputBoxNewUIConfig;";

  settings.put("input_box_new_ui", info195);

  SettingItemInfo info196 = new SettingItemInfo();
  info196.key = "gen_time_optimization_config";
  info196.email = "owner20@mail.example";
  info196.description = "「生图&生视频」耗时优化实验配置";
  info196.type = "Lcom/bytedance/dreamina/settings/generate/GenerateTimeOptConfig;";

  settings.put("gen_time_optimization_config", info196);

  SettingItemInfo info197 = new SettingItemInfo();
  info197.key = "generate_error_msg_v2";
  info197.email = "owner33@mail.example";
  info197.description = "调整生成失败及排队透传文案-2.0开关";
  info197.type = "Lcom/bytedance/dreamina/settings/generate/OptionsConfig;";

  settings.put("generate_error_msg_v2", info197);

  SettingItemInfo info198 = new SettingItemInfo();
  info198.key = "ug_invite_activity_config";
  info198.email = "owner12@mail.example";
  info198.description = "裂变活动入口";
  info198.type = "Lcom/bytedance/dreamina/settings/ug/UgInviteActivityConfig;";

  settings.put("ug_invite_activity_config", info198);

  // filter_panel_optimize and filter_panel_optimize_v2, which comes later, are two independent
  // entries. Registering one does not replace the other.
  SettingItemInfo info199 = new SettingItemInfo();
  info199.key = "filter_panel_optimize";
  info199.email = "owner64@mail.example";
  info199.description = "滤镜面板性能优化实验分组";
  info199.type = "Lcom/mimenix/libeffect/settings/FilterPanelOptimize;";

  settings.put("filter_panel_optimize", info199);

  SettingItemInfo info200 = new SettingItemInfo();
  info200.key = "producer_image_config";
  info200.email = "owner07@mail.example";
  info200.description = "图片优化";
  info200.type = "Lcom/bytedance/ralmedor/config/ProducerImageConfig;";

  settings.put("producer_image_config", info200);

  SettingItemInfo info201 = new SettingItemInfo();
  info201.key = "effect_trigger_init_opt_config";
  info201.email = "owner30@mail.example";
  info201.description = "EffectTriggerInit延迟初始化";
  info201.type = "Lcom/mimenix/performance/setting/EffectTriggerInitOptConfig;";

  settings.put("effect_trigger_init_opt_config", info201);

  SettingItemInfo info202 = new SettingItemInfo();
  info202.key = "pippit_help_center_config";
  info202.email = "owner07@mail.example";
  info202.description = "帮助中心参数配置";
  info202.type = "Lcom/bytedance/dreamina/settings/nativesettings/utils/HelpCenterParamsConfig;";

  settings.put("pippit_help_center_config", info202);

  SettingItemInfo info203 = new SettingItemInfo();
  info203.key = "pre_fetch_optimize_v1";
  info203.email = "owner47@mail.example";
  info203.description = "素材面板QPS优化开关控制";
  info203.type = "Lcom/mimenix/libeffect/settings/MaterialPanelPrefetchOptimizeConfig;";

  settings.put("pre_fetch_optimize_v1", info203);

  SettingItemInfo info204 = new SettingItemInfo();
  info204.key = "dreamina_share_panel_config";
  info204.email = "owner74@mail.example";
  info204.description = "分享面板配置，含渠道、ui";
  // The descriptor names the raw java.util.Map interface. Field descriptors erase generic type
  // arguments, so nothing in this record says what the map's keys or values are.
  info204.type = "Ljava/util/Map;";

  settings.put("dreamina_share_panel_config", info204);

  SettingItemInfo info205 = new SettingItemInfo();
  info205.key = "ugc_publish_tech_config";
  info205.email = "owner75";
  info205.description = "UGC发布技术配置";
  info205.type = "Lcom/bytedance/dreamina/settings/publish/UgcPublishTechConfig;";

  settings.put("ugc_publish_tech_config", info205);

  SettingItemInfo info206 = new SettingItemInfo();
  info206.key = "hybrid_init_task_opt_config";
  info206.email = "owner30@mail.example";
  info206.description = "HybridInitTask耗时优化";
  info206.type = "Lcom/mimenix/performance/setting/HybridInitTaskOptConfig;";

  settings.put("hybrid_init_task_opt_config", info206);

  SettingItemInfo info207 = new SettingItemInfo();
  info207.key = "daily_login_gift_dialog_config";
  info207.email = "owner14@mail.example";
  info207.description = "日登权益弹窗配置";
  // Descriptor of java.lang.String, so the declared type of this setting is plain text rather than
  // a structured config class.
  info207.type = "Ljava/lang/String;";

  settings.put("daily_login_gift_dialog_config", info207);

  SettingItemInfo info208 = new SettingItemInfo();
  info208.key = "ratio_sync_memory";
  info208.email = "owner76@mail.example";
  info208.description = "生图生视频的比例记忆";
  info208.type = "Lcom/bytedance/dreamina/settings/generate/RatioSyncMemoryConfig;";

  settings.put("ratio_sync_memory", info208);

  SettingItemInfo info209 = new SettingItemInfo();
  info209.key = "luster_config";
  info209.email = "owner119@mail.example";
  info209.description = "luster 性能优化";
  info209.type = "Lcom/mimenix/performance/setting/LusterConfig;";

  settings.put("luster_config", info209);

  SettingItemInfo info210 = new SettingItemInfo();
  info210.key = "lv_dynamic_turbo_video_model_settings";
  info210.email = "owner77@mail.example";
  info210.description = "沉浸式短片模型配置";
  info210.type = "Lcom/bytedance/dreamina/settings/inputbox/TurboVideoModelConfig;";

  settings.put("lv_dynamic_turbo_video_model_settings", info210);

  SettingItemInfo info211 = new SettingItemInfo();
  info211.key = "lv_dynamic_ab_native_asset_input_box";
  info211.email = "owner19@mail.example";
  info211.description = "资产页输入框 Native 化实验配置";
  info211.type = "Lcom/bytedance/dreamina/settings/inputbox/NativeAssetInputBoxConfig;";

  settings.put("lv_dynamic_ab_native_asset_input_box", info211);

  SettingItemInfo info212 = new SettingItemInfo();
  info212.key = "lynx_edit_enable";
  info212.email = "owner78@mail.example";
  info212.description = "控制lynx edit能否调用requestChild";
  info212.type = "Lcom/mimenix/core/settings/LynxEditConfig;";

  settings.put("lynx_edit_enable", info212);

  SettingItemInfo info213 = new SettingItemInfo();
  info213.key = "lv_dynamic_ab_launch_unified_agent_history_window";
  info213.email = "owner79@mail.example";
  info213.description = "综合 Agent 长会话窗口实验";
  info213.type = "Lcom/bytedance/dreamina/settings/inputbox/UnifiedAgentHistoryWindowConfig;";

  settings.put("lv_dynamic_ab_launch_unified_agent_history_window", info213);

  SettingItemInfo info214 = new SettingItemInfo();
  info214.key = "face_detect";
  info214.email = "owner05@mail.example";
  info214.description = "控制人脸检测弹窗";
  info214.type = "Lcom/ralmedor/main/utils/FaceDetectConfig;";

  settings.put("face_detect", info214);

  SettingItemInfo info215 = new SettingItemInfo();
  info215.key = "new_text_template_js_hot_update";
  info215.email = "owner80@mail.example";
  info215.description = "文字模板js热更新配置";
  info215.type = "Lcom/mimenix/libeffect/manager/TextTemplateScriptHotUpdateConfig;";

  settings.put("new_text_template_js_hot_update", info215);

  SettingItemInfo info216 = new SettingItemInfo();
  info216.key = "lv_dynamic_ab_native_unified_agent_embed";
  info216.email = "owner19@mail.example";
  info216.description = "首页综合输入框 Native UnifiedAgent 实验配置";
  info216.type = "Lcom/bytedance/dreamina/settings/inputbox/NativeUnifiedAgentEmbedConfig;";

  settings.put("lv_dynamic_ab_native_unified_agent_embed", info216);

  SettingItemInfo info217 = new SettingItemInfo();
  info217.key = "fresco_memory_config";
  info217.email = "owner21@mail.example";
  info217.description = "Fresco 内存缓存设置";
  info217.type = "Lcom/mimenix/gallery/opt/config/FrescoMemoryConfig;";

  settings.put("fresco_memory_config", info217);

  // Shares its description text with gallery_sort_time_config, registered earlier. Only the key
  // and descriptor tell the two records apart.
  SettingItemInfo info218 = new SettingItemInfo();
  info218.key = "gallery_video_media_optimize_config";
  info218.email = "owner21@mail.example";
  info218.description = "相册时间排序配置";
  info218.type = "Lcom/mimenix/gallery/opt/config/VideoMediaOptimizeConfig;";

  settings.put("gallery_video_media_optimize_config", info218);

  SettingItemInfo info219 = new SettingItemInfo();
  info219.key = "ab_test_stop_close_io";
  info219.email = "owner01@mail.example";
  info219.description = "点播播放器stop立即停止下载实验";
  info219.type = "Lcom/mimenix/core/settings/AbVideoCloseIoWhenStop;";

  settings.put("ab_test_stop_close_io", info219);

  SettingItemInfo info220 = new SettingItemInfo();
  info220.key = "fast_native_config";
  info220.email = "owner25@mail.example";
  info220.description = "JNI高频调用方法切换FastNative";
  info220.type = "Lcom/mimenix/performance/setting/FastNativeConfig;";

  settings.put("fast_native_config", info220);

  SettingItemInfo info221 = new SettingItemInfo();
  info221.key = "argus_recovery_config";
  info221.email = "owner60";
  info221.description = "Argus安全模块容灾配置";
  info221.type = "Lcom/bytedance/ies/bullet/base/settings/ArgusRecoveryConfigSettings;";

  settings.put("argus_recovery_config", info221);

  SettingItemInfo info222 = new SettingItemInfo();
  info222.key = "pineapple";
  info222.email = "owner56";
  info222.description = "Pineapple体验容灾配置";
  info222.type = "Lcom/bytedance/ies/bullet/service/base/settings/PineappleConfig;";

  settings.put("pineapple", info222);

  SettingItemInfo info223 = new SettingItemInfo();
  info223.key = "dreamina_explore_channel_activity";
  info223.email = "owner20@mail.example";
  info223.description = "灵感多频道活动Tab下线实验";
  info223.type = "Lcom/bytedance/dreamina/settings/lynx/LynxExploreChannelActivityConfig;";

  settings.put("dreamina_explore_channel_activity", info223);

  // The _v2 upload key. It does not replace upload_config_v1, because the strings differ.
  SettingItemInfo info224 = new SettingItemInfo();
  info224.key = "file_upload_config_v2";
  info224.email = "owner07@mail.example";
  info224.description = "小云雀相册支持文件嗅探";
  info224.type = "Lcom/mimenix/media/PippitUploadAlbumConfig;";

  settings.put("file_upload_config_v2", info224);

  SettingItemInfo info225 = new SettingItemInfo();
  info225.key = "edit_material_lost_optimize_abtest";
  info225.email = "owner81@mail.example";
  info225.description = "多轨素材丢失优化需求";
  info225.type = "Lcom/mimenix/config/EditMaterialLostConfig;";

  settings.put("edit_material_lost_optimize_abtest", info225);

  SettingItemInfo info226 = new SettingItemInfo();
  info226.key = "lv_dynamic_ab_intergen";
  info226.email = "owner18@mail.example";
  info226.description = "即梦App InterGen容器实验";
  info226.type = "Lcom/bytedance/dreamina/settings/story/InterGenMainConfig;";

  settings.put("lv_dynamic_ab_intergen", info226);

  SettingItemInfo info227 = new SettingItemInfo();
  info227.key = "libra_drill_test";
  info227.email = "owner66@mail.example";
  info227.description = "容灾演练, libra";
  info227.type = "Lcom/mimenix/drill/LibraPublishTest;";

  settings.put("libra_drill_test", info227);

  SettingItemInfo info228 = new SettingItemInfo();
  info228.key = "dreamina_feed_single_error_msg";
  info228.email = "owner33@mail.example";
  info228.description = "调整生成失败及排队透传文案-2.0错误文案";
  info228.type = "Lcom/bytedance/dreamina/settings/generate/ImageGenErrorConfig;";

  settings.put("dreamina_feed_single_error_msg", info228);

  SettingItemInfo info229 = new SettingItemInfo();
  info229.key = "lego_opt_config";
  info229.email = "owner06@mail.example";
  info229.description = "启动优化";
  info229.type = "Lcom/mimenix/performance/setting/LegoOptConfig;";

  settings.put("lego_opt_config", info229);

  SettingItemInfo info230 = new SettingItemInfo();
  info230.key = "product_history_category_tab_config";
  info230.email = "owner07@mail.example";
  info230.description = "历史页作品分类 Tab 配置";
  info230.type = "Lcom/bytedance/dreamina/settings/main/ProductHistoryCategoryTabConfig;";

  settings.put("product_history_category_tab_config", info230);

  SettingItemInfo info231 = new SettingItemInfo();
  info231.key = "lv_dynamic_ab_pippit_native_tab_order";
  info231.email = "owner11@mail.example";
  info231.description = "Pippit Native Tab 顺序实验";
  info231.type = "Lcom/ralmedor/main/config/NativeTabOrderExperimentConfig;";

  settings.put("lv_dynamic_ab_pippit_native_tab_order", info231);

  SettingItemInfo info232 = new SettingItemInfo();
  info232.key = "lv_dynamic_ab_pippit_native_homepage";
  info232.email = "team03@mail.example";
  info232.description = "Pippit native homepage settings";
  info232.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitNativeHomepageConfig;";

  settings.put("lv_dynamic_ab_pippit_native_homepage", info232);

  SettingItemInfo info233 = new SettingItemInfo();
  info233.key = "heap_gc_optimizer_config";
  info233.email = "owner57@mail.example";
  info233.description = "稳定性内存优化实验";
  info233.type = "Lcom/mimenix/performance/setting/HeapGCOptimizerConfig;";

  settings.put("heap_gc_optimizer_config", info233);

  SettingItemInfo info234 = new SettingItemInfo();
  info234.key = "lv_feed_detail_action_cache_config";
  info234.email = "owner78@mail.example";
  info234.description = "控制删除数据库中累积动作的数据";
  info234.type = "Lcom/mimenix/core/settings/FeedDetailActionCache;";

  settings.put("lv_feed_detail_action_cache_config", info234);

  SettingItemInfo info235 = new SettingItemInfo();
  info235.key = "draft_feature_unify";
  info235.email = "owner24@mail.example";
  info235.description = "草稿特征统一管理";
  info235.type = "Lcom/mimenix/libeffect/settings/DraftFeatureUnifyConfig;";

  settings.put("draft_feature_unify", info235);

  SettingItemInfo info236 = new SettingItemInfo();
  info236.key = "stability_abtest_config";
  info236.email = "owner57@mail.example";
  info236.description = "稳定性优化实验";
  info236.type = "Lcom/mimenix/performance/setting/StabilityAbtestConfig;";

  settings.put("stability_abtest_config", info236);

  SettingItemInfo info237 = new SettingItemInfo();
  info237.key = "lv_dynamic_ab_agent_personalization";
  info237.email = "owner13@mail.example";
  info237.description = "Agent 个性化配置实验";
  info237.type = "Lcom/bytedance/dreamina/settings/inputbox/AgentPersonalizationExperimentConfig;";

  settings.put("lv_dynamic_ab_agent_personalization", info237);

  SettingItemInfo info238 = new SettingItemInfo();
  info238.key = "cc_dynamic_ab_preload_simple_sdk";
  info238.email = "owner01@mail.example";
  info238.description = "简播sdk提前加载实验配置";
  info238.type = "Lcom/mimenix/core/settings/VideoPreloadConfig;";

  settings.put("cc_dynamic_ab_preload_simple_sdk", info238);

  SettingItemInfo info239 = new SettingItemInfo();
  info239.key = "draw_feed_lag_opt_config";
  info239.email = "owner42@mail.example";
  info239.description = "内流页一些影响卡顿的优化";
  info239.type = "Lcom/mimenix/libmedia/setting/DrawFeedLagOptConfig;";

  settings.put("draw_feed_lag_opt_config", info239);

  // Its description text is identical to the one on downloader_config, registered later, while the
  // descriptors name different classes.
  SettingItemInfo info240 = new SettingItemInfo();
  info240.key = "producer_export_config";
  info240.email = "owner07@mail.example";
  info240.description = "保存优化";
  info240.type = "Lcom/bytedance/dreamina/utils/file/ProducerExportConfig;";

  settings.put("producer_export_config", info240);

  SettingItemInfo info241 = new SettingItemInfo();
  info241.key = "lv_dynamic_ab_pippit_artifact_preview_tools";
  info241.email = "owner82@mail.example";
  info241.description = "小云雀产物预览新增图片视频工具 Libra 实验";
  info241.type = "Lcom/bytedance/pippit/unifiedagent/impl/artifact/PippitArtifactPreviewToolsExperimentConfig;";

  settings.put("lv_dynamic_ab_pippit_artifact_preview_tools", info241);

  SettingItemInfo info242 = new SettingItemInfo();
  info242.key = "lv_dynamic_ab_prompt_rewrite";
  info242.email = "owner19@mail.example";
  info242.description = "输入框 Prompt 改写实验";
  info242.type = "Lcom/bytedance/dreamina/settings/inputbox/PromptRewriteAbTestConfig;";

  settings.put("lv_dynamic_ab_prompt_rewrite", info242);

  SettingItemInfo info243 = new SettingItemInfo();
  info243.key = "dreamina_muti_image_landing";
  info243.email = "owner71@mail.example";
  info243.description = "用户上传参考图后直接进入输入框，还是直接进入参考详情页面";
  info243.type = "Lcom/bytedance/dreamina/settings/generate/MultiRefImageLandingConfig;";

  settings.put("dreamina_muti_image_landing", info243);

  SettingItemInfo info244 = new SettingItemInfo();
  info244.key = "material_edit_session";
  info244.email = "owner83@mail.example";
  info244.description = "编辑session实时序列上报实验";
  info244.type = "Lcom/mimenix/libeffect/settings/EditSessionSeqReportConfig;";

  settings.put("material_edit_session", info244);

  SettingItemInfo info245 = new SettingItemInfo();
  info245.key = "loki_update_config";
  info245.email = "owner36@mail.example";
  info245.description = "loki启动更新实验";
  info245.type = "Lcom/mimenix/performance/setting/LokiUpdateConfig;";

  settings.put("loki_update_config", info245);

  SettingItemInfo info246 = new SettingItemInfo();
  info246.key = "jato_opt_config";
  info246.email = "owner06@mail.example";
  info246.description = "jato优化";
  info246.type = "Lcom/mimenix/performance/setting/JatoOptConfig;";

  settings.put("jato_opt_config", info246);

  SettingItemInfo info247 = new SettingItemInfo();
  info247.key = "launch_opt_common_config";
  info247.email = "owner36@mail.example";
  info247.description = "启动耗时优化";
  info247.type = "Lcom/mimenix/performance/setting/LaunchCommonOptConfig;";

  settings.put("launch_opt_common_config", info247);

  // The two-column counterpart of the three-column image-loss entry registered earlier.
  SettingItemInfo info248 = new SettingItemInfo();
  info248.key = "dreamina_two_column_image_loss";
  info248.email = "owner20@mail.example";
  info248.description = "即梦APP灵感流图片压缩率优化子实验(双列)";
  // The same descriptor string as the three-column image-loss entry. One type, two keys, two
  // separate record objects.
  info248.type = "Lcom/bytedance/dreamina/settings/lynx/LynxExploreImageLossConfig;";

  settings.put("dreamina_two_column_image_loss", info248);

  SettingItemInfo info249 = new SettingItemInfo();
  info249.key = "weak_network_hint_config";
  info249.email = "owner07@mail.example";
  info249.description = "弱网优化";
  info249.type = "Lcom/bytedance/dreamina/settings/network/WeakNetworkConfig;";

  settings.put("weak_network_hint_config", info249);

  SettingItemInfo info250 = new SettingItemInfo();
  info250.key = "import_live_photo";
  info250.email = "owner55@mail.example";
  info250.description = "导入支持实况";
  info250.type = "Lcom/mimenix/gallery/config/ImportLiveConfig;";

  settings.put("import_live_photo", info250);

  SettingItemInfo info251 = new SettingItemInfo();
  info251.key = "effects_panel_optimize";
  info251.email = "owner54@mail.example";
  info251.description = "特效面板性能优化实验分组";
  info251.type = "Lcom/mimenix/libeffect/settings/EffectsPanelOptimize;";

  settings.put("effects_panel_optimize", info251);

  // Distinct from lag_opt_q4_v3_config, registered later. Both stay in the map.
  SettingItemInfo info252 = new SettingItemInfo();
  info252.key = "lag_opt_q4_config";
  info252.email = "owner25@mail.example";
  info252.description = "Q4卡顿ANR优化";
  info252.type = "Lcom/mimenix/performance/setting/LagOptQ4Config;";

  settings.put("lag_opt_q4_config", info252);

  SettingItemInfo info253 = new SettingItemInfo();
  info253.key = "launch_delay_config";
  info253.email = "owner34@mail.example";
  info253.description = "启动劣化实验";
  info253.type = "Lcom/mimenix/performance/LaunchDelayConfig;";

  settings.put("launch_delay_config", info253);

  SettingItemInfo info254 = new SettingItemInfo();
  info254.key = "pippit_sync_publish_config";
  info254.email = "owner84@mail.example";
  info254.description = "抖音分享前同步发布小云雀配置";
  info254.type = "Lcom/bytedance/dreamina/settings/ug/SyncPublishConfig;";

  settings.put("pippit_sync_publish_config", info254);

  SettingItemInfo info255 = new SettingItemInfo();
  info255.key = "cold_start_input_opt_config";
  info255.email = "owner25@mail.example";
  info255.description = "卡顿ANR优化：冷启动延长anr的超时时间";
  info255.type = "Lcom/mimenix/performance/setting/ColdStartInputOptConfig;";

  settings.put("cold_start_input_opt_config", info255);

  SettingItemInfo info256 = new SettingItemInfo();
  info256.key = "simple_player_execute_opt";
  info256.email = "owner42@mail.example";
  info256.description = "simplePlayer执行调度优化";
  info256.type = "Lcom/mimenix/libmedia/setting/SimplePlayerExecuteOptConfig;";

  settings.put("simple_player_execute_opt", info256);

  SettingItemInfo info257 = new SettingItemInfo();
  info257.key = "gallery_file_optimize_config";
  info257.email = "owner21@mail.example";
  info257.description = "相册文件相关优化";
  info257.type = "Lcom/mimenix/gallery/opt/config/FileOptimizeConfig;";

  settings.put("gallery_file_optimize_config", info257);

  SettingItemInfo info258 = new SettingItemInfo();
  info258.key = "push_keepalive";
  info258.email = "owner19@mail.example";
  info258.description = "push";
  info258.type = "Lcom/bytedance/dreamina/settings/host/PushKeepAliveEntity;";

  settings.put("push_keepalive", info258);

  SettingItemInfo info259 = new SettingItemInfo();
  info259.key = "gallery_fresco_heif_config";
  info259.email = "owner21@mail.example";
  info259.description = "HEIF模块接入";
  info259.type = "Lcom/mimenix/gallery/opt/config/FrescoEnableHeifConfig;";

  settings.put("gallery_fresco_heif_config", info259);

  // A single-word key. Any runtime record under this name is replaced when the built-ins are
  // applied.
  SettingItemInfo info260 = new SettingItemInfo();
  info260.key = "resourceloader";
  info260.email = "owner85";
  info260.description = "资源加载配置";
  info260.type = "Lcom/bytedance/ies/bullet/service/base/settings/ResourceLoaderSettingsConfig;";

  settings.put("resourceloader", info260);

  SettingItemInfo info261 = new SettingItemInfo();
  info261.key = "network_request_config";
  info261.email = "owner07";
  info261.description = "Network Request Configuration";
  info261.type = "Lcom/mimenix/config/NetworkRequestConfig;";

  settings.put("network_request_config", info261);

  SettingItemInfo info262 = new SettingItemInfo();
  info262.key = "optimize_metadata_length";
  info262.email = "owner79@mail.example";
  info262.description = "Metadata 长度治理-国内";
  info262.type = "Lcom/alvalix/ve/settings/MetadataOptimizationConfig;";

  settings.put("optimize_metadata_length", info262);

  SettingItemInfo info263 = new SettingItemInfo();
  info263.key = "commerce_webview_params";
  info263.email = "owner05@mail.example";
  info263.description = "用户网页拼接默认参数";
  info263.type = "Lcom/bytedance/dreamina/settings/explore/WebViewParamsConfig;";

  settings.put("commerce_webview_params", info263);

  SettingItemInfo info264 = new SettingItemInfo();
  info264.key = "switch_center";
  info264.email = "owner37@mail.example";
  info264.description = "敏捷开关";
  // Another java.lang.String descriptor. This setting is declared as text, not as a config class.
  info264.type = "Ljava/lang/String;";

  settings.put("switch_center", info264);

  SettingItemInfo info265 = new SettingItemInfo();
  info265.key = "lv_dynamic_ab_launch_unified_agent_mode";
  info265.email = "owner38@mail.example";
  info265.description = "综合 Agent 模式切换实验";
  info265.type = "Lcom/bytedance/dreamina/settings/inputbox/UnifiedAgentModeConfig;";

  settings.put("lv_dynamic_ab_launch_unified_agent_mode", info265);

  // A three-letter key, the shortest here. A runtime registration that picks the same short name
  // loses to this record.
  SettingItemInfo info266 = new SettingItemInfo();
  info266.key = "mix";
  info266.email = "owner53";
  info266.description = "容器融合配置";
  info266.type = "Lcom/bytedance/ies/bullet/base/settings/MixConfig;";

  settings.put("mix", info266);

  SettingItemInfo info267 = new SettingItemInfo();
  info267.key = "thread_suspend_jato_opt";
  info267.email = "owner03@mail.example";
  info267.description = "threadSuspendJatoOpt";
  info267.type = "Lcom/mimenix/performance/setting/ThreadSuspendJatoOpt;";

  settings.put("thread_suspend_jato_opt", info267);

  SettingItemInfo info268 = new SettingItemInfo();
  info268.key = "dreamina_creator_agreement_config";
  info268.email = "owner20@mail.example";
  info268.description = "创作者协议";
  info268.type = "Lcom/bytedance/dreamina/settings/publish/CreatorAgreementConfig;";

  settings.put("dreamina_creator_agreement_config", info268);

  // The key "redirect" and the earlier "redirect_rules" are separate exact keys with different
  // descriptors.
  SettingItemInfo info269 = new SettingItemInfo();
  info269.key = "redirect";
  info269.email = "owner86";
  info269.description = "AnnieX重定向相关配置";
  info269.type = "Lcom/bytedance/ies/bullet/base/settings/AnnieXRedirectSettingsConfig;";

  settings.put("redirect", info269);

  SettingItemInfo info270 = new SettingItemInfo();
  info270.key = "fix_manual_facelift_vip_config";
  info270.email = "owner87@mail.example";
  info270.description = "修复手动瘦脸 VIP 角标展示配置";
  info270.type = "Lcom/mimenix/core/settings/FixManualFaceLiftVipConfig;";

  settings.put("fix_manual_facelift_vip_config", info270);

  SettingItemInfo info271 = new SettingItemInfo();
  info271.key = "new_dreamina_launch_video";
  info271.email = "owner88@mail.example";
  info271.description = "即梦APP开屏视频动画实验2";
  info271.type = "Lcom/bytedance/dreamina/settings/launch/LaunchVideoABConfig;";

  settings.put("new_dreamina_launch_video", info271);

  SettingItemInfo info272 = new SettingItemInfo();
  info272.key = "dreamina_share_reflow_config";
  info272.email = "owner74@mail.example";
  info272.description = "分享回流正则匹配";
  info272.type = "Lcom/bytedance/dreamina/settings/ug/ShareReflowConfig;";

  settings.put("dreamina_share_reflow_config", info272);

  SettingItemInfo info273 = new SettingItemInfo();
  info273.key = "simplayer_prerender_config";
  info273.email = "owner42@mail.example";
  info273.description = "简播预渲染";
  info273.type = "Lcom/mimenix/setting/SimPlayerPrerenderConfig;";

  settings.put("simplayer_prerender_config", info273);

  SettingItemInfo info274 = new SettingItemInfo();
  info274.key = "short_video_network_quality_resolution_mapping";
  info274.email = "owner33@mail.example";
  info274.description = "网络质量与视频分辨率配置策略";
  info274.type = "Lcom/bytedance/dreamina/settings/story/NetResolutionMapping;";

  settings.put("short_video_network_quality_resolution_mapping", info274);

  SettingItemInfo info275 = new SettingItemInfo();
  info275.key = "subtitle_panel_optimize";
  info275.email = "owner64@mail.example";
  info275.description = "字幕模板面板性能优化实验分组";
  info275.type = "Lcom/mimenix/libeffect/settings/SubtitlePanelOptimize;";

  settings.put("subtitle_panel_optimize", info275);

  SettingItemInfo info276 = new SettingItemInfo();
  info276.key = "inspiration_ugc_config";
  info276.email = "owner07@mail.example";
  info276.description = "小云雀UGC实验";
  info276.type = "Lcom/mimenix/ugc/PippitUGCPublishConfig;";

  settings.put("inspiration_ugc_config", info276);

  SettingItemInfo info277 = new SettingItemInfo();
  info277.key = "dreamina_lines_act_master_effect";
  info277.email = "owner89@mail.example";
  info277.description = "大师模式按实验放量开放入口";
  info277.type = "Lcom/bytedance/dreamina/settings/aifunction/LinesActMasterEffectConfig;";

  settings.put("dreamina_lines_act_master_effect", info277);

  SettingItemInfo info278 = new SettingItemInfo();
  info278.key = "splash_ad_parallel_config";
  info278.email = "owner90@mail.example";
  info278.description = "开屏广告业务并行实验";
  info278.type = "Lcom/mimenix/start/splash/SplashAdParallelConfig;";

  settings.put("splash_ad_parallel_config", info278);

  SettingItemInfo info279 = new SettingItemInfo();
  info279.key = "dreamina_tourist_user";
  info279.email = "owner91@mail.example";
  info279.description = "游客态开放使用AI生成等功能";
  info279.type = "Lcom/bytedance/dreamina/settings/account/TouristConfig;";

  settings.put("dreamina_tourist_user", info279);

  SettingItemInfo info280 = new SettingItemInfo();
  info280.key = "product_history_page_size_config";
  info280.email = "owner07@mail.example";
  info280.description = "历史页作品请求分页与最大响应包大小实验配置";
  info280.type = "Lcom/bytedance/dreamina/settings/main/ProductHistoryPageSizeConfig;";

  settings.put("product_history_page_size_config", info280);

  SettingItemInfo info281 = new SettingItemInfo();
  info281.key = "jit_compiler_config";
  info281.email = "owner25@mail.example";
  info281.description = "卡顿ANR优化:JIT编译优化+禁用File exist方法的栈回溯";
  info281.type = "Lcom/mimenix/performance/setting/JitCompilerConfig;";

  settings.put("jit_compiler_config", info281);

  SettingItemInfo info282 = new SettingItemInfo();
  info282.key = "dreamina_use_metaplayer";
  info282.email = "owner92@mail.example";
  info282.description = "即梦-接入 MetaPlayer 用于替换短片中的播放器-Android 单端";
  info282.type = "Lcom/bytedance/dreamina/settings/story/MetaPlayerConfig;";

  settings.put("dreamina_use_metaplayer", info282);

  // The tt_ prefix is part of the exact key. No lookup strips or adds prefixes.
  SettingItemInfo info283 = new SettingItemInfo();
  info283.key = "tt_platform_optimize_config";
  info283.email = "owner93";
  info283.description = "平台架构优化相关配置";
  info283.type = "Lcom/ss/android/article/base/settings/PlatformOptimizeConfig;";

  settings.put("tt_platform_optimize_config", info283);

  SettingItemInfo info284 = new SettingItemInfo();
  info284.key = "gallery_might_useless_func_opt";
  info284.email = "owner21@mail.example";
  info284.description = "相册列数配置";
  info284.type = "Lcom/mimenix/gallery/opt/config/GalleryUselessFuncOpt;";

  settings.put("gallery_might_useless_func_opt", info284);

  SettingItemInfo info285 = new SettingItemInfo();
  info285.key = "dreamina_career_questionnaire";
  info285.email = "owner26@mail.example";
  info285.description = "职业问卷调查实验";
  info285.type = "Lcom/bytedance/dreamina/settings/questionnaire/QuestionConfig;";

  settings.put("dreamina_career_questionnaire", info285);

  SettingItemInfo info286 = new SettingItemInfo();
  info286.key = "finalizer_daemon_config";
  info286.email = "owner119@mail.example";
  info286.description = "finalizer deamon crash优化";
  info286.type = "Lcom/mimenix/performance/setting/FinalizerDaemonConfig;";

  settings.put("finalizer_daemon_config", info286);

  SettingItemInfo info287 = new SettingItemInfo();
  info287.key = "subtitle_panel_fetch_pages";
  info287.email = "owner54@mail.example";
  info287.description = "字幕模板面板性能优化分页配置";
  info287.type = "Lcom/mimenix/libeffect/settings/SubtitlePanelFetchPages;";

  settings.put("subtitle_panel_fetch_pages", info287);

  SettingItemInfo info288 = new SettingItemInfo();
  info288.key = "lv_dynamic_ab_launch_homepage_phase2";
  info288.email = "owner46@mail.example";
  // The description ties false to the old homepage and true to the new one, although the
  // descriptor names a config class rather than java.lang.Boolean.
  info288.description = "首页二期改版：false 旧首页，true 新首页";
  info288.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitHomepagePhase2Config;";

  settings.put("lv_dynamic_ab_launch_homepage_phase2", info288);

  SettingItemInfo info289 = new SettingItemInfo();
  info289.key = "main_thread_verify_class";
  info289.email = "owner25@mail.example";
  info289.description = "卡顿ANR优化：提起提升主线程优先级和提前进行disable verify class";
  info289.type = "Lcom/mimenix/performance/setting/MainThreadVerifyClassConfig;";

  settings.put("main_thread_verify_class", info289);

  SettingItemInfo info290 = new SettingItemInfo();
  info290.key = "alog_opt_config";
  info290.email = "owner25@mail.example";
  info290.description = "中间层alog卡顿优化";
  info290.type = "Lcom/mimenix/performance/setting/ALogOptConfig;";

  settings.put("alog_opt_config", info290);

  SettingItemInfo info291 = new SettingItemInfo();
  info291.key = "ai_shorts_sub_ab";
  info291.email = "owner09@mail.example";
  info291.description = "智能长改短入口时长子实验";
  info291.type = "Lcom/mimenix/gallery/config/AIShortsConfig;";

  settings.put("ai_shorts_sub_ab", info291);

  SettingItemInfo info292 = new SettingItemInfo();
  info292.key = "upgrade_manager_config";
  info292.email = "owner07@mail.example";
  info292.description = "灰度更新升级组件ab实验";
  info292.type = "Lcom/lemon/upgrade/v2/UpgradeManagerConfig;";

  settings.put("upgrade_manager_config", info292);

  SettingItemInfo info293 = new SettingItemInfo();
  info293.key = "alog_sensitive_filter_config";
  info293.email = "owner70@mail.example";
  info293.description = "ALog 敏感词替换";
  info293.type = "Lcom/mimenix/performance/setting/ALogSensitiveConfig;";

  settings.put("alog_sensitive_filter_config", info293);

  SettingItemInfo info294 = new SettingItemInfo();
  info294.key = "material_panel_webp_support_v2";
  info294.email = "owner54@mail.example";
  info294.description = "封面全面使用 webp 替换实验";
  info294.type = "Lcom/mimenix/libeffect/settings/AllInWebpForIconConfig;";

  settings.put("material_panel_webp_support_v2", info294);

  SettingItemInfo info295 = new SettingItemInfo();
  info295.key = "disk_clean_tech_config";
  info295.email = "owner75";
  info295.description = "磁盘清理技术配置";
  info295.type = "Lcom/bytedance/ralmedor/diskcleanapi/config/DiskCleanTechConfig;";

  settings.put("disk_clean_tech_config", info295);

  // The _v2 key is registered before _v1 just below. Both end up in the map, and the order matters
  // only for maps that keep insertion order.
  SettingItemInfo info296 = new SettingItemInfo();
  info296.key = "dreamina_framework_update_v2";
  info296.email = "owner17@mail.example";
  info296.description = "即梦APP框架升级实验二";
  info296.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2Config;";

  settings.put("dreamina_framework_update_v2", info296);

  // The _v1 key, a separate entry from _v2 above. Neither replaces the other.
  SettingItemInfo info297 = new SettingItemInfo();
  info297.key = "dreamina_framework_update_v1";
  info297.email = "owner17@mail.example";
  info297.description = "即梦APP框架升级实验一";
  info297.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV1Config;";

  settings.put("dreamina_framework_update_v1", info297);

  // The _v2 filter key. The earlier unsuffixed key remains as a separate entry.
  SettingItemInfo info298 = new SettingItemInfo();
  info298.key = "filter_panel_optimize_v2";
  info298.email = "owner47@mail.example";
  info298.description = "滤镜面板接口合并+预加载";
  info298.type = "Lcom/mimenix/libeffect/settings/FilterPanelOptConfigV2;";

  settings.put("filter_panel_optimize_v2", info298);

  SettingItemInfo info299 = new SettingItemInfo();
  info299.key = "material_panel_ued_config";
  info299.email = "owner94@mail.example";
  info299.description = "素材面板调节底栏交互优化配置";
  info299.type = "Lcom/mimenix/config/MaterialPanelUedConfig;";

  settings.put("material_panel_ued_config", info299);

  SettingItemInfo info300 = new SettingItemInfo();
  info300.key = "sdk_key_BDUGLocationKit";
  info300.email = "owner95@mail.example";
  info300.description = "bd_LocationSDK相关配置";
  info300.type = "Lcom/mimenix/location/setttings/BdLocationSDKConfig;";

  settings.put("sdk_key_BDUGLocationKit", info300);

  SettingItemInfo info301 = new SettingItemInfo();
  info301.key = "disk_clean_config";
  info301.email = "xxx@mail.example";
  info301.description = "磁盘清理配置";
  info301.type = "Lcom/bytedance/ralmedor/diskcleanimpl/config/DiskCleanConfig;";

  settings.put("disk_clean_config", info301);

  SettingItemInfo info302 = new SettingItemInfo();
  info302.key = "lynx_player_hls_config";
  info302.email = "owner09@mail.example";
  info302.description = "播放器hls实验";
  info302.type = "Lcom/mimenix/core/settings/LynxPlayerHlsConfig;";

  settings.put("lynx_player_hls_config", info302);

  SettingItemInfo info303 = new SettingItemInfo();
  info303.key = "short_drama_commercial_strategy";
  info303.email = "team02@mail.example";
  info303.description = "短剧商业化策略配置";
  info303.type = "Lcom/bytedance/dreamina/settings/story/ShortDramaCommercialStrategyConfig;";

  settings.put("short_drama_commercial_strategy", info303);

  SettingItemInfo info304 = new SettingItemInfo();
  info304.key = "gallery_cache_config";
  info304.email = "owner21@mail.example";
  info304.description = "相册Fresco缓存配置";
  info304.type = "Lcom/mimenix/gallery/opt/config/FrescoGalleryCacheConfig;";

  settings.put("gallery_cache_config", info304);

  SettingItemInfo info305 = new SettingItemInfo();
  info305.key = "download_thread_config";
  info305.email = "owner96@mail.example";
  info305.description = "download_thread_config";
  info305.type = "Lcom/mimenix/performance/setting/NetDownloadThreadConfig;";

  settings.put("download_thread_config", info305);

  // This _v2 key and pp_homepage_tool_config, registered later, are separate entries with
  // different descriptors.
  SettingItemInfo info306 = new SettingItemInfo();
  info306.key = "pp_homepage_tool_config_v2";
  info306.email = "team03@mail.example";
  info306.description = "首页二期场景工具";
  info306.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitHomepageToolV2Config;";

  settings.put("pp_homepage_tool_config_v2", info306);

  SettingItemInfo info307 = new SettingItemInfo();
  info307.key = "snap_boost_cold_boot";
  info307.email = "owner30@mail.example";
  info307.description = "SnapBoost冷启动优化配置";
  info307.type = "Lcom/mimenix/performance/setting/SnapBoostColdBootConfig;";

  settings.put("snap_boost_cold_boot", info307);

  SettingItemInfo info308 = new SettingItemInfo();
  info308.key = "opt_loading_bugs";
  info308.email = "owner54@mail.example";
  info308.description = "优化 category loading 的开关控制";
  info308.type = "Lcom/mimenix/libeffect/settings/OptLoadingBugsConfig;";

  settings.put("opt_loading_bugs", info308);

  SettingItemInfo info309 = new SettingItemInfo();
  info309.key = "account_group_login_config";
  info309.email = "owner97@mail.example";
  info309.description = "共享登录配置";
  info309.type = "Lcom/bytedance/dreamina/settings/account/AccountGroupLoginConfig;";

  settings.put("account_group_login_config", info309);

  // The generic key "common" collides easily with a runtime name, and any such runtime record is
  // replaced by this one.
  SettingItemInfo info310 = new SettingItemInfo();
  info310.key = "common";
  info310.email = "owner85";
  info310.description = "容器常规配置";
  info310.type = "Lcom/bytedance/ies/bullet/service/base/settings/CommonConfig;";

  settings.put("common", info310);

  SettingItemInfo info311 = new SettingItemInfo();
  info311.key = "view_inflate_config";
  info311.email = "owner30@mail.example";
  info311.description = "view预加载卡顿优化";
  info311.type = "Lcom/mimenix/performance/setting/ViewInflateConfig;";

  settings.put("view_inflate_config", info311);

  SettingItemInfo info312 = new SettingItemInfo();
  // Its casing differs from the descriptor's class name, which capitalizes the L. The map key is
  // this exact string.
  info312.key = "DeeplinkAllowList";
  info312.email = "owner98@mail.example";
  info312.description = "DeepLink 允许名单";
  info312.type = "Lcom/bytedance/dreamina/settings/main/DeepLinkAllowList;";

  settings.put("DeeplinkAllowList", info312);

  SettingItemInfo info313 = new SettingItemInfo();
  info313.key = "gc_blocker";
  info313.email = "owner30@mail.example";
  info313.description = "GC抑制AB配置";
  info313.type = "Lcom/mimenix/performance/setting/GcBlockerConfig;";

  settings.put("gc_blocker", info313);

  SettingItemInfo info314 = new SettingItemInfo();
  info314.key = "cc_auto_cut_preview_page_optimization";
  info314.email = "owner99@mail.example";
  info314.description = "CC 一键成片产品链路优化需求，加载态优化与模板编辑（预览页）相关的 AB 实验";
  info314.type = "Lcom/mimenix/gallery/opt/config/CCAutoCutPreviewPageOptimizationConfig;";

  settings.put("cc_auto_cut_preview_page_optimization", info314);

  SettingItemInfo info315 = new SettingItemInfo();
  info315.key = "snap_boost_cut_same";
  info315.email = "owner30@mail.example";
  info315.description = "SnapBoost剪同款加载优化配置";
  info315.type = "Lcom/mimenix/performance/setting/SnapBoostCutSameConfig;";

  settings.put("snap_boost_cut_same", info315);

  // Same description text as player_hard_decode_config, registered earlier, but a different key
  // and a different descriptor.
  SettingItemInfo info316 = new SettingItemInfo();
  info316.key = "story_bmf_config";
  info316.email = "owner33@mail.example";
  info316.description = "超分配置";
  info316.type = "Lcom/bytedance/dreamina/settings/story/BmfConfig;";

  settings.put("story_bmf_config", info316);

  // The two-digit suffix 01 is part of the key, so a lookup with 1 alone misses.
  SettingItemInfo info317 = new SettingItemInfo();
  info317.key = "stability_reusable_key_01";
  info317.email = "owner03@mail.example";
  info317.description = "稳定性可复用开关01";
  info317.type = "Lcom/mimenix/performance/setting/StabilityReusableKey01;";

  settings.put("stability_reusable_key_01", info317);

  SettingItemInfo info318 = new SettingItemInfo();
  info318.key = "lv_dynamic_ab_dreamina_intergen_1_1";
  info318.email = "owner33@mail.example";
  info318.description = "推荐tab实验入口";
  info318.type = "Lcom/bytedance/dreamina/settings/story/StoryTabMainConfig;";

  settings.put("lv_dynamic_ab_dreamina_intergen_1_1", info318);

  SettingItemInfo info319 = new SettingItemInfo();
  info319.key = "pippit_clipboard_replicate_recognition_config";
  info319.email = "owner38@mail.example";
  info319.description = "剪贴板视频复刻识别规则";
  info319.type = "Lcom/bytedance/dreamina/settings/host/ClipboardReplicateRecognitionConfig;";

  settings.put("pippit_clipboard_replicate_recognition_config", info319);

  SettingItemInfo info320 = new SettingItemInfo();
  info320.key = "falcon_config";
  info320.email = "owner35@mail.example";
  info320.description = "H5离线化载配置";
  info320.type = "Lcom/bytedance/dreamina/settings/gecko/FalconConfig;";

  settings.put("falcon_config", info320);

  SettingItemInfo info321 = new SettingItemInfo();
  info321.key = "tos_auth_request_config";
  info321.email = "owner100@mail.example";
  info321.description = "请求tosAuth配置";
  info321.type = "Lcom/mimenix/core/settings/TosAuthRequestConfig;";

  settings.put("tos_auth_request_config", info321);

  // Shares its description text with producer_export_config, but its descriptor names a different
  // class.
  SettingItemInfo info322 = new SettingItemInfo();
  info322.key = "downloader_config";
  info322.email = "owner07@mail.example";
  info322.description = "保存优化";
  info322.type = "Lcom/mimenix/core/downloader/PPProducerExportConfig;";

  settings.put("downloader_config", info322);

  SettingItemInfo info323 = new SettingItemInfo();
  info323.key = "lynx_sync_settings_directly";
  info323.email = "owner05@mail.example";
  info323.description = "默认同步执行settings注入";
  info323.type = "Lcom/bytedance/dreamina/settings/lynx/LynxSyncSettingConfig;";

  settings.put("lynx_sync_settings_directly", info323);

  SettingItemInfo info324 = new SettingItemInfo();
  info324.key = "do_frame";
  info324.email = "owner30@mail.example";
  info324.description = "doFrame消息调度优化配置";
  info324.type = "Lcom/mimenix/performance/setting/DoFrameConfig;";

  settings.put("do_frame", info324);

  SettingItemInfo info325 = new SettingItemInfo();
  info325.key = "low_machine_disk_config";
  info325.email = "owner30@mail.example";
  info325.description = "CapCut超低端机磁盘配置实验";
  info325.type = "Lcom/mimenix/performance/setting/LowMachineDiskConfig;";

  settings.put("low_machine_disk_config", info325);

  SettingItemInfo info326 = new SettingItemInfo();
  info326.key = "tone_clone_credit_used_by_server";
  info326.email = "owner101@mail.example";
  info326.description = "音色克隆服务预扣和核销积分";
  info326.type = "Lcom/mimenix/libeffectapi/settings/CloneToneAuthenticationConfig;";

  settings.put("tone_clone_credit_used_by_server", info326);

  SettingItemInfo info327 = new SettingItemInfo();
  info327.key = "lynx_injected_channel_data";
  info327.email = "owner88@mail.example";
  info327.description = "lynx native 缓存信息注入配置";
  // Another raw java.util.Map descriptor. No key or value types are recorded, because descriptors
  // carry no generic arguments.
  info327.type = "Ljava/util/Map;";

  settings.put("lynx_injected_channel_data", info327);

  SettingItemInfo info328 = new SettingItemInfo();
  info328.key = "lv_dynamic_ab_pippit_preview_recreation";
  info328.email = "owner14@mail.example";
  info328.description = "Pippit 产物预览再创作实验";
  info328.type = "Lcom/bytedance/pippit/unifiedagent/impl/artifact/PippitPreviewRecreationExperimentConfig;";

  settings.put("lv_dynamic_ab_pippit_preview_recreation", info328);

  SettingItemInfo info329 = new SettingItemInfo();
  info329.key = "dreamina_network_image_cdn_config";
  info329.email = "owner26@mail.example";
  info329.description = "imageX cdn host列表配置";
  info329.type = "Lcom/bytedance/dreamina/settings/host/ImageXCdnHostList;";

  settings.put("dreamina_network_image_cdn_config", info329);

  SettingItemInfo info330 = new SettingItemInfo();
  info330.key = "tt_experience_consistency";
  info330.email = "owner102";
  info330.description = "全局toast一致性实验";
  info330.type = "Lcom/ss/android/common/lab/BaseToastConfig;";

  settings.put("tt_experience_consistency", info330);

  SettingItemInfo info331 = new SettingItemInfo();
  info331.key = "dreamina_refined_anchor";
  info331.email = "owner103@mail.example";
  info331.description = "精细化锚点";
  info331.type = "Lcom/bytedance/dreamina/settings/generate/RefinedAnchorConfig;";

  settings.put("dreamina_refined_anchor", info331);

  SettingItemInfo info332 = new SettingItemInfo();
  info332.key = "lv_dynamic_ab_video_agent";
  info332.email = "owner77@mail.example";
  info332.description = "动态视频智能体AB实验";
  info332.type = "Lcom/bytedance/dreamina/settings/edit/LvDynamicAbVideoAgentConfig;";

  settings.put("lv_dynamic_ab_video_agent", info332);

  SettingItemInfo info333 = new SettingItemInfo();
  info333.key = "music_load_opt";
  info333.email = "owner54@mail.example";
  info333.description = "music load optimize";
  info333.type = "Lcom/mimenix/libeffect/settings/MusicOptConfig;";

  settings.put("music_load_opt", info333);

  SettingItemInfo info334 = new SettingItemInfo();
  info334.key = "main_tab_config";
  info334.email = "owner89@mail.example";
  info334.description = "首页tab配置";
  info334.type = "Lcom/bytedance/dreamina/settings/main/MainTabConfig;";

  settings.put("main_tab_config", info334);

  SettingItemInfo info335 = new SettingItemInfo();
  info335.key = "lv_fresco_config";
  info335.email = "owner104@mail.example";
  info335.description = "fresco配置";
  info335.type = "Lcom/mimenix/gallery/api/FrescoConfig;";

  settings.put("lv_fresco_config", info335);

  SettingItemInfo info336 = new SettingItemInfo();
  info336.key = "font_panel_effect_optimize";
  info336.email = "owner64@mail.example";
  info336.description = "字体面板性能优化实验分组";
  info336.type = "Lcom/mimenix/libeffect/settings/FontPanelEffectOptimize;";

  settings.put("font_panel_effect_optimize", info336);

  SettingItemInfo info337 = new SettingItemInfo();
  info337.key = "input_box_generate_opt_success";
  info337.email = "owner38@mail.example";
  info337.description = "输入框生成成功率优化配置";
  info337.type = "Lcom/bytedance/dreamina/settings/inputbox/InputPanelGenerateOptSuccessConfig;";

  settings.put("input_box_generate_opt_success", info337);

  SettingItemInfo info338 = new SettingItemInfo();
  info338.key = "access_deepseek_config";
  info338.email = "owner65@mail.example";
  info338.description = "接入deepseek能力实验";
  info338.type = "Lcom/bytedance/dreamina/settings/generate/AccessDeepSeekConfig;";

  settings.put("access_deepseek_config", info338);

  SettingItemInfo info339 = new SettingItemInfo();
  info339.key = "capcut_shark_report_config";
  info339.email = "owner67@mail.example";
  info339.description = "风控事件拦截配置";
  info339.type = "Lcom/mimenix/core/settings/SharkReportConfig;";

  settings.put("capcut_shark_report_config", info339);

  SettingItemInfo info340 = new SettingItemInfo();
  info340.key = "feed_preload_threshold_config";
  info340.email = "owner42@mail.example";
  info340.description = "内流预加载视频触发阈值调优";
  info340.type = "Lcom/mimenix/libmedia/setting/FeedPreloadThresholdConfig;";

  settings.put("feed_preload_threshold_config", info340);

  // This key is a prefix of lv_dynamic_ab_inputpanel_speech, registered earlier. Maps match whole
  // keys only, so the two never interfere.
  SettingItemInfo info341 = new SettingItemInfo();
  info341.key = "lv_dynamic_ab_inputpanel";
  info341.email = "owner38@mail.example";
  info341.description = "输入框动态实验配置";
  info341.type = "Lcom/bytedance/dreamina/settings/inputbox/InputPanelDynamicAbConfig;";

  settings.put("lv_dynamic_ab_inputpanel", info341);

  SettingItemInfo info342 = new SettingItemInfo();
  info342.key = "pippit_inspiration_tab_lazy_load_config";
  info342.email = "owner89@mail.example";
  info342.description = "Pippit 灵感 Tab 懒加载配置";
  info342.type = "Lcom/bytedance/dreamina/settings/main/PippitInspirationTabLazyLoadConfig;";

  settings.put("pippit_inspiration_tab_lazy_load_config", info342);

  SettingItemInfo info343 = new SettingItemInfo();
  info343.key = "editor_tone_config";
  info343.email = "owner62@mail.example";
  info343.description = "编辑器音色配置";
  info343.type = "Lcom/ralmedor/edit/ability/audio/ToneCategoryConfig;";

  settings.put("editor_tone_config", info343);

  SettingItemInfo info344 = new SettingItemInfo();
  info344.key = "lv_dynamic_ab_pippit_native_tab_order_inspiration";
  info344.email = "owner11@mail.example";
  info344.description = "Pippit 灵感与剧场 Tab 顺序实验";
  info344.type = "Lcom/ralmedor/main/config/NativeTabOrderInspirationExperimentConfig;";

  settings.put("lv_dynamic_ab_pippit_native_tab_order_inspiration", info344);

  // The v3 variant of the q4 lag key. It sits next to lag_opt_q4_config rather than replacing it.
  SettingItemInfo info345 = new SettingItemInfo();
  info345.key = "lag_opt_q4_v3_config";
  info345.email = "owner25@mail.example";
  info345.description = "Q4第3期卡顿ANR优化";
  info345.type = "Lcom/mimenix/performance/setting/LagOptQ4V3Config;";

  settings.put("lag_opt_q4_v3_config", info345);

  SettingItemInfo info346 = new SettingItemInfo();
  info346.key = "collection_info_fetch_toggle";
  info346.email = "owner47@mail.example";
  info346.description = "收藏信息拉取开关，用于控制是否在拉取列表后立刻发出LiveData通知更新列表";
  info346.type = "Lcom/mimenix/libeffect/settings/CollectionInfoFetchToggle;";

  settings.put("collection_info_fetch_toggle", info346);

  SettingItemInfo info347 = new SettingItemInfo();
  info347.key = "ad_splash_opt_config";
  info347.email = "owner105@mail.example";
  info347.description = "开屏广告启动优化";
  info347.type = "Lcom/mimenix/start/splash/AdSplashOptConfig;";

  settings.put("ad_splash_opt_config", info347);

  // The ua_2 key is registered before ua_3 and ua_1. All three are separate String-typed entries,
  // whatever the order.
  SettingItemInfo info348 = new SettingItemInfo();
  info348.key = "video_engine_custom_ua_2";
  info348.email = "owner01@mail.example";
  info348.description = "点播自定义UA2";
  // Descriptor of java.lang.String for a free-text value.
  info348.type = "Ljava/lang/String;";

  settings.put("video_engine_custom_ua_2", info348);

  SettingItemInfo info349 = new SettingItemInfo();
  info349.key = "material_tech_cover_sample";
  info349.email = "owner54@mail.example";
  info349.description = "素材封面上报采样率配置";
  info349.type = "Lcom/mimenix/config/MaterialTechCoverSampleConfig;";

  settings.put("material_tech_cover_sample", info349);

  // The ua_3 entry of the custom UA family.
  SettingItemInfo info350 = new SettingItemInfo();
  info350.key = "video_engine_custom_ua_3";
  info350.email = "owner01@mail.example";
  // This description text is identical to the one on the ua_2 entry just above. Only the key
  // suffix separates the two records.
  info350.description = "点播自定义UA2";
  info350.type = "Ljava/lang/String;";

  settings.put("video_engine_custom_ua_3", info350);

  SettingItemInfo info351 = new SettingItemInfo();
  info351.key = "share_douyin_watermark_config";
  info351.email = "owner12@mail.example";
  info351.description = "主态分享抖音作品水印";
  info351.type = "Lcom/bytedance/dreamina/settings/ug/ShareDouyinWatermarkConfig;";

  settings.put("share_douyin_watermark_config", info351);

  SettingItemInfo info352 = new SettingItemInfo();
  info352.key = "pp_playback_coordinator_config";
  info352.email = "owner79";
  info352.description = "全局播放协调器配置（确定性暂停/检测类干预/核对参数）";
  info352.type = "Lcom/mimenix/libmedia/setting/PlaybackCoordinatorConfig;";

  settings.put("pp_playback_coordinator_config", info352);

  // The last of the three custom UA keys put here, even though its suffix is 1.
  SettingItemInfo info353 = new SettingItemInfo();
  info353.key = "video_engine_custom_ua_1";
  info353.email = "owner01@mail.example";
  info353.description = "点播自定义UA1";
  info353.type = "Ljava/lang/String;";

  settings.put("video_engine_custom_ua_1", info353);

  SettingItemInfo info354 = new SettingItemInfo();
  info354.key = "anniex_sl";
  info354.email = "owner106";
  info354.description = "AnniXSL 切量配置";
  info354.type = "Lcom/bytedance/ies/bullet/base/settings/AnnieXSLSettingsConfig;";

  settings.put("anniex_sl", info354);

  SettingItemInfo info355 = new SettingItemInfo();
  info355.key = "lv_video_player_config";
  info355.email = "owner01@mail.example";
  info355.description = "播放器配置相关配置";
  info355.type = "Lcom/mimenix/core/settings/VideoPlayerConfig;";

  settings.put("lv_video_player_config", info355);

  // A local-test entry declared as a Map.
  SettingItemInfo info356 = new SettingItemInfo();
  info356.key = "cc_local_test_config";
  info356.email = "owner01@mail.example";
  info356.description = "本地实验配置下发";
  // A raw Map descriptor again, with no type arguments recorded.
  info356.type = "Ljava/util/Map;";

  settings.put("cc_local_test_config", info356);

  SettingItemInfo info357 = new SettingItemInfo();
  info357.key = "lv_dynamic_ab_input_box_tips";
  info357.email = "owner13@mail.example";
  info357.description = "Creation Tips 综合 Agent 首页与对话 loading 实验门禁";
  info357.type = "Lcom/bytedance/dreamina/settings/inputbox/CreationTipsExperimentConfig;";

  settings.put("lv_dynamic_ab_input_box_tips", info357);

  // Its description text matches the one on remix_config, the seventh record. Descriptions here
  // are not unique.
  SettingItemInfo info358 = new SettingItemInfo();
  info358.key = "challenge_config";
  info358.email = "owner05@mail.example";
  info358.description = "创作挑战配置";
  info358.type = "Lcom/bytedance/dreamina/settings/challenge/ChallengeConfig;";

  settings.put("challenge_config", info358);

  SettingItemInfo info359 = new SettingItemInfo();
  info359.key = "dreamina_bach_detect_config";
  info359.email = "owner107@mail.example";
  info359.description = "Bach本地检测开关";
  info359.type = "Lcom/bytedance/dreamina/settings/generate/DreaminaBachDetectConfig;";

  settings.put("dreamina_bach_detect_config", info359);

  SettingItemInfo info360 = new SettingItemInfo();
  info360.key = "short_drama_nav_title";
  info360.email = "team02@mail.example";
  info360.description = "短剧创作导航栏标题配置";
  info360.type = "Lcom/bytedance/dreamina/settings/story/ShortDramaNavTitleConfig;";

  settings.put("short_drama_nav_title", info360);

  SettingItemInfo info361 = new SettingItemInfo();
  info361.key = "simple_player_surface_opt";
  info361.email = "owner01@mail.example";
  info361.description = "simplePlayer surface";
  info361.type = "Lcom/mimenix/libmedia/setting/simplayer/SimplePlayerSurfaceOptConfig;";

  settings.put("simple_player_surface_opt", info361);

  SettingItemInfo info362 = new SettingItemInfo();
  info362.key = "lv_range_algo_config";
  info362.email = "owner01@mail.example";
  info362.description = "播放range算法配置";
  // A String-typed setting. The descriptor gives no finer structure for the text.
  info362.type = "Ljava/lang/String;";

  settings.put("lv_range_algo_config", info362);

  SettingItemInfo info363 = new SettingItemInfo();
  info363.key = "story_player_config";
  info363.email = "owner17@mail.example";
  info363.description = "短片播放器配置策略";
  info363.type = "Lcom/bytedance/dreamina/settings/story/StoryPlayerConfig;";

  settings.put("story_player_config", info363);

  SettingItemInfo info364 = new SettingItemInfo();
  info364.key = "fix_package_optional_default_value_config";
  info364.email = "owner54@mail.example";
  info364.description = "optimize package optional default value";
  info364.type = "Lcom/mimenix/libeffect/settings/FixPackOptionalDefaultValueConfig;";

  settings.put("fix_package_optional_default_value_config", info364);

  SettingItemInfo info365 = new SettingItemInfo();
  info365.key = "enable_text_global_cache_unified";
  info365.email = "owner36@mail.example";
  info365.description = "文字字体全局缓存优化";
  // A boxed Boolean descriptor, so the declared value is java.lang.Boolean rather than the
  // primitive boolean.
  info365.type = "Ljava/lang/Boolean;";

  settings.put("enable_text_global_cache_unified", info365);

  SettingItemInfo info366 = new SettingItemInfo();
  info366.key = "kmp_enable_benefit_resource_presentation";
  info366.email = "owner108@mail.example";
  info366.description = "是否启用服务端权益展示资源";
  // Another boxed Boolean declaration, same descriptor string as the entry just above.
  info366.type = "Ljava/lang/Boolean;";

  settings.put("kmp_enable_benefit_resource_presentation", info366);

  SettingItemInfo info367 = new SettingItemInfo();
  info367.key = "image_agent_report";
  info367.email = "owner05@mail.example";
  info367.description = "图片导出上报配置";
  info367.type = "Lcom/bytedance/dreamina/settings/aifunction/AgentReportConfig;";

  settings.put("image_agent_report", info367);

  SettingItemInfo info368 = new SettingItemInfo();
  info368.key = "kv_optimize_config";
  info368.email = "owner109@mail.example";
  info368.description = "Keva替换sp存储abtest";
  info368.type = "Lcom/mimenix/performance/setting/KevaAbtestConfig;";

  settings.put("kv_optimize_config", info368);

  SettingItemInfo info369 = new SettingItemInfo();
  info369.key = "invisible_view_opt_config";
  info369.email = "owner08@mail.example";
  info369.description = "不可见View绘制优化";
  info369.type = "Lcom/mimenix/performance/setting/InvisibleViewOptConfig;";

  settings.put("invisible_view_opt_config", info369);

  SettingItemInfo info370 = new SettingItemInfo();
  info370.key = "edit_menu_order_opt";
  info370.email = "owner110@mail.example";
  info370.description = "cc编辑页底栏菜单顺序调整AB";
  info370.type = "Lcom/mimenix/config/EditMenuOrderConfig;";

  settings.put("edit_menu_order_opt", info370);

  SettingItemInfo info371 = new SettingItemInfo();
  info371.key = "dreamina_credit_acquire_panel_config";
  info371.email = "owner71@mail.example";
  info371.description = "商业化免费次数耗尽引导面板配置";
  info371.type = "Lcom/bytedance/dreamina/settings/business/CreditPanelConfig;";

  settings.put("dreamina_credit_acquire_panel_config", info371);

  SettingItemInfo info372 = new SettingItemInfo();
  info372.key = "anniex_batch_flow";
  info372.email = "owner111";
  info372.description = "AnniX Flow 能力批量流控配置";
  info372.type = "Lcom/bytedance/ies/bullet/base/settings/AnnieXBatchFlowConfig;";

  settings.put("anniex_batch_flow", info372);

  SettingItemInfo info373 = new SettingItemInfo();
  info373.key = "tab_pending";
  info373.email = "owner05@mail.example";
  info373.description = "控制tab pending超时触发";
  info373.type = "Lcom/ralmedor/main/utils/TabPendingConfig;";

  settings.put("tab_pending", info373);

  SettingItemInfo info374 = new SettingItemInfo();
  info374.key = "crash_opt_config";
  info374.email = "owner119@mail.example";
  info374.description = "crash优化";
  info374.type = "Lcom/mimenix/performance/setting/CrashOptConfig;";

  settings.put("crash_opt_config", info374);

  SettingItemInfo info375 = new SettingItemInfo();
  info375.key = "pippit_android_oom_governance_config";
  info375.email = "owner14";
  info375.description = "OOM Governance Configuration";
  info375.type = "Lcom/mimenix/config/OomGovernanceConfig;";

  settings.put("pippit_android_oom_governance_config", info375);

  SettingItemInfo info376 = new SettingItemInfo();
  info376.key = "launch_measure_opt";
  info376.email = "owner34@mail.example";
  info376.description = "冷启首帧measure耗时优化";
  info376.type = "Lcom/mimenix/performance/setting/LaunchMeasureOptConfig;";

  settings.put("launch_measure_opt", info376);

  SettingItemInfo info377 = new SettingItemInfo();
  info377.key = "dreamina_framework_explore_layout";
  info377.email = "owner20@mail.example";
  info377.description = "即梦APP框架升级实验二-灵感页双、三列子实验";
  info377.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubExploreLayoutConfig;";

  settings.put("dreamina_framework_explore_layout", info377);

  SettingItemInfo info378 = new SettingItemInfo();
  info378.key = "start_opt_config";
  info378.email = "owner34@mail.example";
  info378.description = "启动优化配置";
  info378.type = "Lcom/mimenix/performance/StartOptConfig;";

  settings.put("start_opt_config", info378);

  SettingItemInfo info379 = new SettingItemInfo();
  info379.key = "cc_push_message_badge_mode";
  info379.email = "owner112@mail.example";
  // The description defines three integer modes: 0 sets the badge to 1 when a message arrives, 1
  // uses the badge value from the message body, and 2 disables the badge.
  info379.description = "cc push随文红点策略，0表示消息到达时set1，1表示使用消息体里的红点，2表示禁用红点";
  // Descriptor of the boxed java.lang.Integer. It is the only record in this method whose
  // descriptor names Integer.
  info379.type = "Ljava/lang/Integer;";

  settings.put("cc_push_message_badge_mode", info379);

  SettingItemInfo info380 = new SettingItemInfo();
  info380.key = "dreamina_framework_generatesame";
  info380.email = "owner17@mail.example";
  info380.description = "即梦APP框架升级实验二-做同款不跳转新页面子实验";
  info380.type = "Lcom/bytedance/dreamina/settings/framework/FrameworkUpdateV2SubGenerateSameConfig;";

  settings.put("dreamina_framework_generatesame", info380);

  SettingItemInfo info381 = new SettingItemInfo();
  info381.key = "clear_soft_reference_config";
  info381.email = "owner25@mail.example";
  info381.description = "主动清理软引用";
  info381.type = "Lcom/mimenix/performance/setting/ClearSoftReferenceConfig;";

  settings.put("clear_soft_reference_config", info381);

  SettingItemInfo info382 = new SettingItemInfo();
  info382.key = "gallery_block_opt_config";
  info382.email = "owner21@mail.example";
  info382.description = "相册加载阻塞优化";
  info382.type = "Lcom/mimenix/gallery/opt/config/GalleryBlockOptConfig;";

  settings.put("gallery_block_opt_config", info382);

  SettingItemInfo info383 = new SettingItemInfo();
  info383.key = "editor_cost_optimize_ab_test";
  info383.email = "owner19@mail.example";
  info383.description = "编辑器成本优化实验";
  info383.type = "Lcom/bytedance/dreamina/settings/edit/EditorCostOptimizeAbTestConfig;";

  settings.put("editor_cost_optimize_ab_test", info383);

  SettingItemInfo info384 = new SettingItemInfo();
  info384.key = "lv_dynamic_ab_marketing_agent";
  info384.email = "owner19@mail.example";
  info384.description = "首页营销 Agent 入口实验配置";
  info384.type = "Lcom/bytedance/dreamina/settings/inputbox/MarketingAgentExperimentConfig;";

  settings.put("lv_dynamic_ab_marketing_agent", info384);

  SettingItemInfo info385 = new SettingItemInfo();
  info385.key = "material_search_config";
  info385.email = "owner94@mail.example";
  info385.description = "素材搜索增加搜索引导";
  info385.type = "Lcom/mimenix/config/MaterialSearchConfig;";

  settings.put("material_search_config", info385);

  SettingItemInfo info386 = new SettingItemInfo();
  info386.key = "image_loader_config";
  info386.email = "owner36@mail.example";
  info386.description = "图片库内存缓存大小设置";
  // An ImageLoaderConfig also exists under com/mimenix/core/settings, behind lv_abtest_imageloader.
  // The package segment of this descriptor is the only thing that separates the two.
  info386.type = "Lcom/mimenix/performance/setting/ImageLoaderConfig;";

  settings.put("image_loader_config", info386);

  // This key is a prefix of the _v2 homepage tool key registered earlier. The two are whole-key
  // distinct.
  SettingItemInfo info387 = new SettingItemInfo();
  info387.key = "pp_homepage_tool_config";
  info387.email = "team03@mail.example";
  info387.description = "Pippit homepage tool and collapsed input config";
  info387.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitHomepageToolConfig;";

  settings.put("pp_homepage_tool_config", info387);

  SettingItemInfo info388 = new SettingItemInfo();
  info388.key = "annie_client_ai";
  info388.email = "owner111";
  info388.description = "AnniX 端智能配置";
  info388.type = "Lcom/bytedance/ies/bullet/base/settings/ClientAiConfig;";

  settings.put("annie_client_ai", info388);

  SettingItemInfo info389 = new SettingItemInfo();
  info389.key = "lv_dynamic_ab_launch_profile_phase2";
  info389.email = "owner38@mail.example";
  info389.description = "个人页二期布局及积分卡片实验";
  info389.type = "Lcom/bytedance/dreamina/settings/profile/ProfilePhase2Config;";

  settings.put("lv_dynamic_ab_launch_profile_phase2", info389);

  SettingItemInfo info390 = new SettingItemInfo();
  info390.key = "pop_center_new_user_config";
  info390.email = "owner80@mail.example";
  info390.description = "弹窗治理新&回流用户实验";
  info390.type = "Lcom/mimenix/core/popmanager/lv/LVPopCenterNewUserConfig;";

  settings.put("pop_center_new_user_config", info390);

  SettingItemInfo info391 = new SettingItemInfo();
  info391.key = "aot_opt_config";
  info391.email = "owner25@mail.example";
  info391.description = "卡顿ANR优化:后台AOT";
  info391.type = "Lcom/mimenix/performance/setting/AOTOptConfig;";

  settings.put("aot_opt_config", info391);

  SettingItemInfo info392 = new SettingItemInfo();
  info392.key = "growth_deepevent_list";
  info392.email = "owner52@mail.example";
  info392.description = "广告投放承接实验（用于上报的事件配置）";
  info392.type = "Lcom/mimenix/config/GrowthDeepeventListConfig;";

  settings.put("growth_deepevent_list", info392);

  SettingItemInfo info393 = new SettingItemInfo();
  info393.key = "player_opt_config";
  info393.email = "owner01@mail.example";
  info393.description = "player 相关优化";
  info393.type = "Lcom/mimenix/core/settings/PlayerOptConfig;";

  settings.put("player_opt_config", info393);

  SettingItemInfo info394 = new SettingItemInfo();
  info394.key = "global_feature_switch";
  info394.email = "owner33@mail.example";
  info394.description = "全局功能防出错开关";
  info394.type = "Lcom/bytedance/dreamina/settings/FeatureConfig;";

  settings.put("global_feature_switch", info394);

  SettingItemInfo info395 = new SettingItemInfo();
  info395.key = "dreamina_settings_config";
  info395.email = "owner89@mail.example";
  info395.description = "设置页内入口显示";
  info395.type = "Lcom/bytedance/dreamina/settings/nativesettings/SettingsConfig;";

  settings.put("dreamina_settings_config", info395);

  SettingItemInfo info396 = new SettingItemInfo();
  info396.key = "lv_dynamic_ab_video_upload";
  info396.email = "owner13@mail.example";
  info396.description = "本地视频上传：继续创作与压缩实验";
  info396.type = "Lcom/bytedance/dreamina/settings/inputbox/VideoUploadExperimentConfig;";

  settings.put("lv_dynamic_ab_video_upload", info396);

  SettingItemInfo info397 = new SettingItemInfo();
  info397.key = "splash_ad_opt_config";
  info397.email = "owner34@mail.example";
  info397.description = "开屏广告耗时优化实验";
  info397.type = "Lcom/mimenix/start/splash/SplashAdOptConfig;";

  settings.put("splash_ad_opt_config", info397);

  SettingItemInfo info398 = new SettingItemInfo();
  info398.key = "gallery_recover_config";
  info398.email = "owner21@mail.example";
  info398.description = "相册通用配置";
  info398.type = "Lcom/mimenix/gallery/opt/config/GalleryCommonConfig;";

  settings.put("gallery_recover_config", info398);

  SettingItemInfo info399 = new SettingItemInfo();
  info399.key = "regulation_certificate_config";
  info399.email = "owner104@mail.example";
  info399.description = "资质证照页面配置";
  info399.type = "Lcom/bytedance/dreamina/settings/nativesettings/RegulationCertificateConfig;";

  settings.put("regulation_certificate_config", info399);

  SettingItemInfo info400 = new SettingItemInfo();
  info400.key = "lv_glide_buffer_config";
  info400.email = "owner113@mail.example";
  info400.description = "glide buffer相关配置";
  info400.type = "Lcom/mimenix/core/settings/GlideBufferConfig;";

  settings.put("lv_glide_buffer_config", info400);

  SettingItemInfo info401 = new SettingItemInfo();
  info401.key = "lv_dynamic_enable_intergen_for_creator";
  info401.email = " owner114@mail.example";
  info401.description = "即梦App InterGen 超创";
  info401.type = "Lcom/bytedance/dreamina/settings/story/InterGenForCreatorConfig;";

  settings.put("lv_dynamic_enable_intergen_for_creator", info401);

  SettingItemInfo info402 = new SettingItemInfo();
  info402.key = "gc_block_opt_config";
  info402.email = "owner08@mail.example";
  info402.description = "jato gc抑制使用优化";
  info402.type = "Lcom/mimenix/performance/setting/GcBlockOptConfig;";

  settings.put("gc_block_opt_config", info402);

  SettingItemInfo info403 = new SettingItemInfo();
  info403.key = "story_recommend_config";
  info403.email = "owner43@mail.example";
  info403.description = "推荐tab实验";
  info403.type = "Lcom/bytedance/dreamina/settings/story/StoryContentLabelConfig;";

  settings.put("story_recommend_config", info403);

  SettingItemInfo info404 = new SettingItemInfo();
  info404.key = "tos_space_optimize_abtest_config";
  info404.email = "owner115@mail.example";
  info404.description = "TOS空间优化AB实验配置";
  info404.type = "Lcom/mimenix/upload/settings/TosSpaceOptimizeAb;";

  settings.put("tos_space_optimize_abtest_config", info404);

  SettingItemInfo info405 = new SettingItemInfo();
  info405.key = "pippit_cold_start_opt_android";
  info405.email = "owner79@mail.example";
  info405.description = "冷启动优化专项开关（首页门槛档位 / 核心基座减负）";
  info405.type = "Lcom/bytedance/dreamina/settings/launch/ColdStartOptConfig;";

  settings.put("pippit_cold_start_opt_android", info405);

  SettingItemInfo info406 = new SettingItemInfo();
  info406.key = "cc_auto_cut_media_select_optimization";
  info406.email = "owner99@mail.example";
  info406.description = "CC 一键成片产品链路优化需求，素材上传页改版相关配置";
  info406.type = "Lcom/mimenix/gallery/opt/config/CCAutoCutMediaSelectOptimizationConfig;";

  settings.put("cc_auto_cut_media_select_optimization", info406);

  SettingItemInfo info407 = new SettingItemInfo();
  info407.key = "security_aop_settings";
  info407.email = "owner116@mail.example";
  info407.description = "security_aop_settings";
  info407.type = "Lcom/bytedance/security/android/aopcheck/settings/SettingsModel;";

  settings.put("security_aop_settings", info407);

  SettingItemInfo info408 = new SettingItemInfo();
  info408.key = "fix_load_max_length_bugs";
  info408.email = "owner54@mail.example";
  info408.description = "优化 load max length 的开关控制";
  info408.type = "Lcom/mimenix/libeffect/settings/FixLoadMaxLengthBugsConfig;";

  settings.put("fix_load_max_length_bugs", info408);

  SettingItemInfo info409 = new SettingItemInfo();
  info409.key = "text_to_audio_tone_panel_opt";
  info409.email = "owner70@mail.example";
  info409.description = "从文本创建音色体验优化实验";
  info409.type = "Lcom/mimenix/config/Text2AudioToneConfig;";

  settings.put("text_to_audio_tone_panel_opt", info409);

  SettingItemInfo info410 = new SettingItemInfo();
  info410.key = "generate_ref_config";
  info410.email = "owner63@mail.example";
  info410.description = "引用逻辑开关实验";
  info410.type = "Lcom/bytedance/dreamina/settings/generate/GenerateRefConfig;";

  settings.put("generate_ref_config", info410);

  // Shares the 24q3 suffix with import_trans_code_setting_24q3 but is a separate key.
  SettingItemInfo info411 = new SettingItemInfo();
  info411.key = "draft_load_opt_24q3";
  info411.email = "owner55@mail.example";
  info411.description = "24年Q3草稿加载耗时优化";
  info411.type = "Lcom/mimenix/config/DraftLoadOpt24Q3ABConfig;";

  settings.put("draft_load_opt_24q3", info411);

  SettingItemInfo info412 = new SettingItemInfo();
  // A PascalCase key. Lookups must start with the capital S exactly as written.
  info412.key = "SecuritySetting";
  info412.email = "owner60";
  info412.description = "安全策略配置";
  info412.type = "Lcom/bytedance/ies/bullet/base/settings/SecuritySettingConfig;";

  settings.put("SecuritySetting", info412);

  SettingItemInfo info413 = new SettingItemInfo();
  // Mixed-case key, different from the jvmMemoryOpt_1440 key registered earlier in both case and
  // suffix.
  info413.key = "JVMMemoryTempOpt";
  info413.email = "owner06@mail.example";
  info413.description = "还未被验证好的jvm优化";
  info413.type = "Lcom/mimenix/performance/setting/JVMMemoryTempOptConfig;";

  settings.put("JVMMemoryTempOpt", info413);

  SettingItemInfo info414 = new SettingItemInfo();
  info414.key = "app_personal_page_follow_config";
  info414.email = "owner11@mail.example";
  info414.description = "个人页关注能力配置";
  info414.type = "Lcom/bytedance/dreamina/settings/profile/PersonalPageFollowConfig;";

  settings.put("app_personal_page_follow_config", info414);

  SettingItemInfo info415 = new SettingItemInfo();
  info415.key = "splash_prepare_opt";
  info415.email = "owner36@mail.example";
  // As with runAllTaskOpt, the description just repeats the key.
  info415.description = "splash_prepare_opt";
  // A boxed Boolean descriptor, the same string as the other Boolean-typed entries.
  info415.type = "Ljava/lang/Boolean;";

  settings.put("splash_prepare_opt", info415);

  SettingItemInfo info416 = new SettingItemInfo();
  info416.key = "pippit_agent_shortfilm_banner_copy_config";
  info416.email = "owner108@mail.example";
  info416.description = "综合 Agent 和沉浸式短片 Banner 文案";
  info416.type = "Lcom/bytedance/dreamina/settings/inputbox/AgentShortFilmBannerCopyConfig;";

  settings.put("pippit_agent_shortfilm_banner_copy_config", info416);

  SettingItemInfo info417 = new SettingItemInfo();
  info417.key = "lynx_schema";
  info417.email = "owner62@mail.example";
  info417.description = "主要lynxschema相关";
  info417.type = "Lcom/tordetix/settings/LynxSchemaConfig;";

  settings.put("lynx_schema", info417);

  SettingItemInfo info418 = new SettingItemInfo();
  info418.key = "pick_image_limit_config";
  info418.email = "owner71@mail.example";
  info418.description = "选图的尺寸、比例等限制的配置";
  info418.type = "Lcom/bytedance/dreamina/settings/generate/PickImageLimitConfig;";

  settings.put("pick_image_limit_config", info418);

  SettingItemInfo info419 = new SettingItemInfo();
  info419.key = "cc_simple_player_config";
  info419.email = "owner01@mail.example";
  info419.description = "简播器配置";
  info419.type = "Lcom/mimenix/core/settings/SimplePlayerConfig;";

  settings.put("cc_simple_player_config", info419);

  SettingItemInfo info420 = new SettingItemInfo();
  info420.key = "ab_test_video_cache_control";
  info420.email = "owner01@mail.example";
  info420.description = "点播最大缓存削峰填谷实验";
  info420.type = "Lcom/mimenix/core/settings/VideoCacheControlConfig;";

  settings.put("ab_test_video_cache_control", info420);

  SettingItemInfo info421 = new SettingItemInfo();
  info421.key = "image_reference_items_config";
  info421.email = "owner17@mail.example";
  info421.description = "图片生成参考项实验";
  info421.type = "Lcom/bytedance/dreamina/settings/generate/ImageRefItemsConfig;";

  settings.put("image_reference_items_config", info421);

  SettingItemInfo info422 = new SettingItemInfo();
  info422.key = "pop_center_all_user_config";
  info422.email = "owner80@mail.example";
  info422.description = "弹窗治理所有用户实验";
  info422.type = "Lcom/mimenix/core/popmanager/lv/LVPopCenterAllUserConfig;";

  settings.put("pop_center_all_user_config", info422);

  SettingItemInfo info423 = new SettingItemInfo();
  info423.key = "gallery_creation_optimize";
  info423.email = "owner21@mail.example";
  info423.description = "开始创作启动相册优化";
  info423.type = "Lcom/mimenix/gallery/opt/config/GalleryCreationOptimizeConfig;";

  settings.put("gallery_creation_optimize", info423);

  SettingItemInfo info424 = new SettingItemInfo();
  // Shares the boost_pefermance prefix with the whitelist key registered earlier. The whole
  // strings differ, so both entries stay.
  info424.key = "boost_pefermance_config";
  info424.email = "owner70@mail.example";
  info424.description = "boost sdk 开关控制 （AB实验）";
  info424.type = "Lcom/mimenix/config/BoostConfigAB;";

  settings.put("boost_pefermance_config", info424);

  SettingItemInfo info425 = new SettingItemInfo();
  info425.key = "lv_dynamic_ab_enable_x_request";
  info425.email = "owner117@mail.example";
  info425.description = "dreamina lynx 启动 x-request";
  info425.type = "Lcom/bytedance/dreamina/settings/lynx/LynxXRequestEnableConfig;";

  settings.put("lv_dynamic_ab_enable_x_request", info425);

  SettingItemInfo info426 = new SettingItemInfo();
  info426.key = "dreamina_feed_filter_app_postedit_byteedit";
  info426.email = "owner91@mail.example";
  info426.description = "后编辑支持智能编辑功能";
  info426.type = "Lcom/bytedance/dreamina/settings/imageedit/IntelligentEditConfig;";

  settings.put("dreamina_feed_filter_app_postedit_byteedit", info426);

  SettingItemInfo info427 = new SettingItemInfo();
  info427.key = "lv_dynamic_ab_asset_library_upgrade";
  info427.email = "";
  info427.description = "素材与资产库整体升级";
  info427.type = "Lcom/bytedance/dreamina/settings/AssetLibraryUpgradeConfig;";

  settings.put("lv_dynamic_ab_asset_library_upgrade", info427);

  SettingItemInfo info428 = new SettingItemInfo();
  info428.key = "enable_upload_ab_clone";
  info428.email = "owner07@mail.example";
  info428.description = "打开ab clone兜底上传逻辑";
  // Boxed Boolean again. The declared value type of this key is java.lang.Boolean.
  info428.type = "Ljava/lang/Boolean;";

  settings.put("enable_upload_ab_clone", info428);

  SettingItemInfo info429 = new SettingItemInfo();
  info429.key = "raphael_config";
  info429.email = "owner06@mail.example";
  info429.description = "Raphael开关";
  info429.type = "Lcom/mimenix/performance/setting/RaphaelConfig;";

  settings.put("raphael_config", info429);

  SettingItemInfo info430 = new SettingItemInfo();
  info430.key = "pippit_daily_checkin_credit_animation";
  info430.email = "owner89@mail.example";
  // This description text is identical to the one on the inspiration-tab lazy-load entry
  // registered earlier, while key and descriptor differ.
  info430.description = "Pippit 灵感 Tab 懒加载配置";
  info430.type = "Lcom/bytedance/pippit/homepageimpl/config/PippitDailyCheckinCreditAnimationConfig;";

  settings.put("pippit_daily_checkin_credit_animation", info430);

  SettingItemInfo info431 = new SettingItemInfo();
  info431.key = "material_favorite_board_show_ab";
  // As with digital_human_local_background_pause_config earlier, one String field carries two
  // comma-separated entries, and nothing here splits them.
  info431.email = "owner47@mail.example, owner48@mail.example";
  info431.description = "素材面板（转场、素材库、变声面板）增加收藏";
  info431.type = "Lcom/mimenix/config/MaterialCollectABConfig;";

  settings.put("material_favorite_board_show_ab", info431);

  SettingItemInfo info432 = new SettingItemInfo();
  info432.key = "dreamina_face_refer_auto_landing_ab";
  info432.email = "owner18@mail.example";
  info432.description = "1. APP端用户上传人脸相关参考图后直接landing到人物长相功能； 2.智能参考、角色特征参考后不展示第二张图的添加按钮";
  info432.type = "Lcom/bytedance/dreamina/settings/generate/FaceReferAutoLandin;";

  settings.put("dreamina_face_refer_auto_landing_ab", info432);

  SettingItemInfo info433 = new SettingItemInfo();
  info433.key = "tool_export_limit_free_config";
  info433.email = "owner68@mail.example";
  info433.description = "画质/美颜小工具支持导出限免-调整首页小工具的限免逻辑，以整个工具导出维度提供次数限免";
  info433.type = "Lcom/mimenix/config/ToolExportLimitFreeConfig;";

  settings.put("tool_export_limit_free_config", info433);

  SettingItemInfo info434 = new SettingItemInfo();
  info434.key = "feed_immerse_video_play_config";
  info434.email = "owner25@mail.example";
  info434.description = "卡顿ANR启动速度优化：沉浸式模式";
  info434.type = "Lcom/mimenix/performance/setting/FeedImmerseVideoPlayConfig;";

  settings.put("feed_immerse_video_play_config", info434);

  SettingItemInfo info435 = new SettingItemInfo();
  info435.key = "dreamina_beta_feature_config";
  info435.email = "owner20@mail.example";
  info435.description = "内测功能配置";
  info435.type = "Lcom/bytedance/dreamina/settings/feature/BetaFeatureConfig;";

  settings.put("dreamina_beta_feature_config", info435);

  SettingItemInfo info436 = new SettingItemInfo();
  info436.key = "pippit_agent_entry_recommendation_config";
  info436.email = "owner14@mail.example";
  info436.description = "综合 Agent 输入页服务端实验分组";
  info436.type = "Lcom/tordetix/settings/AgentEntryRecommendationConfig;";

  settings.put("pippit_agent_entry_recommendation_config", info436);

  // The v3 transition key, separate from transition_panel_load_optimization_2. The two keys differ
  // in more than the number.
  SettingItemInfo info437 = new SettingItemInfo();
  info437.key = "transition_panel_optimize_v3";
  info437.email = "owner54@mail.example";
  info437.description = "转场面板加载策略优化实验3";
  info437.type = "Lcom/mimenix/config/TransitionLoadOptimization3ABConfig;";

  settings.put("transition_panel_optimize_v3", info437);

  SettingItemInfo info438 = new SettingItemInfo();
  info438.key = "pippit_video_editor_ab_test_v2";
  info438.email = "owner07@mail.example";
  info438.description = "pippit视频编辑实验";
  info438.type = "Lcom/bytedance/dreamina/settings/edit/PippitVideoEditorConfig;";

  settings.put("pippit_video_editor_ab_test_v2", info438);

  SettingItemInfo info439 = new SettingItemInfo();
  info439.key = "gallery_first_frame_config";
  info439.email = "owner21@mail.example";
  info439.description = "相册视频封面取首帧";
  info439.type = "Lcom/mimenix/gallery/opt/config/FirstFrameConfig;";

  settings.put("gallery_first_frame_config", info439);

  SettingItemInfo info440 = new SettingItemInfo();
  info440.key = "player_listener_config_opt";
  info440.email = "owner42@mail.example";
  info440.description = "简播回调优化";
  info440.type = "Lcom/mimenix/libmedia/setting/PlayerListenerOptConfig;";

  settings.put("player_listener_config_opt", info440);

  SettingItemInfo info441 = new SettingItemInfo();
  info441.key = "pippit_community_report_reason_config";
  info441.email = "owner07@mail.example";
  info441.description = "Pippit 社区举报标签配置";
  info441.type = "Lcom/bytedance/dreamina/settings/main/PippitCommunityReportReasonConfig;";

  settings.put("pippit_community_report_reason_config", info441);

  SettingItemInfo info442 = new SettingItemInfo();
  info442.key = "gallery_paged_config";
  info442.email = "owner21@mail.example";
  info442.description = "分页加载配置";
  info442.type = "Lcom/mimenix/gallery/opt/config/GalleryPagedConfig;";

  settings.put("gallery_paged_config", info442);

  SettingItemInfo info443 = new SettingItemInfo();
  info443.key = "pippit_profile_quick_entries";
  info443.email = "owner38@mail.example";
  info443.description = "Pippit 个人页快捷入口";
  info443.type = "Lcom/bytedance/pippit/profileimpl/config/PippitProfileQuickEntriesConfig;";

  settings.put("pippit_profile_quick_entries", info443);

  SettingItemInfo info444 = new SettingItemInfo();
  info444.key = "realmeLeakOpt";
  info444.email = "owner06@mail.example";
  info444.description = "realmeLeakOpt";
  // A boxed Boolean descriptor, one of the few JDK types used for a type field in this method.
  info444.type = "Ljava/lang/Boolean;";

  settings.put("realmeLeakOpt", info444);

  SettingItemInfo info445 = new SettingItemInfo();
  info445.key = "aigc_oneoff_type_optimize";
  info445.email = "owner118@mail.example";
  info445.description = "客户端oneoff_type解耦实验";
  info445.type = "Lcom/mimenix/core/settings/RemoveAITemplateOneoffType;";

  settings.put("aigc_oneoff_type_optimize", info445);

  SettingItemInfo info446 = new SettingItemInfo();
  info446.key = "predefine_config";
  info446.email = "owner45";
  info446.description = "AnnieX引擎预热";
  info446.type = "Lcom/bytedance/ies/bullet/interaction/predefine/model/MetaModelConfig;";

  settings.put("predefine_config", info446);

  // The final record, built the same way as all the ones before it.
  SettingItemInfo info447 = new SettingItemInfo();
  info447.key = "lynx_schema_get_native_info";
  info447.email = "owner88@mail.example";
  info447.description = "lynx 页面注入默认数据配置（支持bundle级别）";
  // A raw java.util.Map descriptor. Like the other Map entries, it records no key or value types.
  info447.type = "Ljava/util/Map;";

  // The last put. After it the caller's map holds every built-in record, and registerSettings
  // returns without touching the map again.
  settings.put("lynx_schema_get_native_info", info447);

        }
}
