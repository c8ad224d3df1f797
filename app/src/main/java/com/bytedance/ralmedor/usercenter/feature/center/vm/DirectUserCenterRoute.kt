/*
 * Maps an item id to a route only when flag is exactly "1"; a null or any other flag, or an
 * unknown id, gives null.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

fun resolveRoute(id: String?, flag: String?): NavigationRoute? {
    val isEnabled = flag == "1"
    if (!isEnabled) return null
    
    return when(id) {
        "avatar_setting" -> Route_AvatarSetting
        "memory_settings" -> Route_MemorySettings
        else -> null
    }
}
