/*
 * Represents an apply operation's status: idle, canceled, success, loading with integer progress,
 * or failure with an optional code and message.
 */
package com.ralmedor.edit.digitalman.viewmodel

sealed class ApplyDigitalState {

    object Canceled : ApplyDigitalState()

    object IDLE : ApplyDigitalState()

    object Success : ApplyDigitalState()

    data class Loading(val progress: Int) : ApplyDigitalState()

    data class Failure(val errCode: Int?, val errMsg: String?) : ApplyDigitalState()
}
