package com.bytedance.dreamina.storyimpl.recorder.repo

/**
 * 录制视频流程埋点公参
 */
public data class TrackingParams(val editType: String = "", val tabName: String = "", val enterFrom: String = "", val entranceFrom: String = "")
