/*
 * Holds a fixed, read-only set of channel name strings in a singleton object.
 */
package com.bytedance.pippit.homepageapi.model

object HomepageIndependentLynxChannel {
    /**
     * setOf keeps insertion order when the set is iterated.
     */
    val channelNames: Set<String> = setOf(
        "pippit_turbo_video_generator",
        "pippit_frame_video_generator",
        "pippit_dreamactor_video_generator",
        "pippit_omni_human_input",
        "pippit_digital_human_input",
        "pippit_vidu_template"
    )
}
