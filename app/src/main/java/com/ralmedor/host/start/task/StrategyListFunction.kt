/*
 * Supplies the list of widget provider classes; this implementation always returns an empty list.
 */
package com.ralmedor.host.start.task

import android.appwidget.AppWidgetProvider

object StrategyListFunction : Function0<List<Class<out AppWidgetProvider>>> {
    override fun invoke(): List<Class<out AppWidgetProvider>> {
        return emptyList()
    }
}
