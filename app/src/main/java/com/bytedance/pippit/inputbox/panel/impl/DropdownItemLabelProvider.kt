package com.bytedance.pippit.inputbox.panel.impl

internal class DropdownItemLabelProvider(
    private val items: List<String>,
) : ((Int) -> Any?) {
  /**
   * An index outside items throws before null is returned.
   */
  override operator fun invoke(index: Int): Any? {
    // Every item shares the same (null) content type; the lookup only checks the index.
    items[index]
    return null
  }
}
