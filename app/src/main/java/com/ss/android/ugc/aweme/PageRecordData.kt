/*
 * Holds one page's start and end timestamps and a bitmask of completed phases, which
 * FragmentTimeRecordUtils fills in.
 */
package com.ss.android.ugc.aweme

data class PageRecordData(
    var onCreateStart: Long? = null,
    var onCreateEnd: Long? = null,
    var onCreateViewStart: Long? = null,
    var onCreateViewEnd: Long? = null,
    var onViewCreatedStart: Long? = null,
    var onViewCreatedEnd: Long? = null,
    var onResumeStart: Long? = null,
    var onResumeEnd: Long? = null,
    //0x2：始创建->终创建
    //0x4：始创建view->终创建view
    //0x8：始view create done->终view create done
    //0x10：始Resume->终Resume
    var flag: Int = 0
) {
    /**
     * Each accepted value also requires every lower phase bit; for example, exceptFlag 0x8 gives
     * true for flag 0xE but false for 0xC because 0x2 is missing. Any other value, including a
     * combined mask such as 0x6, gives false.
     */
    fun isDataValid(exceptFlag: Int): Boolean {
        return when (exceptFlag) {
            0x2 -> (flag and 0x2) != 0
            0x4 -> (flag and 0x2) != 0 && (flag and 0x4) != 0
            0x8 -> (flag and 0x2) != 0 && (flag and 0x4) != 0 && (flag and 0x8) != 0
            0x10 -> (flag and 0x2) != 0 && (flag and 0x4) != 0 && (flag and 0x8) != 0 && (flag and 0x10) != 0
            else -> false
        }
    }
}
