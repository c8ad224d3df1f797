package com.mimenix.lynx.provider

/**
 * The retouch engine's capabilities, sent as request headers when a Lynx fetch asks for them.
 */
interface IRetouchParamsProvider {
    /** The "retouchpics-sdk-features" header value. */
    fun getSdkFeatures(): String

    /** The "Hdr-Cpu" header value. */
    fun getHdrCpu(): String
}
