package com.mimenix.ug.common.strategy.api

interface IGlobalEventRegister {
    // 业务方注册全局event
    fun registerCallback(callback: IGlobalEventCallback)
}
