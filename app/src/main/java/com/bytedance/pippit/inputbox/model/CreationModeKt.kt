/*
 * Supplies built-in fallback display text for each CreationModeKey, which CreationModeOption uses
 * when its own fields are blank.
 */
@file:JvmName("CreationModeKt")

package com.bytedance.pippit.inputbox.model

/**
 * The when has no else branch, so any new CreationModeKey value must be handled here and in the
 * two functions below to compile.
 */
fun CreationModeKey.getModeTitle(): String {
    return when (this) {
        CreationModeKey.REFERENCE_GENERATION -> "参考生成"
        CreationModeKey.VIDEO_EDIT -> "视频编辑"
        CreationModeKey.VIDEO_EXTEND -> "视频延长"
    }
}

fun CreationModeKey.getModeDescription(): String {
    return when (this) {
        CreationModeKey.REFERENCE_GENERATION -> "说说你的创作想法，也可以上传你想要参考的图片或视频进行生成"
        CreationModeKey.VIDEO_EDIT -> "描述你的编辑想法，帮你P视频，比如视频换脸、修改元素等"
        CreationModeKey.VIDEO_EXTEND -> "支持向前/向后延长视频，你可以说说希望视频接下来发生什么"
    }
}

fun CreationModeKey.getModeHint(): String {
    return when (this) {
        CreationModeKey.REFERENCE_GENERATION -> ""
        CreationModeKey.VIDEO_EDIT -> "视频编辑下暂不支持设置比例"
        CreationModeKey.VIDEO_EXTEND -> "视频延长下暂不支持设置比例"
    }
}
