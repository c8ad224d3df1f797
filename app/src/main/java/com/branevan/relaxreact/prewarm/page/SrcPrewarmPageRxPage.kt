/*
 * Exposes an id string and renderPage as this page's task.
 */
package com.branevan.relaxreact.prewarm.page

open class SrcPrewarmPageRxPage {
    companion object {
        var id = "com.branevan.relaxreact.prewarm.page.SrcPrewarmPageRxPage"
        var task: (pageId: Long) -> Unit = ::renderPage
    }
}
