/*
 * Picks a weighted median of the mixed queue, or returns -1.0 when it is empty. Samples are sorted
 * by ascending speed, and NQE samples are given the mean weight of the measured ones. The speed at
 * which the cumulative weight reaches half the total is returned.
 */
package com.ss.android.metaplayer.networkspeed

import java.util.Arrays
import java.util.Queue

/**
 * 下载速度预估算法 - 默认模式
 *
 * <p> 将对混合数据按速度排序，然后对NQE数据进行权重填充，最后返回累计权重达到总权重一半时对应的速度
 */
class DefaultSpeedAlgorithm: ISpeedPredictAlgorithm {

    companion object {}

    override fun calculateSpeed(
        nqeDataQueue: Queue<SpeedNQEData>,
        speedDataQueue: Queue<SpeedNQEData>,
        mixedDataQueue: Queue<SpeedNQEData>
    ): Double {
        if (mixedDataQueue.size < 1) {
            return -1.0
        }
        val data = mixedDataQueue.toTypedArray()
        Arrays.sort(data)

        //对排序后的进行数据的权重填充
        var totalWeight = 0.0
        var totalWeightSum = 0
        data.forEach {
            if (!it.isNQEValue) {
                totalWeight += it.weight
                totalWeightSum++
            }
        }
        //如果没有原始数据，NQE数据的权重取1.0，否则取原始数据的平均权重
        val nqeDataWeightfiller = if (totalWeightSum == 0) {
            1.0
        } else {
            (1.0 * totalWeight) / totalWeightSum
        }

        totalWeightSum = 0
        data.forEach {
            if (it.isNQEValue) {
                // This mutates the shared sample objects, so the filled weight stays on them in
                // the queues.
                it.weight = nqeDataWeightfiller
                totalWeightSum++
            }
        }
        totalWeight += totalWeightSum * nqeDataWeightfiller

        // Example: weight 2 at speed 10, an NQE sample at 20 and weight 4 at 30 give filler 3,
        // total 9 and half 4.5; after 10 the remainder is 2.5 and after 20 it is -0.5, so 20 is
        // returned.
        totalWeight /= 2
        data.forEach {
            totalWeight -= it.weight
            if (totalWeight <= 0) {
                return it.speed
            }
        }
        return -1.0
    }
}
