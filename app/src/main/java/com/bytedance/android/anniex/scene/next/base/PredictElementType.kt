/*
 * Kinds of predicted value, each carrying a tag equal to its name.
 */
package com.bytedance.android.anniex.scene.next.base

enum class PredictElementType(val tag: String) {
    SceneId("SceneId"),
    SceneRepeat("SceneRepeat");
}
