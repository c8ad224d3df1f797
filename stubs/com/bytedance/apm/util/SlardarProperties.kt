// Stand-in for the APM SDK's SlardarProperties (com.bytedance.apm.util), which no registry serves: the
// build properties the monitor reports. The release build id is read from the system property
// "slardar.release_build" and is empty when none is set.
package com.bytedance.apm.util

object SlardarProperties {
    @JvmStatic
    fun getReleaseBuild(): String = System.getProperty("slardar.release_build").orEmpty()
}
