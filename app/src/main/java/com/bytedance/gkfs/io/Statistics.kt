/*
 * Mutable timing state: a count, start, lock-end and IO-end timestamps, and per-chunk Long pairs.
 */
package com.bytedance.gkfs.io

import kotlin.Pair

private class Statistics {
    var count = 0
    //---------- 测量开始 ----------//
    var startTime: Long = 0
    //---------- 加锁结束 ----------//
    var lockTime: Long = 0
    //---------- 文件IO结束 ----------//
    var ioTime: Long = 0
    val entries = mutableMapOf<ChunkIdentifier, Pair<Long, Long>>()
}
