package com.bytedance.metaapi.controller.api

import android.os.Bundle

/**
 * Extends the reader, so one instance can both read and write engine options keyed by Int.
 */
interface IPlayerOptionModifier: IPlayerOptionReader {

    /**
     * 设置engineOption
     * @param key: engineOption的id
     * @param value: enigneOption的值（Float）
     */
    fun setFloatOption(key: Int, value: Float)

    /**
     * 设置engineOption
     * @param key: engineOption的id
     * @param value: enigneOption的值（Int）
     */
    fun setIntOption(key: Int, value: Int)

    /**
     * 设置engineOption
     * @param key: engineOption的id
     * @param value: enigneOption的值（Long）
     */
    fun setLongOption(key: Int, value: Long)

    /**
     * 设置engineOption
     * @param key: engineOption的id
     * @param value: enigneOption的值（String）
     */
    fun setStringOption(key: Int, value: String)

    /**
     * 设置特效信息
     * @param effectsMap：特效信息
     */
    fun setEffect(effectsMap: Bundle)

    /**
     * 关闭超分
     */
    fun closeSR()
}
