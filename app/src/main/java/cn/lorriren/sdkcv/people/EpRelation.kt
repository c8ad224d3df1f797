/*
 * Relation kinds, each holding a display desc that is used to match domain relations by text.
 */
package cn.lorriren.sdkcv.people

enum class EpRelation(var desc:String) {
    MySelf("我自己"),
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
         * Scans the values in declaration order and returns the first exact desc match. A null, an
         * empty string or any text that no desc matches yields Unknown.
         */
        fun fromString(str: String?):EpRelation{
            values().forEach {

                if(it.desc == str)return it

            }
            return EpRelation.Unknown
        }
    }
}
