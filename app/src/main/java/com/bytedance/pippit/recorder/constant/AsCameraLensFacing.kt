package com.bytedance.pippit.recorder.constant

/** Which camera lens records. */
enum class AsCameraLensFacing { AS_CAMERA_LENS_FRONT, AS_CAMERA_LENS_BACK, AS_CAMERA_LENS_WIDE }
