/*
 * Reports a category-list fetch result as an event and, when a log id is present, stores it on the
 * load reporter.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal class FetchCategoriesListCategoriesCallback1(private val model: MaterialLayoutViewModel) : Function4<String, String, String, String?, Unit> {

  override fun invoke(
    errorCode: String,
    errorMessage: String,
    requestId: String,
    logId: String?
  ) {
    model.reportEvent(errorCode, errorMessage, requestId)
    logId?.let { model.loadReporter.setLogId(it) }
  }
}
