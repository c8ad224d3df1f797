// Stand-in for the praise-dialog library (com.bytedance.praisedialoglib), which no registry serves:
// the dialog's texts and art (b title, j positive button, n negative button, l header drawable; -1 or null: library default).
package com.bytedance.praisedialoglib.depend

interface IPraiseDialogUIConfig {
    fun a(): Int
    fun b(): String
    fun c(): String?
    fun d(): Int
    fun e(): String
    fun f(): String?
    fun g(): Int
    fun h(): Int
    fun i(): Int
    fun j(): String
    fun k(): String?
    fun l(): Int
    fun m(): Int
    fun n(): String
    fun o(): String?
    fun p(): Int
    fun q(): Int
}
