package com.android.ttcjpaysdk.base.framework

/**
 * 实现点击系统返回时的业务逻辑
 */
interface IBackPressedListener {

    /**
     * activity中实现返回键时回调
     */
    fun handleBackPressed(): Boolean
}
