package com.lemon.lv.clipmonetize.wrapper

/** Where a paid resource is being checked: on use, or on export. */
enum class Scene {
    USE, EXPORT
}
