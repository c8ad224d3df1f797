/*
 * Starts an export from an EditExportConfig, scoped either to a session or to a tagged lifecycle
 * owner; both calls suspend and return ExportStatus LiveData.
 */
package com.ralmedor.editapi.export

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mimenix.container.session.core.ISession

interface IExporterApi {
    suspend fun startExportForSession(session: ISession, config: EditExportConfig): LiveData<ExportStatus>

    suspend fun startExportForLifecycle(tag: String, lifecycleOwner: LifecycleOwner, config: EditExportConfig): LiveData<ExportStatus>
}
