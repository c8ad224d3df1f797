package com.ss.android.metaplayer.networkspeed

import java.util.Queue

/**
 * Implementations return -1.0 when the queue they read is empty. Each one reads only the queues it
 * needs.
 */
interface ISpeedPredictAlgorithm {
    /**
     * 计算网络速度预估算法
     *
     * @param nqeDataQueue nqe数据集合
     * @param speedDataQueue 速度数据集合
     * @param mixedDataQueue 混合数据集
     */
    fun calculateSpeed(
        nqeDataQueue: Queue<SpeedNQEData>,
        speedDataQueue: Queue<SpeedNQEData>,
        mixedDataQueue: Queue<SpeedNQEData>,
    ): Double
}
