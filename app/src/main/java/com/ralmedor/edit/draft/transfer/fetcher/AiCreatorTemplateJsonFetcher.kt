/*
 * Implements the template fetch hook by ignoring the url and writing the held draft string to
 * rootDir/workspace/draft_json.json, creating the directory first if it is absent. The returned
 * result always carries that file path with error code 0 and an empty message. Its state is FAILED
 * only when creating or writing the file throws IOException, so callers must check the state
 * before reading the file.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWriterWrapper
import com.mimenix.middlebridge.swig.DraftCrossResultState
import com.mimenix.middlebridge.swig.DraftCrossResultString
import com.mimenix.middlebridge.swig.ITemplateZipFetcher
import java.io.BufferedWriter
import java.io.IOException

// Writes the draft JSON to draft_json.json under rootDir/workspace and returns that file's path
class AiCreatorTemplateJsonFetcher(
    private var draftStr: String,
    private var rootDir: String,
    private var workspace: String
) : ITemplateZipFetcher() {
    override fun fetch(url: String?): DraftCrossResultString {
        val dirPath = "$rootDir/${workspace}"
        val dir = PolarisFileWrapper(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val filePath = "$dirPath/draft_json.json"
        var bufferedWriter: BufferedWriter? = null
        var bool = DraftCrossResultState.SUCCEED
        try {
            bufferedWriter = BufferedWriter(PolarisFileWriterWrapper(filePath, false))
            bufferedWriter.write(draftStr)
        } catch (e: IOException) {
            bool = DraftCrossResultState.FAILED
        } finally {
            // Closing the writer also flushes the buffer. An IOException thrown by close itself is
            // outside the try, so it propagates to the caller instead of becoming FAILED.
            bufferedWriter?.close()
        }
        return DraftCrossResultString(bool, 0, "", filePath)
    }
}
