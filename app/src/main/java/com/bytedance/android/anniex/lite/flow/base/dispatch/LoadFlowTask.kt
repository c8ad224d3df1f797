/*
 * Describes one load request: its task kind, bid, session id, target URI and optional initial
 * template data.
 */
package com.bytedance.android.anniex.lite.flow.base.dispatch

import android.net.Uri
import com.zenlafen.tasm.TemplateData

data class LoadFlowTask(
    val taskType: FlowTaskType,
    val bid: String,
    val sessionId: String,
    val uri: Uri,
    val initData: TemplateData? = null
)
