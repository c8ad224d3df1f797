/*
 * Tells the load reporter whether collected effects were updated, along with the captured category
 * id.
 */
package com.mimenix.gallery.materiallib.viewmodel

internal class FetchCollectedEffectsCallback3(private val model: MaterialLayoutViewModel,private val categoryId: String) : Function1<Boolean, Unit> {

  override fun invoke(it: Boolean) {
    model.loadReporter.onCollectedEffectsUpdated(it, categoryId)
  }
}
