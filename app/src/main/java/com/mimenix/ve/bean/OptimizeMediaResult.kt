package com.mimenix.ve.bean

import com.mimenix.ve.data.TransMediaData

/**
 * The outcome of optimizing one media file: status (0 success, 1 failure), the input and output
 * paths, the kind of output, and on failure the message with the result code (read as errorCode)
 * and the engine's extra code (read as veCode).
 */
class OptimizeMediaResult(
    val status: Int,
    val inputPath: String,
    val outputPath: String,
    val outputType: TransMediaData.OutputType = TransMediaData.OutputType.UNKNOWN,
    val exception: String = "",
    resultCode: Int = 0,
    resultExtraCode: Int = 0,
    val isHardWareTranscode: String = "0",
    val isSoftWareTranscode: String = "0",
) {
    val errorCode: Int = resultCode
    val veCode: Int = resultExtraCode
}
