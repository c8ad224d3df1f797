package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin on the JVM also emits a no-argument constructor, and
 * Gson uses it when present, which keeps the default for any key the JSON omits. Entries of the
 * lynxview/? form carry only channel and bundle, while creator_topic, topics_hub and
 * topic_tpl_list open main/lynx? pages with display options such as hide_nav_bar and theme. All
 * properties are private, and within this class only toString reads them.
 */
data class TplPortalConfig(
    @SerializedName("portal_top")
    private val portalTop: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Fportal_top%2Ftemplate.js"
    ),
    @SerializedName("portal_feed")
    private val portalFeed: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Fportal_feed%2Ftemplate.js"
    ),
    @SerializedName("tpl_topic_header")
    private val tplTopicHeader: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Ftopic_page_header%2Ftemplate.js"
    ),
    @SerializedName("tpl_topic_card")
    private val tplTopicCard: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Ftpl_topic_card%2Ftemplate.js"
    ),
    @SerializedName("creator_topic")
    private val creatorTopic: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?loading_bgcolor=ffffff&nav_bar_color=ffffff&theme=light&hide_nav_bar=1&hide_status_bar=1&immersive_mode=1&title_color=000000cc&channel=image_lynx_lv_tpl_portal&bundle=pages%2Fcreator_topic%2Ftemplate.js"
    ),
    @SerializedName("topics_hub")
    private val topicsHub: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?loading_bgcolor=ffffff&nav_bar_color=ffffff&title_color=000000cc&theme=light&title=%E5%85%A8%E9%83%A8%E8%AF%9D%E9%A2%98&hide_nav_bar=0&channel=image_lynx_lv_tpl_portal&bundle=pages%2Ftopics_hub%2Ftemplate.js"
    ),
    @SerializedName("related_topics")
    private val relatedTopics: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Frelated_topics%2Ftemplate.js"
    ),
    @SerializedName("search_top")
    private val searchTop: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Fsearch_top%2Ftemplate.js"
    ),
    @SerializedName("search_feed")
    private val searchFeed: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Fsearch_feed%2Ftemplate.js"
    ),
    @SerializedName("search_hotlist")
    private val searchHotlist: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Fsearch_hotlist%2Ftemplate.js"
    ),
    @SerializedName("topic_tpl_list")
    private val topicList: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?loading_bgcolor=ffffff&nav_bar_color=ffffff&theme=light&hide_nav_bar=1&hide_status_bar=1&immersive_mode=1&title_color=000000cc&channel=image_lynx_lv_tpl_portal&bundle=pages%2Ftopic_tpl_list%2Ftemplate.js"
    ),
    @SerializedName("recommend_topics")
    private val templateBanner: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://lynxview/?channel=image_lynx_lv_tpl_portal&bundle=pages%2Frecommend_topics%2Ftemplate.js"
    ),
) {
    // Replaces the generated toString and prints each property under its Kotlin name rather than
    // its JSON key, so topicList stands for topic_tpl_list and templateBanner for
    // recommend_topics.
    override fun toString(): String {
        // The list is written out by hand, so a parameter added to the constructor is missing from
        // this text until it is also added here.
        return "TplPortalConfig(portalTop=$portalTop, portalFeed=$portalFeed, tplTopicHeader=$tplTopicHeader, tplTopicCard=$tplTopicCard, creatorTopic=$creatorTopic, topicsHub=$topicsHub, relatedTopics=$relatedTopics, searchTop=$searchTop, searchFeed=$searchFeed, searchHotlist=$searchHotlist, topicList=$topicList, templateBanner=$templateBanner)"
    }
}
