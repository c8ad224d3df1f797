package com.lemon.lv.clipmonetize.wrapper

/**
 * Each constant carries a fixed label that differs from its enum name.
 */
enum class ResourceType(val label: String) {
    FEATURE("normal_func"),
    AI_FEATURE("aigc"),
    TEMPLATE("template"),
    MATERIAL("material"),
    BASE("base");

    companion object
}
