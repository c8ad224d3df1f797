/*
 * Exposes one feature frame: its timestamp as a Long and its feature array.
 */
package cn.lorriren.sdkcv.entity

import cn.lorriren.cv.domain.people.entity.Clip128Feature

class EpClip128FeatureData(
    clip128Feature: Clip128Feature,
) {
    val ptsMs: Long = clip128Feature.ptsMs.toLong()
    val clip128Feature = clip128Feature.feature
}
