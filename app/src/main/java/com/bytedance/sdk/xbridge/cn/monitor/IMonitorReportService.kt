package com.bytedance.sdk.xbridge.cn.monitor

/**
 * Receives every BridgeReportInfo; keep in mind that their equality compares eventName alone.
 */
interface IMonitorReportService {

    /**
     * report monitor data
     *
     * @param info         information of report
     */
    fun report(info: BridgeReportInfo)
}
