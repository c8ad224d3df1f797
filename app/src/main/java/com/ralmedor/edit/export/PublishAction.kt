/*
 * Publishes through the activity with one of two preset values: valueFirst when useFirst is true,
 * otherwise valueSecond.
 */
package com.ralmedor.edit.export

class PublishAction(
    private val useFirst: Boolean,
    private val activity: ExportActivity,
    private val valueFirst: String,
    private val valueSecond: String
) {
    fun execute() {
        if (useFirst) activity.doPublish(valueFirst)
        else activity.doPublish(valueSecond)
    }
}
