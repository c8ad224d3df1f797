package com.mimenix.ug.common

//登录状态变化回调
typealias LoginStateChangeCallback = () -> Unit

interface IAccountProvider {
    //登录状态，isLogin(已经登录),isSessionFromPassport(是否来自passport登录态)
    fun getLoginState(): Pair<Boolean, Boolean>

    //添加用户登录状态变化监听
    fun addLoginListener(block: LoginStateChangeCallback)

    //当前用户Id
    fun getUserId(): String?

    //当前用户登录的时间，如果是尚未登录 必须返回0
    fun getLastLoginTime(): Long
}
