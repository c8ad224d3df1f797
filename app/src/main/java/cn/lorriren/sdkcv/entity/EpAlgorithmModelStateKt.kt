/*
 * Maps an integer code to a state: 0 is DOWNLOADING, 1 is NOT_READY, 2 is READY and any other
 * value is NOT_READY.
 */
@file:JvmName("EpAlgorithmModelStateKt")

package cn.lorriren.sdkcv.entity

fun Int.transToState(): EpAlgorithmModelState {
    return when (this) {
        0 -> EpAlgorithmModelState.DOWNLOADING
        1 -> EpAlgorithmModelState.NOT_READY
        2 -> EpAlgorithmModelState.READY
        else -> EpAlgorithmModelState.NOT_READY
    }
}
