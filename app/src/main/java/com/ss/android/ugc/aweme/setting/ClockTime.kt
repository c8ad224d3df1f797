/*
 * Holds an hour and a minute, and minus gives the gap in minutes: ClockTime(1,10).tomorrow() -
 * ClockTime(23,50) = 80.
 */
package com.ss.android.ugc.aweme.setting

data class ClockTime(val hour:Int, val minute:Int){
    fun tomorrow() = ClockTime(this.hour + 24, this.minute)
    infix operator fun minus(other:ClockTime) = (this.hour - other.hour) * 60 + this.minute - other.minute
}
