/*
 * Holds a pipeline's ID, origin and whether timestamps are needed.
 */
package com.branevan.relaxreact.shared

public class PipelineOptions {
    var pipelineID = ""
    var pipelineOrigin = ""
    var needTimestamps = false
}
