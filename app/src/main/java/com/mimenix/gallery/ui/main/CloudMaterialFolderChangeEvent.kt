/*
 * Event data holding a folder's index, space id and name; equality covers all three.
 */
package com.mimenix.gallery.ui.main

data class CloudMaterialFolderChangeEvent(
        private var index: Int,
        var spaceId: Long,
        var name: String) {}
