package com.bytedance.pippit.homepageimpl.lynx

internal enum class HomepageLynxCardAreaEventType(val wireValue: String) {
    READY("ready"),
    REFRESH_APPLIED("refreshApplied"),
    VISIBLE_MEDIA_READY("visibleMediaReady"),
    SHOWN_CREATIVE("shownCreative"),
    ACTION_REQUEST("actionRequest"),
    ERROR("error");

    companion object {
        fun fromName(name: String?): HomepageLynxCardAreaEventType? = values().firstOrNull { it.wireValue == name }
    }
}
