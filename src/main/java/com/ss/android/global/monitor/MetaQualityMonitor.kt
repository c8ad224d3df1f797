/*
 * Routes page lifecycle calls to two collectors: create takes the entry sample, resume and pause
 * toggle memory sampling, and fillMemoryMsg lets both write into one JSON.
 */
package com.ss.android.global.monitor

import org.json.JSONObject

class MetaQualityMonitor {

    private val mMemCollector = MetaMemoryCollector()
    private val mPageCollector = MetaPageCollector()

    fun onPageCreate() {
        mPageCollector.collectEnterData()
    }

    fun onPagePause() {
        mMemCollector.stop()
    }

    fun onPageResume() {
        mMemCollector.start()
    }

    fun fillMemoryMsg(json: JSONObject?) {
        mMemCollector.fillEvent(json)
        mPageCollector.fillEvent(json)
    }

}
