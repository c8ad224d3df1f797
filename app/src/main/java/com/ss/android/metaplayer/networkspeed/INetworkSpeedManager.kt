package com.ss.android.metaplayer.networkspeed

import java.util.HashMap

/**
 * 网络速度管理类
 *
 * 来源：
 * - 1 为NQE数据来源，我们会提供回调方法
 * - 2 为实际下载速度
 */
interface INetworkSpeedManager {
    /**
     * 提供接口将nqe全局作用的数据回传属性类用作取默认速度
     */
    fun setNQESpeedMap(nqeSpeedMap: HashMap<String, Int>)

    /**
     * 提供一些回调接口更新nqe数据
     */
    fun notifyNQEValue(nqeValue: Int)

    /**
     * 提供一些回调接口更新速度数据
     */
    fun notifyDataLoaderSpeed(speedInBPS: Double, downloadBytes: Double, costTime: Long)

    /**
     * 预测下载速度
     *
     * @param algorithmType 网络预测算法
     */
    fun getSpeed(algorithmType: Int): Double
}
