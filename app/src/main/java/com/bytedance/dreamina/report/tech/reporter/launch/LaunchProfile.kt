/*
 * Keeps launch milestone timestamps in a shared singleton: code along the launch path sets each
 * field, then logProfile prints them raw and as intervals.
 */
package com.bytedance.dreamina.report.tech.reporter.launch

import com.mimenix.log.BLog

object LaunchProfile {
    //app打点
    var appStartTime: Long = 0L
    //attach到创建
    var appAttachEndTime: Long = 0L
    var mainActivityStartTime: Long = 0L
    //初始化启动
    var homeStartTime: Long = 0L
    //lynx预加载
    var lynxLoadStartTime: Long = 0L
    //lynx预加载结束
    var lynxLoadEndTime: Long = 0L

    fun logProfile() {
        BLog.info(
            "LaunchProfile",
            "appStartTime: $appStartTime appAttachEndTime: $appAttachEndTime mainActivityStartTime: $mainActivityStartTime homeStartTime: $homeStartTime lynxLoadStartTime: $lynxLoadStartTime lynxLoadEndTime: $lynxLoadEndTime"
        )
        // Intervals are plain subtractions: appStartTime 1000 and homeStartTime 1400 give
        // initTaskTime 400, while a field still at 0 gives a negative or oversized figure.
        BLog.error(
            "LaunchProfile",
            "mainActivity:${(mainActivityStartTime - appStartTime)} " +
                    "initTaskTime: ${(homeStartTime - appStartTime)} " +
                    "lynxStart=${lynxLoadStartTime - homeStartTime} " +
                    "lynxCost=${lynxLoadEndTime - lynxLoadStartTime} " +
                    "alltime=${lynxLoadEndTime - appStartTime}"
        )
    }
}
