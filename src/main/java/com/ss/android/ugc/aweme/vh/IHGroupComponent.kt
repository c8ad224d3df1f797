/*
 * Contract for a grouped component: its group, a priority, a per-model priority score and a
 * visibility flag.
 */
package com.ss.android.ugc.aweme.vh

interface IHGroupComponent {
    val groupId: ComponentGroup

    val priority: ComponentPriority

    fun setVisibility(visible: Boolean)

    fun isComponentVisible(): Boolean

    fun handlePriority(model: HModel?): Int

    companion object
}
