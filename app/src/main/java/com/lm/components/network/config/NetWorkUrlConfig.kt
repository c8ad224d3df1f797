/*
 * Holds fixed host and service url strings. toString prints the elements of configServer through
 * contentToString rather than the array's identity hash.
 */
package com.lm.components.network.config

open class NetWorkUrlConfig(
     val hostSuffix: String,
     val apiIHostSuffix: String,
     private val apiIHostPrefix: String,
     val httpDnsUrl: String,
     val netLogUrl: String,
     val boeUrl: String,
     val configServer: Array<String>
) {

     override fun toString(): String {
         val configServer = configServer.contentToString()
         return "NetWorkUrlConfig(hostSuffix='$hostSuffix', apiIHostSuffix='$apiIHostSuffix', apiIHostPrefix='$apiIHostPrefix', httpDnsUrl='$httpDnsUrl', netLogUrl='$netLogUrl', boeUrl='$boeUrl', configServer=$configServer)"
    }
}
