/*
 * Shared logger whose tags all begin with the UgConfig module name.
 */
package com.bytedance.lv.ug.base.utils

object BaseLoggerImpl : BaseLoggerUtils("UgConfig")
