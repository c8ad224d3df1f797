package com.bytedance.dreamina.albumapi.mediaprocess

/**
 * Links processors in the order they are added; the built chain starts at the first one and every
 * processor records its time in the shared cost map.
 */
internal class MediaProcessorChainBuilder {
    private val processors = mutableListOf<MediaProcessor>()
    private var costMap: MutableMap<Class<out MediaProcessor>, Long>? = null

    fun setCostMap(map: MutableMap<Class<out MediaProcessor>, Long>) {
        costMap = map
    }

    fun add(processor: MediaProcessor) {
        processors.add(processor)
    }

    fun build(): MediaProcessor {
        processors.forEach { processor -> costMap?.let { processor.setEachProcessCostMap(it) } }
        processors.zipWithNext { current, next -> current.setNext(next) }
        return processors.first()
    }
}
