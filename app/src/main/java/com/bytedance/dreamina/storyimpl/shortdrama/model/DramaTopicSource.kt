package com.bytedance.dreamina.storyimpl.shortdrama.model

/** Which list a drama topic comes from: the weekly hot topics or the common ones. */
enum class DramaTopicSource(val apiValue: String) {
    WEEKLY("weekly"),
    COMMON("common")
}
