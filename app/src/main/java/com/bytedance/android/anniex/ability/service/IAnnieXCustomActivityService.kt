package com.bytedance.android.anniex.ability.service

import android.app.Activity
import com.bytedance.android.anniex.base.service.IAnnieXService

/*
1、外部Activity 注册
2、目前仅提供 onActivityResult的透传
*/
interface IAnnieXCustomActivityService : IAnnieXService {
    /**
     * 根据 type 返回对应的 Activity 类
     */
    fun getActivityClass(type: String): Class<out Activity>?


    /**
     * onActivityResult的透传
     * @return IAnnieXActivityResult?
     */
    fun getActivityResult(): IAnnieXActivityResult?
}
