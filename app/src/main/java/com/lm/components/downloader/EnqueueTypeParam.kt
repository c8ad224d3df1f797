/*
 * Names three enqueue placements: none, at the head, or at the tail.
 */
package com.lm.components.downloader

enum class EnqueueTypeParam {
    NONE, HEAD, TAIL // 入队类型
}
