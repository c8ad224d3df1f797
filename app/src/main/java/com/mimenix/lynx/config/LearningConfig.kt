/*
 * Maps six learning JSON keys to schema entries, and each entry has a built-in default used when
 * its key is missing. Several property names differ from their keys, such as tutorialCenter for
 * courses_center. The defaults come in two forms: lynxview schemas that carry only a channel and a
 * bundle, and main/lynx schemas that add page flags such as theme, loading color and a hidden nav
 * bar.
 */
package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

data class LearningConfig(
    @SerializedName("related_tutorials")
    val relatedTutorials: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_learning&bundle=pages%2Frelated_tutorials%2Ftemplate.js"),
    @SerializedName("my_courses")
    val myCourses: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?async_layout=1&hide_nav_bar=1&theme=light&loading_bgcolor=ffffff&channel=image_lynx_lv_learning&bundle=pages%2Fmy_courses%2Ftemplate.js"),
    @SerializedName("hw_practice")
    val hwPractice: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_tutorial_study_center&bundle=pages%2Fstudy_center%2Ftemplate.js&title_color=000000ff&theme=light&nav_bar_color=ffffffff&loading_bgcolor=ffffffff&status_bar_color=ffffffff&status_font_dark=1&dynamic=3"),
    @SerializedName("courses_center")
    val tutorialCenter: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_learning&bundle=pages%2Fcourses_center%2Ftemplate.js&async_layout=1&hide_nav_bar=1&theme=light&loading_bgcolor=ffffff"),
    @SerializedName("courses_feed")
    val tutorialFeed: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_learning&bundle=pages%2Fcourses_feed%2Ftemplate.js"),
    @SerializedName("featured_courses")
    val featuredTutorial: LynxSchemaEntry = LynxSchemaEntry("videocut://lynxview/?channel=image_lynx_lv_learning&bundle=pages%2Ffeatured_courses%2Ftemplate.js"),
)
