/*
 * Exposes the schema config, the latch config and two A/B-test configs through one interface.
 */
package com.mimenix.lynx.config

interface LynxProvider {
    val schemaConfig: LynxSchemaConfig
    val latchConfig: LatchConfig
    val codeCacheAbTest: CodeCacheAbTest
    val renderkitAbTest: RenderkitAbTest
}
