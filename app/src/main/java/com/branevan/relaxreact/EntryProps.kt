/*
 * Entry-point props holding page data, the root component store and its props, plus an updater
 * that starts null.
 */
package com.branevan.relaxreact

class EntryProps(
    pageData: Map<String, Any?>,
    App: ComponentNonGenericStore,
    appProps: Any?
) {
    var pageData: Map<String, Any?> = pageData

    var updater: StateHookUpdater<Map<String, Any?>>? = null

    var App: ComponentNonGenericStore = App
    val appProps: Any? = appProps
}
