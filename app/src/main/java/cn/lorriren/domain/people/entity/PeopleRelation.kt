/*
 * Lists the relations a person can have, each paired with a display description; fromDesc maps a
 * stored description back to its constant.
 */
package cn.lorriren.domain.people.entity

enum class PeopleRelation(var desc: String) {
    MySelf("自己"),
    Wife("妻子"),
    Husband("丈夫"),
    Father("爸爸"),
    Mather("妈妈"),
    Child("孩子"),
    GirlFriend("女友"),
    BoyFriend("男友"),
    GrandPa("爷爷"),
    GrandMa("奶奶"),
    Waigong("外公"),
    Waipo("外婆"),
    Relative("亲戚"),
    Colleague("同事"),
    ClassMate("同学"),
    Friend("朋友"),
    Unknown("未知");

    companion object {
        /**
         * Linear scan by exact match; null or unmatched text yields Unknown rather than an error.
         */
        fun fromDesc(s: String?): PeopleRelation {
            PeopleRelation.values().forEach {
                if (it.desc == s) {
                    return it
                }
            }

            return PeopleRelation.Unknown
        }
    }
}
