/*
 * Holds the mutable defaults that RulerConfig's constructor hands to a receiver block, so callers
 * assign only the fields they need and the rest keep the values declared here.
 */
package com.bytedance.ruler

import android.content.Context
import com.bytedance.ruler.utils.IAppLog
import com.bytedance.ruler.utils.ILogger
import com.bytedance.ruler.utils.IMonitor
import com.bytedance.ruler.utils.IStore
import com.google.gson.JsonObject

class RulerConfigBuilder {

    var appContext: Context? = null  //上下文

    var isHitCacheEnabled = false
    var isCacheEnabled = false               //是否打开业务缓存
        /**
         * Because the setter is private and nothing in this class assigns it, the block cannot
         * turn this on, and RulerConfig.isCacheEnabled stays false.
         */
        private set
    var isLogEnabled: Boolean = false       //是否打开日志
    var isValidatorEnabled: Boolean = true //是否打开校验功能
    var isMonitorEnabled: Boolean = true   //是否打开监控
    var isThreadEnabled: Boolean = true   //是否打开多线程
    var isFFFEnabled: Boolean = false   //是否使用FFF
    var isReportEnabled: Boolean = false
    var isSecondaryEnabled: Boolean = false
    var isReportParamsEnabled: Boolean = false
    var isFeatureEnabled: Boolean = false   //是否打开FEATURE

    var store: IStore? = null          //Store 存储接口
    var logger: ILogger? = null        //业务方日志接口
    var monitor: IMonitor? = null      //业务方monitor接口
    var appLog: IAppLog? = null        //引擎日志接口
    var sampleRate: JsonObject? = null // 采样率配置

    /**
     * After RulerSDK.init copies these, maxCacheSize sizes an ExprRunner created from then on, and
     * threadCount is also passed to both log wrappers as a log level.
     */
    var maxCacheSize: Int = 100
    var threadCount: Int = 3

    var startTime: Long? = null
    var endTime: Long? = null

    companion object

}
