/*
 * One page of thread files, with total count and editable flag, as returned by the repository.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.ralmedor.protocol.model.business.common.file_common.kotlin.File

data class UnifiedAgentThreadFilePage(
    val files: List<File>,
    val total: Long,
    val editable: Boolean,
)
