/*
 * Implements IDraftHelper by keeping each draft as a JSON file named after its id in the project
 * directory from DirectoryUtil. Reading returns that file's text. Saving stamps times and a name
 * into the JSON and copies them onto the ProjectSnapshot. It then writes the JSON and replaces the
 * import resource path map file beside it.
 */
package com.ralmedor.edit.draft

import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.container.session.save.IDraftHelper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.draft.proto.CopyResPathMapInfo
import com.mimenix.draft.utils.ProjectNameHelper
import com.mimenix.log.BLog
import org.json.JSONObject
import java.io.File

class DraftHelperImpl : IDraftHelper {
    companion object {
    }
    /**
     * mkdirs ensures later reads and writes find a parent directory; its false result when the
     * directory already exists is ignored.
     */
    private fun getDraftDir(draftId: String): File {
        val root = DirectoryUtil.getProjectDir(draftId)
        root.mkdirs()
        return root
    }
    override suspend fun getDraftContent(draftId: String): String {
        val draftDir = getDraftDir(draftId)
        val draftFile = PolarisFileWrapper(draftDir, "$draftId.json")
        // readText throws if this draft was never saved, because nothing creates the file here.
        return draftFile.readText()
    }
    override suspend fun saveDraft(
        draftId: String,
        draftJson: String,
        snapshot: ProjectSnapshot,
        resPaths: Set<String>,
        pathMapInfo: CopyResPathMapInfo,
        isTemp: Boolean,
        callback: ((String) -> Unit)?
    ) {
        BLog.debug("spi_operation", "DraftHelperImpl saveDraft() enter")
        val time = System.currentTimeMillis()
        val jsonObject = JSONObject(draftJson)
        // optLong yields 0 for an absent key, so 0 marks a first save and gets the current time;
        // an existing nonzero value stays, and snapshot.createTime is then left untouched.
        if (jsonObject.optLong("create_time", 0) == 0L) {
            jsonObject.put("create_time", time)
            snapshot.createTime = time
        }
        // Unlike create_time, update_time and snapshot.updateTime are refreshed on every save.
        jsonObject.put("update_time", time)
        snapshot.updateTime = time
        var name = jsonObject.optString("name", "")
        // An absent or empty name is replaced by a generated one, chosen by whether the draft is
        // temporary, and written back into the JSON.
        if (name.isEmpty()) {
            name = ProjectNameHelper.getProjectName(isTemp)
            jsonObject.put("name", name)
        }
        snapshot.name = name

        val draftDir = getDraftDir(draftId)
        val draftFile = PolarisFileWrapper(draftDir, "${draftId}_temp.json")
        var newDraftFile = PolarisFileWrapper(draftDir, "$draftId.json")
        // writeText replaces any earlier content of the draft file.
        newDraftFile.writeText(jsonObject.toString())

        pathMapInfo?.also {
            val mapFile = PolarisFileWrapper(draftDir, "${draftId}_import_res_path_map")
            val tempFile = PolarisFileWrapper(draftDir, "${draftId}_import_res_path_map_${System.currentTimeMillis()}.tmp")
            PolarisFileOutputStreamWrapper(tempFile).use {
            }

            // 先写临时文件再替换，重命名失败时改为复制
            if (mapFile.exists()) {
                // The old map is removed first because renameTo may not replace an existing
                // target.
                mapFile.delete()
            }
            if (!tempFile.renameTo(mapFile)) {
                // overwrite = true covers a target that the earlier delete did not remove.
                tempFile.copyTo(mapFile, overwrite = true)
                tempFile.delete()
            }
        }

        // 检查封面文件
        val coverFile = PolarisFileWrapper(snapshot.cover).let { if (it.exists()) it else null }
        coverFile?.length()
    }
}
