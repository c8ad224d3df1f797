package com.bytedance.dreamina.mainapi.model

/**
 * Marks a string that holds a main tab key, such as "creation" or "portfolio".
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class MainTabKey {
    companion object {
        private val KEYS = setOf("creation", "inspiration", "challenge", "portfolio", "profile")

        /** True for the key of a tab the main page has. */
        fun isValid(tabKey: String?): Boolean = tabKey in KEYS
    }
}

/** The key as reports name the tab; an unknown tab reads as an empty key. */
fun mainTabKey(tabKey: String?): String = tabKey.orEmpty()

/** The tab name sent in reports for [tabKey]. */
fun mainTabName(tabKey: String): String = mainTabKey(tabKey)

fun createMainTabKey(tabKey: String): String = mainTabKey(tabKey)

/** The tab key as the Pippit tab reports name it. */
fun String?.pipName(): String = mainTabKey(this)
