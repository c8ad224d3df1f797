/*
 * A mutable data class that gathers APM start-up settings: app identity and version fields, report
 * URLs, feature switches and an optional log listener. Every field has a default, so callers set
 * only what they need; the launch collection window defaults to 20000 ms.
 */
package com.lm.components.monitor

import com.bytedance.apm.listener.IApmLogListener

data class SlardarInitConfig(
    var aid: Int = 0,   //apmAid
    var appVersion: String = "",
    var channel: String = "", //渠道
    var updateVersionCode: String = "",  //版本号
    var manifestVersionCode: String = "",
    var versionCode: String = "",
    var versionName: String = "",
    var reportUrl: List<String> = ArrayList(),
    //设置是否开启全量fps
    var enableFullFps: Boolean = false,
    //设置是否开启debug
    var enableDebug: Boolean = false,
    //设置页面切换清空fps
    var enableChangeFpsLifeCycle: Boolean = false,
    //对外日志输出
    var logListener: IApmLogListener? = null,
    //设置是否上报rt性能收集系统的性能数据
    var collectLaunchPerfData: Boolean = false,
    //设置是否上报rt性能收集系统的设备数据
    var collectLaunchDeviceInfo: Boolean = false,
    //自定义app最大启动收集时长，以毫秒为单位
    var launchMaxCollectTimeMs: Long = 20000L,
)
