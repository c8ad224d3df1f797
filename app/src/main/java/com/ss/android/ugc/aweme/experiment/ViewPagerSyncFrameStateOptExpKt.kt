/*
 * Two private bit tests: all flag bits set, or masked bits equal flag.
 */
@file:JvmName("ViewPagerSyncFrameStateOptExpKt")

package com.ss.android.ugc.aweme.experiment

private infix fun Int.hasFlag(flag: Int) = this and flag == flag

private fun Int.hasFlag(flag: Int, mask: Int) = this and mask == flag
