/*
 * Reports whether the douyin_pic_size_switch AB value equals 0, using either a snapshot taken at
 * object initialisation or a fresh ABManager read, depending on
 * OtherProfileScrollOptExperiment.isOptOpened.
 */
package com.ss.android.ugc.aweme.setting

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 * 图片尺寸展示模式的实验开关。
 * 开启 OtherProfileScrollOptExperiment 时使用启动时读取的实验值，否则每次重新读取。
 */
@ABKey("douyin_pic_size_switch")
object PictureSizeSwitch {
    @Group(isDefault = true)
    val SWITCH_MODE = 0
    @Group
    val OLD_MODE = 1

    /**
     * Holds the result of the comparison, not the raw value: it is true when the read value is 0.
     */
    private val plan = ABManager.getInstance().getIntValue(PictureSizeSwitch::class.java) == SWITCH_MODE

    /**
     * Initialising this object forces OtherProfileScrollOptExperiment to initialise and read its
     * own AB value first.
     */
    private val optABEnable = OtherProfileScrollOptExperiment.isOptOpened

    fun isSwitchMode(): Boolean {
        return if (optABEnable) plan
        else ABManager.getInstance().getIntValue(PictureSizeSwitch::class.java) == SWITCH_MODE
    }
}
