/*
 * Adds two date-format extension properties to MediaDataUtil. Each read builds a new
 * SimpleDateFormat in the default locale, unless a set patch redirect handles the call first. One
 * pattern gives year, month and day; the other gives only month and day.
 */
package com.mimenix.gallery.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.text.SimpleDateFormat
import java.util.Locale

private var changeQuickRedirect: ChangeQuickRedirect? = null

val MediaDataUtil.yearMonthDayFormat: SimpleDateFormat
  get() {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(this, null, patchRedirect, true, 169468)
      if (result.a) {
        return result.b as SimpleDateFormat
      }
    }
    return SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
  }

val MediaDataUtil.monthDayFormat: SimpleDateFormat
  get() {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val result = PatchProxy.a(this, null, patchRedirect, true, 169467)
      if (result.a) {
        return result.b as SimpleDateFormat
      }
    }
    return SimpleDateFormat("M月d日", Locale.getDefault())
  }
