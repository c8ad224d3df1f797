/*
 * Algorithm choices; mapToAlgorithmEnum converts each one to AlgorithmEnum.
 */
package cn.lorriren.sdkcv.entity

enum class EpAlgorithmEnum {
    ALL, C300, CLIP128, C300_CLIP128, SCORE
}
