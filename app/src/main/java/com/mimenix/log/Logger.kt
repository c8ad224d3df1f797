/*
 * Routes log calls to BLog by Android log level: verbose and debug are written at info level only
 * when the static logLevel permits them, and enableAllLevels sends every level to info.
 * initLogLevel loads that switch from shared preferences unless ExperienceOptimizer.isOptimized is
 * set, so it should run before logging. The companion also exposes BLog's file lookup by time
 * range, the directory path, and a flush followed by forced sharding.
 */
package com.mimenix.log

import android.content.Context
import android.util.Log
import com.lm.components.logservice.alog.BLog
import com.mimenix.performance.experience.ExperienceOptimizer

class Logger : ILogger {
    companion object {
        @JvmField
        var logLevel = Log.INFO
        @JvmField
        var enableAllLevels = false
        @JvmField
        var enabled = true

        fun initLogLevel(context: Context) {
            // 体验优化开启时不读取日志级别配置
            if (ExperienceOptimizer.isOptimized) {
                return
            }
            // A null application context or preferences object falls back to false.
            enableAllLevels =
                context.applicationContext?.getSharedPreferences(
                    "log_level_config",
                    Context.MODE_PRIVATE
                )?.getBoolean("enable_all_level_log_output", false) ?: false
        }

        /**
         * @param startTime 查找日志的开始时间，long型，毫秒单位
         * @param endTime 查找日志的结束时间，long型，毫秒单位
         * @return 获得时间段内的所有日志路径
         */
        fun getLogFiles(startTime: Long, endTime: Long): List<String?> {
            return BLog.getALogFiles(startTime, endTime)
        }

        /**
         * @return 获得日志存储的文件夹路径
         * @description 获得现有日志目录的文件夹路径
         */
        fun getLogDirPath(): String {
            return BLog.getLogDirPath()
        }

        fun flushAndShard() {
            BLog.flush()
            BLog.forceLogSharding()
        }
    }

    /**
     * Both arguments are ignored; filtering depends only on the companion fields.
     */
    override fun configure(enable: Boolean, level: Int) {
    }

    override fun log(level: Int, tag: String, text: String) {
        // This bypasses the level mapping, so WARN and ERROR are also written through BLog.i.
        if (enableAllLevels) {
            BLog.i(tag, text)
            return
        }
        when (level) {
            // With the default logLevel INFO (4), VERBOSE (2) is dropped because 4 <= 2 is false.
            Log.VERBOSE ->
                if (logLevel <= Log.VERBOSE) {
                    BLog.i(tag, text)
                }
            Log.DEBUG -> if (logLevel <= Log.DEBUG) {
                BLog.i(tag, text)
            }
            Log.INFO -> BLog.i(tag, text)
            Log.WARN -> BLog.w(tag, text)
            Log.ERROR -> BLog.e(tag, text)
            else -> {}
        }
    }
}
