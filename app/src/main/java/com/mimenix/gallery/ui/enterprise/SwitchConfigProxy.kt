/*
 * Holds integer enterprise switch flags with defaults and turns them into boolean checks; it is
 * Serializable so it can be passed between components.
 */
package com.mimenix.gallery.ui.enterprise

import java.io.Serializable

data class SwitchConfigProxy(
    val export_local: Int = 0,
    val delete_move_after_export: Int = 1,
    val across_subsystems: Int = 0,
    val filter_no_copyright_material: Int = 0,
):Serializable{

    /**
     * 是否允许跨子系统
     */
    fun enableCrossSubSystem(): Boolean {
        return across_subsystems != 0
    }

    /**
     * 是否只允许导出本地
     */
    fun onlyExportLocal(): Boolean {
        return export_local == 1
    }
    /**
     * True only when export_local is 0 and delete_move_after_export is nonzero; with the defaults
     * (0 and 1) it returns true.
     */
    fun deleteLocalDraft():Boolean{
        return  export_local == 0 && delete_move_after_export != 0
    }
}
