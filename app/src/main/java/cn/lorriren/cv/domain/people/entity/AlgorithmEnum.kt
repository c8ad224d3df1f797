/*
 * Lists the selectable algorithm modes, including C300 and CLIP128 alone or together.
 */
package cn.lorriren.cv.domain.people.entity

enum class AlgorithmEnum {
    ALL,

    C300,

    CLIP128,

    C300_CLIP128,
    SCORE,
}
