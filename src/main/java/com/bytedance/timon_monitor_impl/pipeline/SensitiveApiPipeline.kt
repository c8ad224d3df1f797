/*
 * Declares the SensitiveApiPipeline singleton, a TimonPipeline constructed with that name.
 */
package com.bytedance.timon_monitor_impl.pipeline

import com.bytedance.timonbase.pipeline.TimonPipeline

object SensitiveApiPipeline :
    TimonPipeline("SensitiveApiPipeline")
