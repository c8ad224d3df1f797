/*
 * Probes whether a fixed host is reachable and publishes the true or false result through a
 * LiveData that observers read. The probe runs on the IO dispatcher with a one-second timeout.
 * init runs one check at once and then registers a listener that re-checks on each network status
 * change. Any error, whether in registering that listener or in a probe, posts false. Probes are
 * throttled by a shared timestamp, so a call within 2000 ms of the last started probe only logs.
 */
package com.bytedance.dreamina.utils.intranet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @singleton
 * 内网环境判断管理器
 * 监听网络状态变化，判断当前是否在内网环境
 */
object IntranetJudgeManager {
    private const val TAG = "IntranetJudgeManager"

    private val intranetStatus = MutableLiveData<Boolean>()
    val statusLiveData: LiveData<Boolean> get() = intranetStatus

    /**
     * Records when the last probe started, not when it finished. Its zero start value lets the
     * first call through.
     */
    private var lastCheckTimeMillis: Long = 0L

    fun init() {
        checkIfIntranet()
        try {
            NetworkUtils.doOnNetStatusChanged { type ->
                //No matter what the network state is, only actively check
                BLog.info(TAG, "network is change: $type")
                checkIfIntranet()
            }
        } catch (err: Throwable) {
            BLog.logThrowableWithMessage(TAG, "NetworkUtils.doOnNetStatusChanged error", err)
            intranetStatus.postValue(false)
        }
    }

    fun checkIfIntranet() {
        BLog.info(TAG, "checkIfIntranet")
        val current = System.currentTimeMillis()
        // For example, with the last probe started at 10000, a call at 11500 differs by 1500 and
        // is skipped, while a call at 12100 differs by 2100 and runs.
        if (current - lastCheckTimeMillis > 2000) {
            lastCheckTimeMillis = current
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    //Trigger check network state，timeout is 1s
                    val status = InetAddress.getByName("intranet-check.example").isReachable(1000)
                    BLog.info(TAG, "checkIfIntranet isReachable = $status")
                    // postValue is used because this runs on an IO thread rather than the main
                    // thread.
                    intranetStatus.postValue(status)
                } catch (err: Throwable) {
                    BLog.logThrowableWithMessage(TAG, "checkIfIntranet error", err)
                    intranetStatus.postValue(false)
                }
            }
        } else {
            BLog.info(TAG, "checkNetWorkStatus, at least 5000ms")
        }
    }
}
