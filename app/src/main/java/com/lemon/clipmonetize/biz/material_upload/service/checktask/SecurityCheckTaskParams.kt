package com.lemon.clipmonetize.biz.material_upload.service.checktask

import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckAuditKey
import com.lemon.clipmonetize.biz.material_upload.model.TaskType
import com.lemon.clipmonetize.biz.material_upload.model.VodInfo

/**
 * 安全检查参数
 */
data class SecurityCheckTaskParams(
    val taskType: TaskType,
    val vodInfo: VodInfo? = null,
    val auditKey: SecurityCheckAuditKey? = null
)
