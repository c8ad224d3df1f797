package com.lm.components.lynx.bridge

/**
 * 失败结果：错误码与错误信息，回给 JS。
 */
class Fail(private val code: Int = 0, private val msg: String = "fail") : BridgeResult() {
    fun getCode(): Int = code

    fun getMsg(): String = msg
}
