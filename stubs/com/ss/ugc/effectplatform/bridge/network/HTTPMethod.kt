// Stand-in for the effect platform SDK's HTTP verb (com.ss.ugc.effectplatform.bridge.network.HTTPMethod),
// which no registry serves.
package com.ss.ugc.effectplatform.bridge.network

enum class HTTPMethod {
    GET,
    POST
}
