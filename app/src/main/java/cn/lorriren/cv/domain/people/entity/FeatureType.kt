/*
 * Lists the three kinds of feature, in declaration order.
 */
package cn.lorriren.cv.domain.people.entity

enum class FeatureType {
    SIMILAR, FACE, CLIP128
}
