/*
 * Declares a business service that takes TimonPipeline setup blocks for intercept and replace
 * pipelines and for their report counterparts, and exposes executeIntercept and executeReplace to
 * run the intercept and replace stages.
 */
package com.bytedance.timon_monitor_api

import com.bytedance.timonbase.ITMBusinessService
import com.bytedance.timonbase.pipeline.TimonPipeline

interface IMonitorDynamicBusiness : ITMBusinessService {

    /**
     * 拦截流水线
     */
    fun addInterceptPipelineSystem(block: TimonPipeline.() -> Unit)

    /**
     * 替换流水线
     */
    fun addReplacePipelineSystem(block: TimonPipeline.() -> Unit)

    /**
     * 上报拦截流水线
     */
    fun addInterceptReportPipelineSystem(block: TimonPipeline.() -> Unit)

    /**
     * 上报替换流水线
     */
    fun addReplaceReportPipelineSystem(block: TimonPipeline.() -> Unit)

    fun executeIntercept()

    fun executeReplace()

}
