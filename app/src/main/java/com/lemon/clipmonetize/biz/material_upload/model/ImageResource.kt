/*
 * Wraps an optional resource type and resource string behind read-only getters, with equality and
 * hashing based on both values rather than identity.
 */
package com.lemon.clipmonetize.biz.material_upload.model

class ImageResource(
    resourceType: SecurityResourceType? = null,
    resource: String? = null,
) {
    private var resourceType: SecurityResourceType? = resourceType

    private var resource: String? = resource

    fun getResourceType(): SecurityResourceType? {
        return resourceType
    }

    fun getResource(): String? {
        return resource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageResource) {
            return false
        }
        if (resourceType != other.resourceType) {
            return false
        }
        if (resource != other.resource) {
            return false
        }
        return true
    }

    /**
     * Computes type hash times 31 plus resource hash, with each null field counting as 0; for
     * example, both fields null gives 0.
     */
    override fun hashCode(): Int {
        val result = resourceType?.hashCode() ?: 0
        return result * 31 + (resource?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ImageResource(resourceType=$resourceType, resource=$resource)"
    }
}
