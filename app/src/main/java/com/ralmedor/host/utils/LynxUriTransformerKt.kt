package com.ralmedor.host.utils

internal fun isPippitInAppMessage(channel: String?): Boolean {
    return channel == "pippit_in_app_message"
}

fun isPippitInAppMessageFiltered(channel: String?, isFollowedPippitInAppMessage: Boolean): Boolean {
    return isPippitInAppMessage(channel) && !isFollowedPippitInAppMessage
}
