package cn.lorriren.cv.domain.people.entity

/**
 * Each value carries a lowercase string, e.g. Auto has "auto".
 */
enum class Reason(val value: String) {
    Manual("manual"), Auto("auto")
}
