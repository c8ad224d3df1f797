/*
 * Scene, optional sub-scene and extras for one homepage creative query.
 */
package com.bytedance.pippit.homepageimpl.data

data class HomepageCreativeQueryConfig(
    val scene: String,
    val homepageSubScene: String = "",
    val extra: Map<String, String> = emptyMap(),
)
