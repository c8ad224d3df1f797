/*
 * Callback interface that receives a ReportResult through onReport.
 */
package com.bytedance.badger.data

interface ReportCallback {
    fun onReport(result: ReportResult)
}
