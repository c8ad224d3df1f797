package com.bytedance.ies.bullet.service.base.diagnose

/**
 * All three fields are required and non-null.
 */
class Plugin(
    // 产物路径 例如：assets:///gecko/xxx
    var packageName: String,

    // 产物版本 例如： 1.0.0
    var pluginVersion: String,

    // 产物更新状态 例如：get_success success等
    var pluginState: String
)
