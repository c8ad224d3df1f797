/*
 * Mutable holder for one nullable page option string, compared by value.
 */
package com.bytedance.android.anniex.utils

data class PageOptContainer(var pageOpt: String?)
