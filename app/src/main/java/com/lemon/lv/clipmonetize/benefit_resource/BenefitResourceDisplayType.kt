package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.Serializable

/** How a benefit resource is shown: as text, an icon, both, or not at all. */
@Serializable
enum class BenefitResourceDisplayType {
    TEXT,
    ICON,
    ICON_TEXT,
    NONE,
    UNKNOWN,
}
