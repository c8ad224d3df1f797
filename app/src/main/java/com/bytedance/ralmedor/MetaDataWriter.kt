package com.bytedance.ralmedor

import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.mimenix.log.BLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Coroutine block that writes metaData into the file; yields null when there is no metaData.
private fun writeMetaDataBlock(metaData: JSONObject?, file: File): suspend CoroutineScope.() -> Unit? = {
    metaData?.let {
        // Write failures are logged and swallowed, so the block still completes.
        try {
            BLog.d("ProducerDownloadManager", "writeMetaData metaData: $it to file$file")
            MetadataHelper.writeExif(file.absolutePath, it.toString())
        } catch (e: Exception) {
            BLog.logThrowableWithMessage("ProducerDownloadManager", "writeMetaData error", e)
        }
        // Unit marks that metaData was present, as distinct from the null result.
        Unit
    }
}
