package com.bytedance.android.anniex.scene.next

/**
 * A prediction input: each names the scene it was taken in.
 */
interface BaseInput {
    val currentSceneId: String
}
