package com.bytedance.pippit.homepageapi.model

enum class HomepageTurboVideoAction(val key: String) {
    REQUIREMENT_CHANGE("requirement_change"),
    EXTEND_VIDEO("extend_video"),
    NAME_REFERENCE("name_reference"),
    TRIM_VIDEO("trim_video");

    companion object {
        fun fromKey(key: String?): HomepageTurboVideoAction? {
            val normalized = key?.trim().orEmpty()
            return values().firstOrNull { it.key.equals(normalized, ignoreCase = true) }
        }

        fun fromRawValue(rawValue: String?): HomepageTurboVideoAction? = fromKey(rawValue)
    }
}
