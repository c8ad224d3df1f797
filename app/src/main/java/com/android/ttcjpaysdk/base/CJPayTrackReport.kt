/*
 * Measures how long named scenes take and reports the timings as events to the callback center.
 * startTrack puts a start marker in a list for the scene. Each section report measures the gap
 * since the previous entry, sends it and adds itself to the list. reportTotal removes the scene
 * and sends the sum of those gaps. Reports for a scene that was never started, or was already
 * totalled, are ignored, and all exceptions are swallowed.
 */
package com.android.ttcjpaysdk.base

import com.android.ttcjpaysdk.base.utils.CJPayParamsUtils

class CJPayTrackReport private constructor() {
    companion object {
        val SINGLE_INSTANCE: CJPayTrackReport by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CJPayTrackReport()
        }

        val instance: CJPayTrackReport
            get() = SINGLE_INSTANCE
    }

    /**
     * Maps each scene name to its timeline: the first entry is the start marker, and later entries
     * are sections in the order they were reported.
     */
    private val sections = HashMap<String, ArrayList<Section>>()

    class Section (val name: String, val currentTime: Long, val deltaTime: Long)

    @Synchronized
    fun startTrack(scenesName: String) {
        try{
            // Restarting a scene throws away the sections recorded since its previous start.
            sections.remove(scenesName) // 先清除缓存
            val sections = ArrayList<Section>()
            // The marker's timestamp is the baseline for the first section, and totalling skips
            // the marker by its name.
            sections.add(Section("TIME_TRACK_START_SECTION", System.currentTimeMillis(), 0))
            this.sections[scenesName] = sections
        }catch (e: Exception){}
    }

    @Synchronized
    fun endTrack(scenesName:String, type:String = "") {
        this.reportTotal(scenesName, type, null)
    }

    fun reportSection(scenesName: String, subSection: String, type: String = "") {
        reportSectionWithMap(scenesName, subSection, type, null)
    }

    @Synchronized
    fun reportTotal(scenesName: String, type: String, extraMap: HashMap<String, String>?) {
        try{
            if (!sections.containsKey(scenesName)) {
                return
            }

            // Adds up the section deltas, so the total equals the last section's time minus the
            // start time: a start at 1000 and sections at 1300 and 1450 give 300 + 150 = 450.
            var totalTime = sections.remove(scenesName)?.run {
                var time = 0L
                for (item in this) {
                    if (item.name != "TIME_TRACK_START_SECTION") {
                        time += item.deltaTime
                    }
                }
                return@run time
            } ?: 0

            // A scene with no sections, or whose sections all landed in the start millisecond,
            // totals 0 and sends nothing.
            if (totalTime > 0) {
                // 上传总和数据case
                sendTrackEvent(scenesName, "总和", type , totalTime, extraMap)
            }

        }catch (e: Exception){}
    }

    @Synchronized
    fun reportSectionWithMap(scenesName: String, subSection: String, type: String, extraMap: HashMap<String, String>?) {
        try{
            if (!sections.contains(scenesName)) {
                return
            }

            val sections = sections[scenesName] ?: return
            val nowTime = System.currentTimeMillis()
            // The delta is measured from the previous section, not from the start.
            val deltaTime = nowTime - sections.last().currentTime

            sendTrackEvent(scenesName, subSection, type, deltaTime, extraMap)

            this.sections[scenesName]?.add(Section(scenesName, nowTime, deltaTime))
        }catch (e: Exception){}

    }

    private fun sendTrackEvent(scenesName: String, subSection: String, type: String, deltaTime: Long, extraMap: HashMap<String, String>?) {
        try {
            val params = CJPayParamsUtils.getCommonLogParams("", "")
            params.put("scenes_name",scenesName)
            params.put("sub_section", subSection)
            params.put("type", type)
            params.put("time", deltaTime)

            if (extraMap != null) {
                for (entry in extraMap.entries) {
                    params.put(entry.key, entry.value as Any)
                }
            }

            CJPayCallBackCenter.getInstance().onEvent("wallet_rd_custom_scenes_time", params)
        }catch (e: Exception){

        }
    }

    enum class Scenes(var value: String) {
        START_INTEGRATED_COUNTER("聚合支付收银台启动耗时"),
        START_FRONT_COUNTER("前置收银台启动耗时"),
        START_RECHARGE_COUNTER("充值收银台启动耗时"),
        START_WITHDRAW_COUNTER("提现收银台启动耗时"),
        START_MY_CARD("我的银行卡启动耗时"),
        START_CARD_BIN("绑卡首页启动耗时"),
        START_PAY_PROCESS("支付流程"),
    }

}
