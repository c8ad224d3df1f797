/*
 * Describes which example videos to show for a material group: the group, a named subgroup, the
 * material keys and an optional tag URL.
 */
package com.mimenix.gallery.api

data class GalleryExampleVideoConfig(
    /**
     * 素材分组
     */
    val componentGroup: String,
    /**
     * 当前素材分类下的某个分组
     */
    val componentName: String,
    /**
     * 示例视频key
     */
    val materialIds: List<String>,
    val tagUrl: String?
) {
    companion object {
        @JvmField
        val EMPTY = GalleryExampleVideoConfig("", "", emptyList(), null)

        /**
         * Returns the same EMPTY object on every call, not a fresh copy.
         */
        fun getDefault(): GalleryExampleVideoConfig {
            return EMPTY
        }
    }
}
