/*
 * Represents export state as a closed set of cases that share three fields readable but not
 * settable from outside. Each subclass fixes its progress: Processing takes any value, Success and
 * Error report 1.0, Cancelled reports 0.0, and only Success sets targetPath. The companion
 * factories build these cases with infoState null, except createProcessingWithInfo, which starts
 * at 0.0 progress with a supplied InfoState.
 */
package com.ralmedor.editapi.export

sealed class ExportStatus(
    targetPath: String? = null,
    progress: Double = 0.0,
    infoState: InfoState? = null
) {
    data class InfoState(
        val type: Int,
        val subType: Int,
        val message: String
    )

    class Processing(progress: Double = 0.0, infoState: InfoState? = null) :
        ExportStatus(progress = progress, infoState = infoState)

    class Success(targetPath: String? = null, infoState: InfoState? = null) :
        ExportStatus(targetPath, 1.0, infoState)

    class Error(errorCode: Long = 0, errorMessage: String = "", infoState: InfoState? = null) :
        ExportStatus(
            progress = 1.0,
            infoState = infoState ?: InfoState(1, errorCode.toInt(), errorMessage)
        )

    class Cancelled(infoState: InfoState? = null) : ExportStatus(progress = 0.0, infoState = infoState)

    var targetPath: String? = targetPath
        private set

    /** 0.0 ~ 1.0 */
    var progress: Double = progress
        private set

    /** 扩展信息 **/
    var infoState: InfoState? = infoState
        private set

    companion object {
        fun createDefaultProcessing() = Processing(0.0, null)

        fun createSuccess(targetPath: String?) = Success(targetPath, null)

        fun createProcessing(progress: Double) = Processing(progress, null)

        fun createError(errorCode: Long, message: String) = Error(errorCode, message, null)

        fun createProcessingWithInfo(type: Int, subType: Int, message: String) =
            Processing(0.0, InfoState(type, subType, message))
    }
}
