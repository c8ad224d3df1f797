package com.mimenix.lynx.config

/**
 * Exposes schema and latch configuration plus two A/B test values.
 */
interface LynxProvider {
    fun getSchemaConfig(): LynxSchemaConfig
    fun getLatchConfig(): LatchConfig
    fun getCodeCacheAbTest(): CodeCacheAbTest
    fun getRenderkitAbTest(): RenderkitAbTest
}
