/*
 * Outcome type: Success carries IBadgerData, and Failure carries an error code and message.
 */
package com.bytedance.badger.data

sealed class BadgerResult {
    data class Success(val data: IBadgerData) : BadgerResult()
    data class Failure(val errorCode: Int, val errorMsg: String) : BadgerResult()

    companion object
}
