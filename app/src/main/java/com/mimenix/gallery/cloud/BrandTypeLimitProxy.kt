/*
 * Holds ten private per-type counts for brand material, defaulting to 100 for stickers and videos
 * and 50 for every other type.
 */
package com.mimenix.gallery.cloud

data class BrandTypeLimitProxy(
        private val logoCnt: Int = 50,
        private val stickerCnt: Int = 100,
        private val canvasCnt: Int = 50,
        private val videoCnt: Int = 100,
        private val musicCnt: Int = 50,
        private val fontCnt: Int = 50,
        private val paletteCnt: Int = 50,
        private val textCnt: Int = 50,
        private val adjustCnt: Int = 50,
        private val textTemplateCnt: Int = 50
)
