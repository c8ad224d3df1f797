/*
 * Holds display text for one resolution option and derives an event name and frame-rate-aware
 * descriptions from it.
 */
package com.ss.android.metaplayer.clientresselect.videomodel

import java.util.Locale

data class MetaResolutionInfo(
    val name: String = "",
    val qualityDesc: String,
    val title: String = "",
    val image: String = "",
    val displayFps: Int = 0,
    val bottomText: String = "",
    val bottomImage: String = "",
    val switchText: String = "",
    val autoTitle: String = "",
    val basicResolutionName: String = ""
){
    /**
     * Spaces become underscores, then default-locale uppercase: "hd 60" gives "HD_60".
     */
    val eventName = name.replace(" ","_").uppercase(Locale.getDefault())
    /**
     * Appends fps plus 帧 only if the title lacks 帧 and displayFps is nonzero: "1080P" with 60
     * gives "1080P 60帧"; bottomText below follows the same rule.
     */
    val contentDescriptionFull =
        if(!title.contains("帧") && displayFps != 0) "$title $displayFps"+"帧"
        else title
    val contentDescriptionShort =
        if(!bottomText.contains("帧") && displayFps != 0) "$bottomText $displayFps"+"帧"
        else bottomText
    /**
     * Declared in the body, so rank is outside equals, hashCode and copy; stays -1 until assigned.
     */
    var rank: Int = -1
    companion object {

    }
}
