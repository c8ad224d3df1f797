// Stand-in for the Bullet container SDK's ResourceLoaderType (com.bytedance.ies.bullet.kit.resourceloader.model),
// which no registry serves: whether a resource loader runs before or after the built-in ones, or
// names the PPE test environment.
package com.bytedance.ies.bullet.kit.resourceloader.model

enum class ResourceLoaderType {
    HIGH,
    LOW,
    PPE,
}
