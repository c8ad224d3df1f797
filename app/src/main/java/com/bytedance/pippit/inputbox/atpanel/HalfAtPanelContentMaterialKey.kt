package com.bytedance.pippit.inputbox.atpanel

object HalfAtPanelContentMaterialKey : Function1<AtPanelMaterialItem, Any> {
    // Falls back to the file path when the item has no identifier.
    override fun invoke(atPanelMaterialItem: AtPanelMaterialItem): Any {
        // For example, an empty identifier with filePath "/a.png" gives "material_/a.png".
        return "material_" +
                atPanelMaterialItem.identifier.ifEmpty { atPanelMaterialItem.filePath }
    }
}
