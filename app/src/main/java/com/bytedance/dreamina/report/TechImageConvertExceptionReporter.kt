/*
 * Holds one image convert failure event named tech_image_convert_exception; the primary
 * constructor takes every field by name with a default, while a secondary constructor turns a
 * checked file's results into the same fields.
 */
package com.bytedance.dreamina.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * No field is nullable, unlike the other reporters: strings default to empty, numbers to 0 and
 * status to fail, so an unset field still carries a value. The secondary constructor requires all
 * ten arguments and maps exists to fileExists, true giving 1 and false 0, while targetFormat,
 * width and height keep their defaults of empty and 0. Its Boolean exists argument is what lets a
 * ten-argument positional call resolve to it rather than to the primary constructor.
 */
data class TechImageConvertExceptionReporter(
    @SerializedName("status")
    private val status: String = "fail",
    @SerializedName("processor")
    private val processor: String = "",
    @SerializedName("stage")
    private val stage: String = "",
    @SerializedName("reason")
    private val reason: String = "",
    @SerializedName("source_path")
    private val sourcePath: String = "",
    @SerializedName("target_path")
    private val targetPath: String = "",
    @SerializedName("target_format")
    private val targetFormat: String = "",
    @SerializedName("file_exists")
    private val fileExists: Int = 0,
    @SerializedName("file_length")
    private val fileLength: Long = 0,
    @SerializedName("width")
    private val width: Int = 0,
    @SerializedName("height")
    private val height: Int = 0,
    @SerializedName("summary")
    private val summary: String = "",
    @SerializedName("stack")
    private val stack: String = "",
): Reportable("tech_image_convert_exception") {

    /** The form the album's convert reporter fills from a checked file's info. */
    constructor(
        processor: String,
        stage: String,
        reason: String,
        sourcePath: String,
        targetPath: String,
        status: String,
        exists: Boolean,
        fileLength: Long,
        summary: String,
        stack: String
    ) : this(
        status = status,
        processor = processor,
        stage = stage,
        reason = reason,
        sourcePath = sourcePath,
        targetPath = targetPath,
        fileExists = if (exists) 1 else 0,
        fileLength = fileLength,
        summary = summary,
        stack = stack
    )
}
