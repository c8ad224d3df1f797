package com.ralmedor.edit.export.img

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportStatus
import com.alvalix.ve.api.DefaultExportConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.export
import kotlinx.coroutines.CompletableDeferred

/**
 * Exports a session's draft to the file the config names (its final path, else its output path),
 * with the compile defaults, the config's size when it gives one, and the config's metadata.
 * Progress, success and failure are posted to the returned status; with waitForResult the call
 * returns once the export has ended.
 */
class Exporter(val session: ISession) {

    private val exportStatus = MutableLiveData<ExportStatus>(ExportStatus.createDefaultProcessing())

    suspend fun export(config: EditExportConfig, waitForResult: Boolean = true): LiveData<ExportStatus> {
        val path = config.finalPath.ifEmpty { config.outputPath }
        config.finalPath = path
        // A session without its editing engine cannot export; session.export would skip it silently.
        if (session.lyraSession == null) {
            exportStatus.postValue(ExportStatus.createError(-1L, "export session unavailable"))
            return exportStatus
        }
        val exportConfig = DefaultExportConfig.createExportConfig().apply {
            metadata.putAll(mapOf("LvMetaInfo" to config.metadataJson))
            if (config.width > 0 && config.height > 0) {
                size.apply {
                    width = config.width
                    height = config.height
                }
            }
        }
        val finished = CompletableDeferred<Unit>()
        session.export(
            path,
            exportConfig,
            progressFunc = { progress -> exportStatus.postValue(ExportStatus.createProcessing(progress)) },
            completionFunc = { success, error ->
                exportStatus.postValue(
                    if (success) ExportStatus.createSuccess(path) else ExportStatus.createError(error.code, error.msg.orEmpty())
                )
                finished.complete(Unit)
            }
        )
        if (waitForResult) {
            finished.await()
        }
        return exportStatus
    }
}
