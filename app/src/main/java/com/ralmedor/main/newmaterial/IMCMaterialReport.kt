/*
 * Declares callbacks that report show, click, close and confirm events, each with a target, a
 * material style and an optional dialog key and argument.
 */
package com.ralmedor.main.newmaterial

interface IMCMaterialReport {
    fun reportShow(target: String, materialStyle: String, dialogKey: String?, arg: String?)

    fun reportClick(target: String, materialStyle: String, dialogKey: String?, arg: String?)

    fun reportClose(target: String, materialStyle: String, dialogKey: String?, arg: String?)

    fun reportConfirm(target: String, materialStyle: String, dialogKey: String?, arg: String?)
}
