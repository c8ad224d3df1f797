/*
 * Models the outcome of a publish as one of four states: success, failure with optional code and
 * message, cancellation, or loading with integer progress.
 */
package com.ralmedor.edit.export

sealed class PublishState {

    /**
     * 发布结果：成功
     */
    object Success : PublishState()

    /**
     * 发布结果：失败
     */
    data class Failure(
        val errorCode: String?,
        val errorMsg: String?
    ) : PublishState()

    /**
     * 发布结果：取消
     */
    object Canceled : PublishState()

    /**
     * 发布中
     */
    data class Loading(val progress: Int) : PublishState() {


        override fun toString(): String {
            return "Loading(progress=$progress)"
        }
    }
}
