/*
 * Forwards the categories-loaded flag to the model's load reporter.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal class FetchCategoriesListCategoriesCallback2(private val model: MaterialLayoutViewModel) : Function1<Boolean, Unit> {

  override fun invoke(it: Boolean) {
    model.loadReporter.onCategoriesLoaded(it)
  }
}
