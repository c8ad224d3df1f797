/*
 * Models the export lifecycle as a sealed set: IDLE and GenerateSuccess are singletons, while
 * Processing, Success and Fail carry data. The data-carrying classes define equals, hashCode and
 * toString by hand, so two instances with the same fields compare equal, as data classes would.
 */
package com.ralmedor.edit.export

sealed class ExportStatus {

    object IDLE : ExportStatus()


    object GenerateSuccess : com.ralmedor.edit.export.ExportStatus()

    /**
     * Its progress is separate from ExportState.exportProgress, which the view model sets through
     * UpdateProgress independently of UpdateExportState.
     */
    class Processing(val progress: Double) : com.ralmedor.edit.export.ExportStatus() {
        override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is com.ralmedor.edit.export.ExportStatus.Processing) return false

            // Uses compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
            // matches Double.hashCode, which hashes the bit pattern.
            if (progress.compareTo(other.progress) != 0) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            return progress.hashCode()
        }

        override fun toString(): kotlin.String {
            return "Processing(progress=" + progress + ")"
        }
    }

    class Success(val exportPath: kotlin.String, val absolutePath: kotlin.String?) : com.ralmedor.edit.export.ExportStatus() {
        override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is com.ralmedor.edit.export.ExportStatus.Success) return false

            if (exportPath != other.exportPath) return false
            // A null absolutePath equals only another null absolutePath.
            if (absolutePath != other.absolutePath) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = exportPath.hashCode()
            // absolutePath may be null, and the nullable hashCode extension then gives 0, so
            // Success(p, null) hashes to 31 * p.hashCode().
            result = 31 * result + absolutePath.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "Success(exportPath=" + exportPath + ", absolutePath=" + absolutePath + ")"
        }
    }

    class Fail(val errorCode: kotlin.String, val errorMsg: kotlin.String) : com.ralmedor.edit.export.ExportStatus() {
        override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is com.ralmedor.edit.export.ExportStatus.Fail) return false

            if (errorCode != other.errorCode) return false
            if (errorMsg != other.errorMsg) return false

            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = errorCode.hashCode()
            result = 31 * result + errorMsg.hashCode()
            return result
        }

        override fun toString(): kotlin.String {
            return "Fail(errorCode=" + errorCode + ", errorMsg=" + errorMsg + ")"
        }
    }
}
