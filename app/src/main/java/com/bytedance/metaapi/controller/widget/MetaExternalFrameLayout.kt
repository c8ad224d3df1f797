package com.bytedance.metaapi.controller.widget

import android.widget.FrameLayout

/**
 * 视频播放器附加渲染层
 */
class MetaExternalFrameLayout protected constructor() : FrameLayout(null)
