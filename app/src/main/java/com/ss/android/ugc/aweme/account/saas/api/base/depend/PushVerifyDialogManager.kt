/*
 * Defines the contract between a push-verification flow and its dialog UI. The flow shows a Dialog
 * model for a VerifyStatus, switches status on the same dialog with updateDialog, and dismisses
 * it. The UI reports the user's choice back through the PushVerifyService passed to showDialog, by
 * calling retry or cancel.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.depend

import kotlin.ranges.IntRange

interface PushVerifyDialogManager {
    fun showDialog(status: VerifyStatus,dialog: Dialog,pushVerifyService: PushVerifyService)//根据状态显示对应dialog
    fun dismissDialog()//销毁push dialog
    fun updateDialog(status: VerifyStatus,dialog: Dialog)//切换状态

    //service 给ui层提供回调
    interface PushVerifyService{
        fun retry()
        fun cancel()
    }

    //用户会看到的状态
    sealed class VerifyStatus{
        object Pushing : VerifyStatus()//发送 push中
        object Verifying : VerifyStatus()//验证中
        /**
         * A Fail built with no argument carries a default message.
         */
        class Fail(val msg: String = "验证失败，请重试") : VerifyStatus()//验证失败
        object Success : VerifyStatus()//验证成功
    }

    //dialog ui相关数据
    data class Dialog(
            val title: String,
            val avatarUrl: String,
            val name: String,
            val verifyInfo: HighlightString,
            val buttonTxt: String,
            @BtnState val buttonState: Int
    ) {
        @Retention(AnnotationRetention.RUNTIME)
        annotation class BtnState {
            companion object
        }

        /**
         * Pairs text with a list of index ranges; nothing in this class checks that the ranges lie
         * within content.
         */
        class HighlightString(
                val content: String,
                val highlightIndexArray: List<IntRange>
        )
    }

}
