/*
 * Delivers batches of history changes to a callback until stopped.
 */
package com.ralmedor.main.history.product

interface ProductHistoryFrontierEventSource {
  fun subscribe(onChanges: (List<ProductHistoryFrontierChange>) -> Unit)

  fun stop()
}
