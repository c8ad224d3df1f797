package com.mimenix.log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LogFormatter {
    /**
     * 统一的性能打点信息
     * @param bizTag 业务标签，用于标识打点的业务属性
     * @param tag 内容标签，用于标识打点的内容属性，便于区分不同场景的内容
     * @param msg 描述信息，该条记录的描述信息
     * @param performance 性能信息 {acceleration: , speed: ...}
     * @return 完整的日志
     */
    fun formatPerformanceLog(bizTag: String, tag: String, msg: String, performance: String): String {
        // Output shape, e.g. ("biz","t","m","p") gives "biz; (Tag): {t};   (Msg): {m};
        // (Performance): {p}   _for_auto_analysis_", with the marker always last.
        return String.format(
            "%s; (Tag): {%s};   (Msg): {%s}; (Performance): {%s}  %s",
            bizTag, tag, msg, performance,
            " _for_auto_analysis_"
        )
    }

    /**
     * 统一的自定义信息打点
     * @param bizTag 业务标签，用于标识打点的业务属性
     * @param msg 描述信息，该条记录的描述信息
     * @param params 自定义数据，数组中的实例包含name、value 和 description三个值，使用String.format进行格式化
     * @return 完整的日志
     */
    fun formatLog(bizTag: String, msg: String, vararg params: Data): String {
        val log = StringBuilder()
        log.append(String.format("%s; (Msg): {%s}; ", bizTag, msg))
        params.forEach {
            // Every entry, including the last, ends with ", ", so one Data("a","1","d") gives
            // "biz; (Msg): {m}; (a): {1}[d],  _for_auto_analysis_". With no params, only the
            // header and the marker remain.
            log.append(String.format("(%s): {%s}[%s], ", it.name, it.value, it.des))
        }
        log.append(" _for_auto_analysis_")
        return log.toString()
    }

    /**
     * 统一的自定义信息打点，在后台线程中格式化
     * @param bizTag 业务标签，用于标识打点的业务属性
     * @param msg 描述信息，该条记录的描述信息
     * @param datas 自定义数据，数组中的实例包含name、value 和 description三个值，使用String.format进行格式化
     * @return 完整的日志
     */
    suspend fun logInfoAsync(bizTag: String, msg: String, vararg datas: Data): String {
        // Produces the same text as formatLog for the same inputs, but formats on the IO
        // dispatcher and suspends the caller until done.
        return withContext(Dispatchers.IO){
            val log = StringBuilder()
            log.append(String.format("%s; (Msg): {%s}; ", bizTag, msg))
            datas.forEach {
                log.append(String.format("(%s): {%s}[%s], ", it.name, it.value, it.des))
            }
            log.append(" _for_auto_analysis_")
            return@withContext log.toString()
        }
    }
}
