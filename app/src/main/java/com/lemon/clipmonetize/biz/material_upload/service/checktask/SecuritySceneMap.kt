/*
 * Picks the security audit scene for a material from the kind of task that consumes it, and picks
 * the matching audit key string from a per-type key holder. getScene does a two-level lookup in a
 * fixed private table: first by task type, then by material type. A missing entry at either level
 * yields null, so callers must treat null as "no scene configured".
 */
package com.lemon.clipmonetize.biz.material_upload.service.checktask

import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckAuditKey
import com.lemon.clipmonetize.biz.material_upload.model.SecurityScene
import com.lemon.clipmonetize.biz.material_upload.model.TaskType

/**
 * Stateless lookups only. In the table, VIDEO and DIGITAL_HUMAN accept both video and image, while
 * the other task types accept images only, so getScene(POSTER, Video) returns null.
 */
object SecuritySceneMap {

    /**
     * 根据 TaskType + MaterialType 获取审核场景
     */
    fun getScene(taskType: TaskType, materialType: MaterialType): SecurityScene? {
        // The table has no Audio entries, so Audio material gets null for every task type.
        val scenes = sceneByTask[taskType] ?: return null
        return scenes[materialType]
    }

    /**
     * 从 SecurityCheckAuditKey 获取对应的 auditKey
     */
    fun getAuditKey(key: SecurityCheckAuditKey?, materialType: MaterialType): String? {
        if (key == null) {
            return null
        }
        // Only Image and Video have key fields; any other material type, such as Audio, yields
        // null even when a key holder is present.
        return if (materialType is MaterialType.Image) {
            key.image
        } else if (materialType is MaterialType.Video) {
            key.video
        } else {
            null
        }
    }

    // ============ 场景映射表 ============
    private val sceneByTask: Map<TaskType, Map<out MaterialType, SecurityScene>> = mapOf(
        TaskType.VIDEO to mapOf(
            MaterialType.Video to SecurityScene.VIDEO_INPUT_VIDEO,
            MaterialType.Image to SecurityScene.VIDEO_INPUT_IMAGE,
        ),
        TaskType.DIGITAL_HUMAN to mapOf(
            MaterialType.Video to SecurityScene.VIDEO_INPUT_VIDEO,
            MaterialType.Image to SecurityScene.VIDEO_INPUT_IMAGE,
        ),
        TaskType.PRODUCT_IMAGE to mapOf(MaterialType.Image to SecurityScene.POSTER_INPUT_IMAGE),
        TaskType.POSTER to mapOf(MaterialType.Image to SecurityScene.POSTER_INPUT_IMAGE),
        TaskType.MONTAGE to mapOf(MaterialType.Image to SecurityScene.MONTAGE_INPUT_IMAGE),
        TaskType.VIDU_TEMPLATE to mapOf(MaterialType.Image to SecurityScene.VIDU_TEMPLATE_INPUT_IMAGE),
    )
}
