/*
 * Turns resource ids into text and checks whether a date lies strictly between two others. The
 * three lookups and the date check each consult the shared redirect field first. The one-line
 * aliases below all funnel into getString or getFormattedString. Unless a patch answers, an
 * exception during a lookup yields an empty string instead of propagating.
 */
package com.mimenix.core.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import java.util.Date

// Hotfix redirect; when set, calls below may be dispatched to a patch instead.
@JvmField
var functionsChangeQuickRedirect: ChangeQuickRedirect? = null

public fun getString(res: Int): String {
  val redirect = functionsChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(res, null, redirect, true, 150119)
    if (fix.a) {
      return fix.b as String
    }
  }

  // runCatching catches any exception from the lookup, and getOrDefault turns it into the empty
  // string.
  return kotlin.runCatching {
    com.mimenix.infrastructure.base.getString(res)
  }.getOrDefault("")
}

public fun getFormattedString(res: Int, vararg formatArgs: Any?):
    String {
  val redirect = functionsChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(res, formatArgs, null, redirect, true, 150122)
    if (fix.a) {
      return fix.b as String
    }
  }

  return kotlin.runCatching {
    com.mimenix.infrastructure.base.getFormattedString(res, *formatArgs)
  }.getOrDefault("")
}

/** [getString] and [getFormattedString] under the names other callers use. */
public fun getStringRes(res: Int): String = getString(res)

/** The formatted string in the call form most callers use. */
public fun getString(res: Int, vararg formatArgs: Any?): String = getFormattedString(res, *formatArgs)

public fun getResString(res: Int): String = getString(res)

public fun formatStringRes(res: Int, vararg formatArgs: Any?): String = getFormattedString(res, *formatArgs)

/** [getString] and [getFormattedString] called on the resource id, as `R.string.x.getString()`. */
@JvmName("getStringOfRes")
public fun Int.getString(): String = getStringRes(this)

/**
 * The JVM name is needed because the int receiver compiles to a parameter, which would clash with
 * getFormattedString(int, Object[]).
 */
@JvmName("getFormattedStringOfRes")
public fun Int.getFormattedString(vararg formatArgs: Any?): String = formatStringRes(this, *formatArgs)

/**
 * stringOf(id) takes the plain lookup, while stringOf(id, 3) formats with 3.
 */
public fun stringOf(res: Int, vararg formatArgs: Any?): String =
    if (formatArgs.isEmpty()) getString(res) else getFormattedString(res, *formatArgs)

public fun formatString(res: Int, vararg formatArgs: Any?): String = getFormattedString(res, *formatArgs)

public fun getAppString(res: Int): String = getString(res)

public fun getStringResource(res: Int): String = getString(res)

public fun resourceString(res: Int): String = getString(res)

/**
 * It is renamed on the JVM because it would otherwise share the signature of resourceString(res).
 */
@JvmName("resourceStringOf")
public fun Int.resourceString(): String = getString(this)

/**
 * Without the rename, the getter would compile to getString(int) and clash with getString(res).
 */
public val Int.string: String @JvmName("intString") get() = getString(this)

public fun Int.string(): String = getString(this)

public fun getQuantityFormattedString(res: Int, quantity: Int, vararg formatArgs: Any?):
    String {
  val redirect = functionsChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(res, quantity, formatArgs, null, redirect,
        true, 150120)
    if (fix.a) {
      return fix.b as String
    }
  }

  return kotlin.runCatching {
    // quantity picks the plural form, and formatArgs fill the placeholders.
    ModuleCommon.getApplication().resources.getQuantityString(res, quantity, *formatArgs)
  }.getOrDefault("")
}

public fun isDateInRange(targetDate: Date?, startDate: Date?, endDate: Date?):
    Boolean {
  val redirect = functionsChangeQuickRedirect
  if (redirect != null) {
    val fix: PatchProxyResult = PatchProxy.a(targetDate, startDate, endDate, null,
        redirect, true, 150121)
    if (fix.a) {
      return fix.e
    }
  }

  // Any null date gives false.
  val target = targetDate?.time ?: return false
  val start = startDate?.time ?: return false
  val end = endDate?.time ?: return false

  // Since until already excludes end, both bounds are excluded. For start 10 and end 20, a target
  // of 10 or 20 gives false and 15 gives true. A start after the end gives false.
  if (target == end || target == start) return false

  return target in start until end
}
