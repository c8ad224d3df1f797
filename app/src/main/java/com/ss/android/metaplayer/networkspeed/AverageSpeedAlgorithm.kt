/*
 * Estimates speed as the unweighted mean of the mixed queue's samples, or -1.0 when that queue is
 * empty.
 */
package com.ss.android.metaplayer.networkspeed

import java.util.Queue

/**
 * 下载速度预估算法 - 平均速度模式
 *
 * <p> 速度为混合数据的平均值
 */
class AverageSpeedAlgorithm: ISpeedPredictAlgorithm {

    override fun calculateSpeed(
        nqeDataQueue: Queue<SpeedNQEData>,
        speedDataQueue: Queue<SpeedNQEData>,
        mixedDataQueue: Queue<SpeedNQEData>
    ): Double {
        if (mixedDataQueue.size < 1) {
            return -1.0
        }
        val data = mixedDataQueue.toTypedArray()
        var result = 0.0
        data.forEach {
            result += it.speed
        }
        // Weights are ignored here, so an NQE sample counts as much as a measured one.
        return result / data.size
    }
}
