package com.ralmedor.edit.operation.viewmodel

import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.ui.mvi.MviUiState

// 视频片段状态
data class VideoSegmentState(
    val isSelected: Boolean = false,
    val session: ISession? = null,
    val segment: Segment? = null,
    val curShotIndex: Int = -1,
) : MviUiState
