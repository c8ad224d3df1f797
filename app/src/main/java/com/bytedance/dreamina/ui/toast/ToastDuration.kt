/*
 * Runtime-retained marker for toast duration ints, whose companion turns the short and long codes
 * into milliseconds and passes larger values through.
 */
package com.bytedance.dreamina.ui.toast

@Retention(AnnotationRetention.RUNTIME)
annotation class ToastDuration {

    companion object {

        /**
         * 将时长转换为毫秒：负数为 -1，0 为 2000，1 为 3500，其余按原值返回
         */
        fun toMillis(duration: Int): Long {
            return when {
                duration < 0 -> -1L

                duration == 0 -> 2000L

                duration == 1 -> 3500L

                else -> duration.toLong()
            }
        }

    }

}
