/*
 * Lets components ask the hosting list to rebind every item, refresh one position, or hand over an
 * untyped object from getDI.
 */
package com.ss.android.ugc.aweme.vh

interface IHOuterProvider {
    fun notifyAllItemsBind()

    fun requestRefresh(position: Int)

    fun getDI(): Any?
}
