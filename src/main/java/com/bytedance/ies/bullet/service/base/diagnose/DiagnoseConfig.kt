package com.bytedance.ies.bullet.service.base.diagnose

import android.os.SystemClock

/**
 * Diagnose的一些全局基础配置信息
 *
 * @param isDebug 缺省true
 *
 * @param basicInfo 基础信息
 *
 * @param logBeanConverter 日志转换方式的具体实现，缺省为DefaultLogBeanConverter
 *
 * @param diagnoseLogger diagnose的logger实现器，缺省为InnerDiagnoseLogger
 *
 * @param pureLogger diagnose逻辑执行所关联的log实现器，缺省为InnerDiagnoseLogger
 *
 * @param enable 是否启用开关，缺省是true
 *
 * @param runtimeInfoProvider 运行时动态信息的提供者
 *
 **/
class DiagnoseConfig(

    val isDebug: Boolean = true,

    val basicInfo: BasicInfo,

    val runtimeInfoProvider: IDiagnoseRuntimeInfoProvider,

    val logBeanConverter: ILogBeanConverter = DefaultLogBeanConverter(),

    val diagnoseLogger: IDiagnoseLogger = InnerDiagnoseLogger(),

    val pureLogger: IDiagnoseLogger = InnerDiagnoseLogger(),

    val enable: Boolean = true
) {
    /**
     * Captured together with initElapsedRealTime at construction; their difference is the fixed
     * offset from boot time to wall-clock time.
     */
    val initTimeStamp = System.currentTimeMillis()

    /**
     * Boot-relative clock read at construction; it includes deep sleep time and is never adjusted
     * by wall-clock changes.
     */
    val initElapsedRealTime = SystemClock.elapsedRealtime()

    var logMsgPrefix: String? = null

    // 早于初始化时刻的时间视为开机时长，换算为墙上时间
    fun getClockTimeFromTimeMills(targetTime: Long): Long {
        // Any value below initTimeStamp is taken as elapsedRealtime and shifted, e.g.
        // initTimeStamp 10000, initElapsedRealTime 4000, target 3000 gives 9000.
        return if (targetTime < initTimeStamp) {
            // Values at or after initTimeStamp are taken as wall-clock time and returned
            // unchanged.
            targetTime + (initTimeStamp - initElapsedRealTime)
        } else targetTime
    }
}
