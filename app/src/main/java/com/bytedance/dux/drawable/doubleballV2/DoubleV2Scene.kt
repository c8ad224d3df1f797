package com.bytedance.dux.drawable.doubleballV2

/**
 * Scenes are passed around as name strings, as in the view's default of defaultscene.name, so
 * renaming a constant changes the string it yields.
 */
enum class DoubleV2Scene {
    defaultscene, // 默认
    aweme_dsp_impl_MDBaseFragment, // 信息流
    awemeaccount_TtDuplicateProfileDialog, // 个人页
    awemeuikit_DmtTextFixedLoadingLayout, // 热点板块正在加载 + 审核dialog
    awemeuikit_main_refresh_laading,
    awemeuikit_DmtLoadingLayout, // 热点板块正在加载 + 审核dialog
    challenge_detail_ChallengeRecommendController, // 视频挑战
    challenge_detail_ChallengeSearchController, // 视频挑战
    common_feed_VisualSpeechTextFragment, // 精选AI推荐
    homepage_MFSwipeRefreshComponent, // 首页
    homepage_MFTopLeftEntranceComponent, // 首页
    homepage_nearby_fullfragment, // 附近
    homepage_hotspot_detail_footer, // 热点 + 话题列表
    hunter_status, // 打赏中心
    o_component_default_footer, // 列表刷新
    o_component_default_header, // 列表刷新
    swipe_refresh_layout, // 通知页
    common_ui_DoubleBallSwipeRefreshLayout, // 待支付
    live_activity_play_loading, // 直播间
    main_MainFragment, // 兜底场景
    follow_feed_DoubleBallHorizontalSwipeRefreshLayout,
    social_common_SimpleDoubleBallDialog,
    template_panel_CutSameLoadingView, //相同拍摄加载
    MomentsLoadingView,// 朋友tab
    HomeSideBarFragmentV2,// 首页侧边栏
    PublishProgressModule,//上传视频加载
    BaseSideBarLynxComponent,//侧边栏
    RelatedVideoListFooterViewHolder,//底栏
    MultiTabPreloadView,
    CastLoadingView, //cast
    ProfileHotFilterLoadingView, // 个人页热点tab筛选加载
    DspLoadingDialog, // dsp加载
    LiveSdk // 直播sdk跳转前后页
}
