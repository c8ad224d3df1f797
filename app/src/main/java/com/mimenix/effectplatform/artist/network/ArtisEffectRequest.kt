/*
 * Holds the method, url, params, headers and content type that one fetch needs; by default a
 * request is a GET to an empty url. Every field is set once in init and cannot be reassigned from
 * outside.
 */
package com.mimenix.effectplatform.artist.network

class ArtisEffectRequest(
    method: String = "GET",
    url: String = "",
    params : Map<String, Any>? = HashMap(),
    headers: Map<String, String> = HashMap(),
    contentLength: Long = 0, contentType: String = "") {

    var method: String = ""
        private set
    var url: String = ""
        private set
    var params : Map<String, Any>? = null
        private set
    var headers: Map<String, String> = HashMap()
        private set
    var contentLength: Long = 0L
        private set
    var contentType : String = ""
        private set


    init {
        this.method = method
        this.url = url
        this.params = params
        this.headers = headers
        this.contentLength = contentLength
        this.contentType = contentType
    }

}
