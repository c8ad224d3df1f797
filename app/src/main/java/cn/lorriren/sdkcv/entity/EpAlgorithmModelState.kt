/*
 * Model readiness states, produced from integer codes by transToState.
 */
package cn.lorriren.sdkcv.entity

enum class EpAlgorithmModelState {
    DOWNLOADING, NOT_READY, READY
}
