/*
 * Counts assets and flagged assets, and computes each ratio as a count divided by assetCount on
 * every read.
 */
package cn.lorriren.cv.domain.people.entity

class CvResultSummary {
    var assetCount  = 0
    var bigBroCount = 0
    var pornCount   = 0
    val bigBroRatio: Float
        get() = bigBroCount /assetCount.toFloat()
    val pornRatio: Float
        get() = pornCount/assetCount.toFloat()
}
