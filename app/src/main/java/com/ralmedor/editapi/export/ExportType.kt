package com.ralmedor.editapi.export

enum class ExportType {
    GIF,
    LIVE_PHOTO,
    VIDEO,
    PNG;

    /** The type as a number (its place in this list), as the export demo's view model finds it again. */
    val value: Int get() = ordinal
}

/**
 * Null and every type other than GIF or LIVE_PHOTO report as "preview".
 */
fun ExportType?.getReportType(): String {
    return when (this) {
        ExportType.GIF, ExportType.LIVE_PHOTO -> "video_cut"
        else -> "preview"
    }
}

fun ExportType?.getFormatName(): String {
    return when (this) {
        ExportType.GIF -> "gif"
        ExportType.LIVE_PHOTO -> "livePhoto"
        else -> ""
    }
}

/** The report type in the called form getReportType(type). */
@JvmName("reportTypeOf")
fun getReportType(type: ExportType?): String = type.getReportType()
