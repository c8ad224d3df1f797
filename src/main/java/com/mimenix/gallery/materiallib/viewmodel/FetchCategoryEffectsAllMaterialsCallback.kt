/*
 * Sends one all-materials loaded flag to both the reporter and the load reporter.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal class FetchCategoryEffectsAllMaterialsCallback(private val model: MaterialLayoutViewModel) : Function1<Boolean, Unit> {

  override fun invoke(it: Boolean) {
    model.reporter.onAllMaterialsLoaded(it)
    model.loadReporter.onCategoryEffectsLoaded(it)
  }
}
