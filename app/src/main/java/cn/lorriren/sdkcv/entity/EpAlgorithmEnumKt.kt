/*
 * Maps each EpAlgorithmEnum constant to the AlgorithmEnum of the same name. Because the when is
 * exhaustive, a new constant will not compile until it is mapped here.
 */
@file:JvmName("EpAlgorithmEnumKt")

package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.AlgorithmEnum

fun EpAlgorithmEnum.mapToAlgorithmEnum(): AlgorithmEnum {
    return when (this) {
        EpAlgorithmEnum.CLIP128 -> AlgorithmEnum.CLIP128
        EpAlgorithmEnum.C300 -> AlgorithmEnum.C300
        EpAlgorithmEnum.C300_CLIP128 -> AlgorithmEnum.C300_CLIP128
        EpAlgorithmEnum.SCORE -> AlgorithmEnum.SCORE
        EpAlgorithmEnum.ALL -> AlgorithmEnum.ALL
    }
}
