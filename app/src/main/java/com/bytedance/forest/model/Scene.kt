package com.bytedance.forest.model

/**
 * What a resource request loads for; the names match Lynx's resource scenes, which callers map by
 * name.
 */
enum class Scene {
    LYNX_TEMPLATE,
    LYNX_CHILD_RESOURCE,
    LYNX_IMAGE,
    WEB_MAIN_DOCUMENT
}
