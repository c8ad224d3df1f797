/*
 * Forwards a cloud-material choice to the caller's callback, then closes the header's folder list
 * and shows the chosen folder's name and sort type as selected.
 */
package com.mimenix.gallery.ui

class CloudMaterialSelectListener(
    private val onSelected: (type: Int, sortType: Long, name: String) -> Unit,
    private val layout: BaseHeaderLayout
) : (@ParameterName(name = "type") Int, @ParameterName(name = "sortType") Long, @ParameterName(
    name = "name"
) String) -> Unit {
    override fun invoke(type: Int, sortType: Long, name: String) {
        onSelected.invoke(type, sortType, name)
        layout.hideFolderList()
        layout.selectCloudFolder(name, sortType)
    }
}
