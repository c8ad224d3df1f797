package com.lemon.clipmonetize.biz.material_upload.service

import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.TaskType
import com.lemon.clipmonetize.biz.material_upload.service.uploadtask.FileType

/**
 * Input of CreateUgcInspirationTask: the inspiration to create and the material it is made from.
 * A non-empty vid or tosKey means the material is already uploaded and the upload step is skipped.
 */
data class CreateUgcInspirationTaskParams(
    val workspaceId: String,
    val vid: String?,
    val tosKey: String?,
    val inspirationType: String,
    val sourceTaskInfo: String,
    val title: String,
    val activityIdList: List<Long>,
    val isPublicMaterial: Boolean,
    val version: String,
    val reportEventInfo: Map<String, String>,
    val challengeTopic: String,
    val specialSetting: String,
    val filePath: String,
    val fileType: FileType,
    val taskType: TaskType,
    val materialType: MaterialType,
)
