// Stand-in for the effect platform SDK's platform configuration (com.ss.ugc.effectplatform.BaseConfig),
// which no registry serves: what every platform's config hands the platform.
package com.ss.ugc.effectplatform

interface BaseConfig {
    val executionContext: ExecutionContext
    val host: String
    val appKey: String
}
