/*
 * Renders PrewarmPage as the app for the given page id.
 */
package com.branevan.relaxreact.prewarm.page

import com.branevan.relaxreact.renderApp

fun renderPage(pageId: Long) {
  renderApp(PrewarmPage, pageId)
}
