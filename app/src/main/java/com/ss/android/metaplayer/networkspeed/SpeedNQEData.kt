/*
 * Holds one speed sample, either an NQE-derived estimate or a measured download, and orders
 * samples by speed so the algorithms can sort them.
 */
package com.ss.android.metaplayer.networkspeed

class SpeedNQEData : Comparable<SpeedNQEData> {
    var isNQEValue: Boolean = false
    var nqeValue: Int = 0
    var speed: Double = 0.0
    /**
     * Stays 1.0 for NQE samples until DefaultSpeedAlgorithm overwrites it; measured samples get
     * the weight passed to generateSpeedData.
     */
    var weight = 1.0
    var recordTime: Long = 0

    override fun toString(): String {
        return "isNQEValue$isNQEValue; nqeValue$nqeValue; speed$speed; weight$weight"
    }

    // 按速度升序排序
    override fun compareTo(other: SpeedNQEData): Int {
        // Equal speeds compare as 0, and Arrays.sort is stable, so samples with equal speed stay
        // in queue order.
        return if (speed == other.speed) {
            0
        } else if (speed < other.speed) {
            -1
        } else {
            1
        }
    }

    companion object {
        fun generateNQEData(nqeValue: Int, speed: Double, recordTime: Long) = SpeedNQEData().apply {
            isNQEValue = true
            this.nqeValue = nqeValue
            this.speed = speed
            this.recordTime = recordTime
        }

        fun generateSpeedData(speed: Double, weight: Double, recordTime: Long) = SpeedNQEData().apply {
            isNQEValue = false
            this.speed = speed
            this.weight = weight
            this.recordTime = recordTime
        }
    }
}
