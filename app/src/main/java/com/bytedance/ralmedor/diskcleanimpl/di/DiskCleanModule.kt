/*
 * An empty singleton object with no members in the disk-clean dependency-injection package.
 */
package com.bytedance.ralmedor.diskcleanimpl.di

object DiskCleanModule
