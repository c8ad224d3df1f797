// Stand-in for the Bullet container SDK's settings AppInfo (com.bytedance.ies.bullet.service.base.settings),
// which no registry serves: the app facts sent along with a settings request.
package com.bytedance.ies.bullet.service.base.settings

class AppInfo(
    val appId: String = "",
    val appVersion: String = "",
    val deviceType: String = "",
    val deviceId: String = "",
    val channel: String = "",
)
