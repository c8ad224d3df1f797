/*
 * Calls the selection callback with the index it was built with.
 */
package com.bytedance.pippit.inputbox.panel.impl

internal class DropdownItemClickAction(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : (() -> Unit) {
  override operator fun invoke() {
    onSelect(index)
  }
}
