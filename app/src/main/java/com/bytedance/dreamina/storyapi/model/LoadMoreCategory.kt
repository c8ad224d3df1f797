/*
 * Declares a runtime-retained annotation whose companion turns a published flag into a category
 * string.
 */
package com.bytedance.dreamina.storyapi.model

@Retention(AnnotationRetention.RUNTIME)
annotation class LoadMoreCategory {
    companion object {
        fun toCategory(published: Boolean): String = if (published) "publish" else "detail"
    }
}
