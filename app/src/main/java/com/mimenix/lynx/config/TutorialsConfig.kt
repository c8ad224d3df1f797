package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor, and Gson uses
 * that constructor when present, leaving the default in place for any key the JSON omits. Query
 * order is not uniform: training_camp and template_recommendation put bundle before channel, so
 * these strings only line up when parameters are matched by name, not by position. course_detail
 * and live_detail carry the same options as topic_detail plus keep_screen_on=1, and portal alone
 * adds with_asset=1 to a lynxview/? entry.
 */
data class TutorialsConfig(
    @SerializedName("portal_top") private val portalTop: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Fportal_top%2Ftemplate.js"),
    @SerializedName("portal_feed") private val portalFeed: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Fportal_feed%2Ftemplate.js"),
    @SerializedName("search_top") private val searchTop: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Fsearch_top%2Ftemplate.js"),
    @SerializedName("topics_hub") private val topicsHub: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?loading_bgcolor=ffffff&nav_bar_color=ffffff&title_color=000000cc&theme=light&title=%E5%90%88%E9%9B%86%E5%B9%BF%E5%9C%BA&hide_nav_bar=0&channel=image_lynx_lv_tutorials&bundle=pages%2Ftopics_hub%2Ftemplate.js&async_layout=1"),
    @SerializedName("topic_detail_header") private val topicDetailHeader: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Ftopic_detail_header%2Ftemplate.js"),
    @SerializedName("topic_detail_info") private val topicDetailInfo: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Ftopic_detail_info%2Ftemplate.js"),
    @SerializedName("topic_detail_main") private val topicDetailMain: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Ftopic_detail_main%2Ftemplate.js"),
    @SerializedName("detail_main") private val detailMain: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Fdetail_main%2Ftemplate.js"),
    @SerializedName("search_feed") private val searchFeed: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_tutorials&bundle=pages%2Fsearch_feed%2Ftemplate.js"),
    @SerializedName("portal")
    val portal: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tutorial_portal&bundle=pages%2Fportal%2Ftemplate.js&with_asset=1"
    ),
    @SerializedName("topic_detail")
    private val topicDetail: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_tutorial_topic_detail&bundle=pages%2Ftopic_detail%2Ftemplate.js&loading_bgcolor=ffffff&hide_nav_bar=1&immersive_mode=1&hide_status_bar=1&enable_keyboard=1"
    ),
    @SerializedName("course_detail")
    private val tutorialDetail: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_tutorial_course_detail&bundle=pages%2Fcourse_detail%2Ftemplate.js&loading_bgcolor=ffffff&hide_nav_bar=1&immersive_mode=1&hide_status_bar=1&enable_keyboard=1&keep_screen_on=1"
    ),
    @SerializedName("live_detail")
    private val liveDetail: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_tutorial_live_detail&bundle=pages%2Flive_detail%2Ftemplate.js&loading_bgcolor=ffffff&hide_nav_bar=1&immersive_mode=1&hide_status_bar=1&enable_keyboard=1&keep_screen_on=1"
    ),
    @SerializedName("training_camp")
    private val trainingCamp: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?bundle=pages%2Ftraining_camp%2Ftemplate.js&channel=image_lynx_lv_training_camp&theme=light&immersive_mode=1&loading_bgcolor=ffffffff&hide_status_bar=1&hide_nav_bar=1&async_layout=1&dynamic=3"
    ),
    @SerializedName("package_detail")
    private val tutorialPackage: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_tutorial_package_detail&bundle=pages%2Fpackage_detail%2Ftemplate.js&loading_bgcolor=ffffff&hide_nav_bar=1&immersive_mode=1&hide_status_bar=1"
    ),
    @SerializedName("template_recommendation")
    private val cutsameTutorial: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?bundle=pages%2Ftemplate_recommendation%2Ftemplate.js&channel=image_lynx_lv_tutorial_template_recommendation&hide_nav_bar=1&immersive_mode=1&enter_mode=none&loading_bgcolor=00000000&present_style=over_full_screen"
    )
) {

    // Replaces the generated toString and prints all sixteen properties under their Kotlin names,
    // so the output shows tutorialDetail, tutorialPackage and cutsameTutorial where the JSON uses
    // course_detail, package_detail and template_recommendation.
    override fun toString(): String {
        // Properties are listed by hand in constructor order, so a newly added parameter stays out
        // of this text until it is appended here as well.
        return "TutorialsConfig(portalTop=$portalTop, portalFeed=$portalFeed, searchTop=$searchTop, topicsHub=$topicsHub, topicDetailHeader=$topicDetailHeader, topicDetailInfo=$topicDetailInfo, topicDetailMain=$topicDetailMain, detailMain=$detailMain, searchFeed=$searchFeed, portal=$portal, topicDetail=$topicDetail, tutorialDetail=$tutorialDetail, liveDetail=$liveDetail, trainingCamp=$trainingCamp, tutorialPackage=$tutorialPackage, cutsameTutorial=$cutsameTutorial)"
    }
}
