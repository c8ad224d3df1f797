package com.ralmedor.main.history.product

/**
 * The tabs of the product history page; unknown values open the project tab.
 */
enum class ProductHistoryTab(val value: String) {
    PROJECT("project"),
    ASSET("asset"),
    CHARACTER("character"),
    ;

    /** The tab's name in reports and page protocols. */
    val protocolValue: String
        get() = value

    /** Only the project tab is the product history itself; the other tabs route elsewhere. */
    fun isProjectHistoryAlias(): Boolean = this == PROJECT

    companion object {
        fun fromValue(value: String?): ProductHistoryTab =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PROJECT
    }
}

/** The asset page names the same tabs AssetHistoryTab. */
typealias AssetHistoryTab = ProductHistoryTab
