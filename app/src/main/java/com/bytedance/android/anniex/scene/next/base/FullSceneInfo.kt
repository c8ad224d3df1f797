/*
 * Pairs a scene id with the full list of its resource URLs.
 */
package com.bytedance.android.anniex.scene.next.base

data class FullSceneInfo(
    val sceneId: String,
    val fullUrls: List<String>,
)
