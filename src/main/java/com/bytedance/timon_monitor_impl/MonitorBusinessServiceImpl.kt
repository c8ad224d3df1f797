/*
 * Queues pipeline setup blocks until execute runs them. Blocks from addPipelineSystem are applied
 * to SensitiveApiPipeline, and blocks from addReportPipelineSystem are applied to
 * AsyncReportPipeline. Each list has its own lock and is cleared after running, so a block runs on
 * one execute only.
 */
package com.bytedance.timon_monitor_impl

import com.bytedance.timon_monitor_api.IMonitorBusinessService
import com.bytedance.timon_monitor_impl.pipeline.AsyncReportPipeline
import com.bytedance.timon_monitor_impl.pipeline.SensitiveApiPipeline
import com.bytedance.timonbase.pipeline.TimonPipeline

class MonitorBusinessServiceImpl : IMonitorBusinessService {
    override fun businessName(): String {
        return "monitor"
    }

    private val pipelineBlocks: MutableList<(TimonPipeline) -> Unit> = mutableListOf()

    private val reportPipelineBlocks: MutableList<(TimonPipeline) -> Unit> = mutableListOf()

    override fun execute() {
        synchronized(pipelineBlocks) {
            pipelineBlocks.forEach {
                it.invoke(SensitiveApiPipeline)
            }
            // Clearing happens under the same lock as the loop, so a block added concurrently
            // cannot slip in between the loop and the clear and be lost.
            pipelineBlocks.clear()
        }

        synchronized(reportPipelineBlocks) {
            reportPipelineBlocks.forEach {
                it.invoke(AsyncReportPipeline)
            }
            reportPipelineBlocks.clear()
        }

    }

    override fun addPipelineSystem(block: (TimonPipeline) -> Unit) {
        synchronized(pipelineBlocks) {
            pipelineBlocks.add(block)
        }
    }

    override fun addReportPipelineSystem(block: (TimonPipeline) -> Unit) {
        synchronized(reportPipelineBlocks) {
            reportPipelineBlocks.add(block)
        }
    }
}
