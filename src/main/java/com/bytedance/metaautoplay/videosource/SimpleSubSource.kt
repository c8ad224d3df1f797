/*
 * Minimal IVideoSource that only returns the subtag it was built with.
 */
package com.bytedance.metaautoplay.videosource

class SimpleSubSource(private val subtag: String) : IVideoSource {

    override fun getSubtag(): String {
        return subtag
    }

}
