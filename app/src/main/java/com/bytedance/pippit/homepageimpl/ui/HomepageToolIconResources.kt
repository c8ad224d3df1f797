/*
 * Maps each HomepageP1GToolIcon value to a drawable resource ID. The when is an expression with no
 * else branch, so a new icon value will not compile until it is given a branch here.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GToolIcon

internal fun getToolIconResource(icon: HomepageP1GToolIcon): Int = when (icon) {
    HomepageP1GToolIcon.SHORT_DRAMA -> R.drawable.homepage_tool_short_drama
    HomepageP1GToolIcon.IMMERSIVE_SHORT -> R.drawable.homepage_tool_immersive_short
    HomepageP1GToolIcon.AI_IMAGE_DESIGN -> R.drawable.homepage_tool_ai_image_design
    HomepageP1GToolIcon.SMART_VIDEO -> R.drawable.homepage_tool_smart_video
    HomepageP1GToolIcon.ONE_SHOT -> R.drawable.homepage_tool_one_shot
    HomepageP1GToolIcon.PHOTO_MOTION -> R.drawable.homepage_tool_photo_motion
    HomepageP1GToolIcon.PHOTO_TALK -> R.drawable.homepage_tool_photo_talk
    HomepageP1GToolIcon.DIGITAL_HUMAN -> R.drawable.homepage_tool_digital_human
    HomepageP1GToolIcon.MARKETING_AGENT -> R.drawable.homepage_tool_marketing_agent
    // DEFAULT has its own drawable instead of reusing another tool's icon.
    HomepageP1GToolIcon.DEFAULT -> R.drawable.homepage_tool_default
}
