/*
 * Holds pipeline options plus a timing flag string, both set at construction.
 */
package com.branevan.relaxreact

class PipelineFlushOptions(pipelineOptions: Any, timingFlag: String) {
  lateinit var pipelineOptions: Any

  var __lynx_timing_flag: String

  init {
    this.pipelineOptions = pipelineOptions
    this.__lynx_timing_flag = timingFlag
  }
}
