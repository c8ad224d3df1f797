/*
 * Judges whether the app is silent by comparing the elapsedRealtime time since the last recorded
 * input event with a millisecond threshold that callers set.
 */
package com.bytedance.timonbase.scene

import android.os.SystemClock
import com.bytedance.timonbase.scene.silenceimpl.InputEventHappenRecordHolder

class AppSilenceReferee {

    //静默的判定阈值，大于该阈值则判定为静默，单位为毫秒
    private var threshold = 0L

    /**
     * 获取上一次点击的时间戳,距离现在的时间差，如果该时间 大于阈值，则说明处于 静默状态
     * @return Long 距离上次点击事件的闲置时长，单位毫秒，ms
     */
    fun getIdleDuration(): Long {
        return SystemClock.elapsedRealtime() - InputEventHappenRecordHolder.getLastInputEventHappenTS()
    }

    fun isThresholdReached(): Boolean {
        // The threshold starts at 0, so any idle time counts as reached until it is set. With idle
        // 65000 and threshold 60000, this gives 5000, which returns true.
        val duration = getIdleDuration() - threshold
        return duration >= 0
    }


    /**
     * 设置触发静默场景的阈值
     * @param threshold Long
     */
    fun setThreshold(threshold: Long) {
        this.threshold = threshold

    }


}
