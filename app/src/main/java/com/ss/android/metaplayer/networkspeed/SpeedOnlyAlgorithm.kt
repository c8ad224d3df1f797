/*
 * Returns the weighted median speed of the measured samples only, ignoring NQE data, or -1.0 when
 * there is no measured sample.
 */
package com.ss.android.metaplayer.networkspeed

import java.util.Arrays
import java.util.Queue

/**
 * 下载速度预估算法 - 仅速度模式
 *
 * <p> 仅考虑实际下载的速度，速度为速度数据排序后按权重取的中位数
 */
class SpeedOnlyAlgorithm : ISpeedPredictAlgorithm {
    override fun calculateSpeed(
        nqeDataQueue: Queue<SpeedNQEData>,
        speedDataQueue: Queue<SpeedNQEData>,
        mixedDataQueue: Queue<SpeedNQEData>
    ): Double {
        if (speedDataQueue.size < 1) {
            return -1.0
        }
        val speedData = speedDataQueue.toTypedArray()
        Arrays.sort(speedData)
        var totalWeight = 0.0
        speedData.forEach {
            totalWeight += it.weight
        }
        // Example: speeds 5, 8 and 12 with weights 1, 1 and 3 give half 2.5; the remainders are
        // 1.5, 0.5 and -2.5, so 12 is returned.
        var tempTotalWeight = totalWeight / 2
        speedData.forEach {
            tempTotalWeight -= it.weight
            if (tempTotalWeight <= 0) {
                return it.speed
            }
        }
        return -1.0
    }
}
