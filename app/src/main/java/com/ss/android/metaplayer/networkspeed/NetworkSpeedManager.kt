/*
 * Collects NQE levels and measured download speeds as timestamped samples and predicts a speed
 * from them on request. Both notify methods do their work on the main looper, posting it there
 * when called from another thread. Each sample goes into the queue for its own kind and into the
 * shared mixed queue, and each queue keeps only its latest ten entries. getSpeed passes all three
 * queues to the algorithm chosen by its type argument.
 */
package com.ss.android.metaplayer.networkspeed

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.HashMap
import java.util.Queue
import java.util.concurrent.ArrayBlockingQueue

object NetworkSpeedManager : INetworkSpeedManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var DEFAULT_NQE_SPEED_MAP = mapOf(
        "-999" to 27000000,
        "-1" to 13000000,
        "0" to 20000000,
        "1" to 29000000,
        "2" to 13000000,
        "3" to 16000000,
        "4" to 19000000,
        "5" to 22000000,
        "6" to 25000000,
        "7" to 30000000,
        "8" to 36000000
    )

    /**
     * Replaced wholesale by setNQESpeedMap; keys missing from the replacement still fall back to
     * the defaults in doNotifyNQEValue.
     */
    private var nqeSpeedMap = DEFAULT_NQE_SPEED_MAP

    /**
     * Each queue holds at most ten samples, and the notify paths evict the oldest one when it is
     * full.
     */
    private val nqeDataQueue: Queue<SpeedNQEData> = ArrayBlockingQueue(10)

    private val speedDataQueue: Queue<SpeedNQEData> = ArrayBlockingQueue(10)

    private val mixedDataQueue: Queue<SpeedNQEData> = ArrayBlockingQueue(10)

    private var defaultSpeedAlgorithm = DefaultSpeedAlgorithm()

    private var averageSpeedAlgorithm = AverageSpeedAlgorithm()

    private var speedOnlyAlgorithm = SpeedOnlyAlgorithm()

    override fun setNQESpeedMap(nqeSpeedMap: HashMap<String, Int>) {
        this.nqeSpeedMap = nqeSpeedMap
    }

    override fun notifyNQEValue(nqeValue: Int) {
        // On the main looper the update runs at once; otherwise it is queued and applied later, so
        // a getSpeed call right after may not see it yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doNotifyNQEValue(nqeValue)
        } else {
            mainHandler.post {
                doNotifyNQEValue(nqeValue)
            }
        }

    }

    private fun doNotifyNQEValue(
        nqeValue: Int
    ) {
        // Keys are the NQE level as a string; a level found in neither map, for example 9, gets
        // 20000000.
        val speed = nqeSpeedMap[nqeValue.toString()] ?: DEFAULT_NQE_SPEED_MAP[nqeValue.toString()] ?: 20000000
        val speedNQEData = SpeedNQEData.generateNQEData(
            nqeValue, speed.toDouble(),
            SystemClock.elapsedRealtime()
        )
        //空间换时间，存多份
        nqeDataQueue.apply {
            // offer fails only when ten entries are already held; dropping the head makes room, so
            // the newest ten are kept.
            if(!offer(speedNQEData)){
                poll()
                offer(speedNQEData)
            }
        }
        mixedDataQueue.apply {
            if (!offer(speedNQEData)) {
                poll()
                offer(speedNQEData)
            }
        }
    }

    /**
     * Returns -1.0 when the queue the chosen algorithm reads is empty: the speed queue for type 2,
     * and the mixed queue for every other type.
     */
    override fun getSpeed(algorithmType: Int): Double {
        val tempNqeDataQueue = nqeDataQueue.toTypedArray()
        val str1: StringBuilder = StringBuilder()
        for (data: SpeedNQEData in tempNqeDataQueue){
            str1.append(data).append(",")
        }
        val tempSpeedDataQueue = speedDataQueue.toTypedArray()
        val str2: StringBuilder = StringBuilder()
        for (data: SpeedNQEData in tempSpeedDataQueue){
            str2.append(data).append(",")
        }
        // 1: 平均速度模式, 2: 仅速度模式, 其他: 默认模式
        return when (algorithmType) {
            1 -> averageSpeedAlgorithm.calculateSpeed(
                nqeDataQueue, speedDataQueue, mixedDataQueue
            )
            2 -> speedOnlyAlgorithm.calculateSpeed(
                nqeDataQueue,
                speedDataQueue, mixedDataQueue
            )
            else -> defaultSpeedAlgorithm.calculateSpeed(nqeDataQueue, speedDataQueue, mixedDataQueue)
        }
    }

    private fun doNotifyDataLoaderSpeed(
        speedInBPS: Double, downloadBytes: Double, costTime: Long
    ) {
        // downloadBytes becomes the sample's weight, so larger downloads count for more in the
        // weighted-median algorithms.
        val speedData = SpeedNQEData.generateSpeedData(
            speedInBPS, downloadBytes,
            SystemClock.elapsedRealtime()
        )
        //空间换时间，存多份
        speedDataQueue.apply {
            if(!offer(speedData)){
                poll()
                offer(speedData)
            }
        }
        mixedDataQueue.apply {
            if(!offer(speedData)){
                poll()
                offer(speedData)
            }
        }
    }

    override fun notifyDataLoaderSpeed(
        speedInBPS: Double, downloadBytes: Double, costTime: Long
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doNotifyDataLoaderSpeed(speedInBPS, downloadBytes, costTime)
        } else {
            mainHandler.post {
                doNotifyDataLoaderSpeed(speedInBPS, downloadBytes, costTime)
            }
        }
    }
}
