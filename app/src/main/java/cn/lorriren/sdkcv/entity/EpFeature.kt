/*
 * Base type that carries the name and version of the model that produced a feature.
 */
package cn.lorriren.sdkcv.entity

open class EpFeature(
    val modelName: String,
    val modelVersion: String
)
