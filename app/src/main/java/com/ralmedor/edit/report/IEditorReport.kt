/*
 * Declares a source name, template id and page report call.
 */
package com.ralmedor.edit.report

interface IEditorReport {

    val sourceName: String?

    val templateId: String?

    fun reportVideoEditorPage(action: String, sourceName: String? = null)
}
