/*
 * Immutable pairing of a loader type with a name.
 */
package com.bytedance.ies.bullet.kit.resourceloader.model

data class ResourceLoaderEnvData(val type: ResourceLoaderType, val name: String)
