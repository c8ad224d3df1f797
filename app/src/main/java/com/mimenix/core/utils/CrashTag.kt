package com.mimenix.core.utils

/** The VE stage a crash report is tagged with ([tag] is the reported value). */
enum class CrashTag(val tag: String) {
    DEFAULT_IMPORT("default_import"),
}
