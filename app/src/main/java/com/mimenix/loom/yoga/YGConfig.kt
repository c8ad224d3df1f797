/*
 * Returns Config.defaultConfig inside the module, and createNode() uses it when no config is
 * passed.
 */
package com.mimenix.loom.yoga

import com.mimenix.loom.yoga.config.Config

internal fun defaultConfig(): Config {
    return Config.defaultConfig
}
