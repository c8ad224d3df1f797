/*
 * Identifies a media category by a derived key string, which alone decides equality, hashing and
 * printed form, so any two instances with the same key act as one map key.
 */
package com.mimenix.gallery.api.local.repo.model

class CategoryKey(val name: String, val key: String = "category-$name") {

    companion object {

        val all: CategoryKey = CategoryKey("all")

        val video: CategoryKey = CategoryKey("video")

        val image: CategoryKey = CategoryKey("image")
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return key
    }

    override fun equals(other: Any?): Boolean {
        return other is CategoryKey && other.key == key
    }
}
