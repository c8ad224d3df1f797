/*
 * Sends analytics events for previewing and selecting gallery material, but only when the scene is
 * the main camera; any other scene sends nothing. Both events label type 0 as photo and any other
 * type as video. Both events also carry a flag, "1" or "0", for whether the current folder equals
 * FileUtils.lvCameraDir.
 */
package com.mimenix.gallery.utils

import com.mimenix.core.utils.FileUtils
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

object MainCameraGalleryReport {

    fun reportMaterialPreview(scene: String, data: GalleryData, currFolderName: String) {
        if (scene == "scene_main_camera") {
            // Material-library items are first converted to media data, so their type is read the
            // same way as plain gallery data.
            val type = if (data is UIMaterialItem) data.toMediaData().type else data.type
            val jsonObject = JSONObject()
            jsonObject.put("material_type", if (type == 0) "photo" else "video")
            jsonObject.put("is_videocut_album", if (isVideoCutAlbum(currFolderName)) "1" else "0")
            ReportManagerWrapper.reportEventWithJson("click_shootpage_album_material_preview", jsonObject)
        }
    }

    /**
     * Forwards unchanged to reportMaterialSelect, so both names send the same event.
     */
    fun reportSelectMaterial(scene: String, selectMaterialAction: String, materialCnt: Int, materialType: Int, from: String, currFolderName: String) =
        reportMaterialSelect(scene, selectMaterialAction, materialCnt, materialType, from, currFolderName)

    fun reportMaterialSelect(scene: String, selectMaterialAction: String, materialCnt: Int, materialType: Int, from: String, currFolderName: String) {
        if (scene == "scene_main_camera") {
            val jsonObject = JSONObject()
            jsonObject.put("action_type", selectMaterialAction)
            jsonObject.put("material_cnt", materialCnt)
            jsonObject.put("material_type", if (materialType == 0) "photo" else "video")
            // Any origin other than select_from_album is reported as the preview page.
            jsonObject.put("select_page", if (from == "select_from_album") "album_page" else "material_previewpage")
            jsonObject.put("is_videocut_album", if (isVideoCutAlbum(currFolderName)) "1" else "0")
            ReportManagerWrapper.reportEventWithJson("select_shootpage_album_material", jsonObject)
        }
    }

    fun isVideoCutAlbum(currFolderName: String?): Boolean {
        return currFolderName == FileUtils.lvCameraDir
    }
}
