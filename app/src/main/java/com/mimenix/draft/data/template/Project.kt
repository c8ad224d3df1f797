/*
 * Holds a whole editing project as one serializable data class that extends TemplateData, bundling
 * timeline tracks, materials, keyframes, canvas and project settings, covers and group data.
 * getProjectSnapshot reduces it to a compact ProjectSnapshot record, and clone builds an
 * independent deep copy. Properties marked @Transient are left out of serialized data and exist
 * only in memory; purchaseInfo, although declared in the class body, has no such mark and is
 * serialized.
 */
package com.mimenix.draft.data.template

import android.os.Bundle
import com.lemon.lv.database.entity.ProjectSnapshot
import com.mimenix.core.context.getAppProperty
import com.mimenix.draft.data.DataVersion
import com.mimenix.draft.data.extension.getEditType
import com.mimenix.draft.data.extension.getProjectSize
import com.mimenix.draft.data.template.cover.Cover
import com.mimenix.draft.data.template.extraInfo.ExtraInfo
import com.mimenix.draft.data.template.group.GroupContainer
import com.mimenix.draft.data.template.keyframes.KeyFrames
import com.mimenix.draft.data.template.material.Materials
import com.mimenix.draft.data.template.mutable.MutableConfig
import com.mimenix.draft.data.template.retouch.RetouchCover
import com.mimenix.draft.data.template.track.Track
import com.mimenix.draft.proto.CopyResPathMapInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Defaults also fill fields missing from decoded data, so version and newVersion take the running
 * app's values whenever the stored data lacks them.
 */
@Serializable
data class Project(
    var id: String = "",
    var version: Int = DataVersion.getVersion(),                // 版本号
    @SerialName("new_version") var newVersion: String = getAppProperty().getVersionName(),
    var name: String = "",                                      // 项目名称
    var duration: Long = 0,                                     // 项目长度
    @SerialName("create_time") var createTime: Long = 0,        // 创建时间
    @SerialName("update_time") var updateTime: Long = 0,        // 最近修改时间
    @SerialName("color_space") val colorSpace: Int = 0,         // 颜色空间
    var config: Config = Config(),                              // 工程配置
    @SerialName("canvas_config") var canvasConfig: CanvasConfig = CanvasConfig(),     // 画布配置
    var tracks: MutableList<Track> = mutableListOf(),   // 时间线内容
    var materials: Materials = Materials(),     // 物料
    @SerialName("keyframes") var keyFrames: KeyFrames = KeyFrames(),
    var platform: Platform = Platform(),
    @SerialName("last_modified_platform") val lastModifiedPlatform: Platform = Platform(),
    @SerialName("mutable_config") var mutableConfig: MutableConfig? = null,
    var cover: Cover? = null,
    @SerialName("relationships") var relationShips: MutableList<RelationShip> = mutableListOf(),
    @SerialName("extra_info") var extraInfo: ExtraInfo = ExtraInfo(),
    @SerialName("group_container") var groupContainer: GroupContainer? = null,
    var fps: Double = 30.0,
    @SerialName("retouch_cover") var retouchCover: RetouchCover? = null,
    @SerialName("static_cover_image_path") var staticCoverImagePath: String = ""
) : TemplateData() {

    // Kept only in memory, so it is reset to an empty instance whenever a project is decoded.
    @Transient
    var copyResPathMapInfo: CopyResPathMapInfo = CopyResPathMapInfo()

    // 会员商品信息
    var purchaseInfo: PurchaseInfo = PurchaseInfo.getEmptyPurchaseInfo()

    @Transient
    var textToVideoDraftInfo: TextToVideoDraftInfo = TextToVideoDraftInfo()

    // Width and height come from canvasConfig, while size and edit type are worked out from the
    // whole project by the extension helpers.
    fun getProjectSnapshot(): ProjectSnapshot {
        return ProjectSnapshot(
            id = id,
            name = name,
            version = version,
            createTime = createTime,
            updateTime = updateTime,
            duration = duration,
            width = canvasConfig.width,
            height = canvasConfig.height,
            size = getProjectSize(this),
            editType = getEditType(this)
        )
    }

    // The data-class copy alone is shallow, so each mutable nested object is replaced with its own
    // copy or clone. Fields not named here, such as cover and relationShips, still point to the
    // same objects as the original.
    fun clone(): Project {
        val clonedTracks = mutableListOf<Track>()
        for (track in tracks) {
            // Each track is cloned, so editing the copy's timeline leaves the original's tracks
            // untouched.
            clonedTracks.add(track.clone())
        }

        return copy(
            config = config.copy(),
            canvasConfig = canvasConfig.copy(),
            tracks = clonedTracks,
            materials = materials.clone(),
            keyFrames = keyFrames.clone(),
            platform = platform.copy(),
            mutableConfig = mutableConfig?.clone(),
            extraInfo = extraInfo.copy(),
            groupContainer = groupContainer?.copy(),
            fps = fps,
            retouchCover = retouchCover?.clone(),
            staticCoverImagePath = staticCoverImagePath
        ).also {
            // Body properties are not constructor parameters, so copy() gives them defaults; they
            // must be set again here or they would be lost.
            it.extensionBundle = extensionBundle.clone() as Bundle
            it.copyResPathMapInfo = copyResPathMapInfo.copy()
            it.purchaseInfo = purchaseInfo.copy()
            it.textToVideoDraftInfo = textToVideoDraftInfo.copy()
        }
    }

    companion object {
        const val MS_TO_US = "MS_TO_US"
        const val US_TO_MS = "US_TO_MS"
    }
}
