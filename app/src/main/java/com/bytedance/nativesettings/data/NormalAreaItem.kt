/*
 * Plain area item with required start text and optional start icon, end icon and end text.
 */
package com.bytedance.nativesettings.data

class NormalAreaItem(
    override val id: Int,
    val textStart: String,
    val iconStart: Int? = null,
    val iconEnd: Int? = null,
    val textEnd: String? = null
) : BaseAreaItem(id)
