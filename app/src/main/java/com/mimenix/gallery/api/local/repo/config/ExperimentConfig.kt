/*
 * Holds tuning switches for local media loading, each with a default, and gives the bundle value
 * semantics through hand-written equals, hashCode and toString. Both equals and hashCode cover all
 * 13 constructor properties, so equal configs hash alike. The three function-typed properties are
 * compared with the function objects' own equals, not by what they return when invoked.
 */
package com.mimenix.gallery.api.local.repo.config

class ExperimentConfig(
    val preloadCount: Int = 100,
    val filterMediaSize: Boolean = false,
    val filterMediaDuration: Boolean = false,
    val checkCanRead: Boolean = false,
    val checkCanReadAndroid14Only: Boolean = true,
    val checkExists: Boolean = true,
    val sortTimeMediaColumn: String = "",
    val delayInitDuration: Long = 0L,
    val isQueryFolderOptimize: Boolean = false,
    val recoverVideoDuration: () -> Boolean = { false },
    val defaultVideoDurationOnError: Long = 3000,
    val getDurationTimeoutMS: Long = 200,
    val lazyInitial: () -> Boolean = { false }
) {

    // Compares field by field and stops at the first difference; the same-instance check skips
    // that work when both sides are one object.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExperimentConfig) return false

        if (preloadCount != other.preloadCount) return false
        if (filterMediaSize != other.filterMediaSize) return false
        if (filterMediaDuration != other.filterMediaDuration) return false
        if (checkCanRead != other.checkCanRead) return false
        if (checkCanReadAndroid14Only != other.checkCanReadAndroid14Only) return false
        if (checkExists != other.checkExists) return false
        if (sortTimeMediaColumn != other.sortTimeMediaColumn) return false
        if (delayInitDuration != other.delayInitDuration) return false
        if (isQueryFolderOptimize != other.isQueryFolderOptimize) return false
        // Two separately written lambdas with identical bodies are different objects, so configs
        // built with them compare unequal.
        if (recoverVideoDuration != other.recoverVideoDuration) return false
        if (defaultVideoDurationOnError != other.defaultVideoDurationOnError) return false
        if (getDurationTimeoutMS != other.getDurationTimeoutMS) return false
        if (lazyInitial != other.lazyInitial) return false

        return true
    }

    // Booleans hash as 1 / 0
    override fun hashCode(): Int {
        // Starts from preloadCount and folds in each field with the usual multiply-by-31 step;
        // with the defaults the value goes 100, 3100, 96100 after the first two Booleans, and
        // larger values wrap around on Int overflow without error.
        var result = preloadCount
        result = 31 * result + (if (filterMediaSize) 1 else 0)
        result = 31 * result + (if (filterMediaDuration) 1 else 0)
        result = 31 * result + (if (checkCanRead) 1 else 0)
        result = 31 * result + (if (checkCanReadAndroid14Only) 1 else 0)
        result = 31 * result + (if (checkExists) 1 else 0)
        result = 31 * result + sortTimeMediaColumn.hashCode()
        // Long.hashCode folds the 64-bit value into an Int.
        result = 31 * result + delayInitDuration.hashCode()
        result = 31 * result + (if (isQueryFolderOptimize) 1 else 0)
        result = 31 * result + recoverVideoDuration.hashCode()
        result = 31 * result + defaultVideoDurationOnError.hashCode()
        result = 31 * result + getDurationTimeoutMS.hashCode()
        result = 31 * result + lazyInitial.hashCode()
        return result
    }

    // Function-typed properties print their default object text, not their current result.
    override fun toString(): String {
        return "ExperimentConfig(preloadCount=$preloadCount, filterMediaSize=$filterMediaSize, filterMediaDuration=$filterMediaDuration, checkCanRead=$checkCanRead, checkCanReadAndroid14Only=$checkCanReadAndroid14Only, checkExists=$checkExists, sortTimeMediaColumn=$sortTimeMediaColumn, delayInitDuration=$delayInitDuration, isQueryFolderOptimize=$isQueryFolderOptimize, recoverVideoDuration=$recoverVideoDuration, defaultVideoDurationOnError=$defaultVideoDurationOnError, getDurationTimeoutMS=$getDurationTimeoutMS, lazyInitial=$lazyInitial)"
    }
}
