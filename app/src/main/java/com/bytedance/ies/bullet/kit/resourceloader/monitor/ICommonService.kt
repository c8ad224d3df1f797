/*
 * Contract for reporting resource info together with the task config that produced it.
 */
package com.bytedance.ies.bullet.kit.resourceloader.monitor

import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import org.json.JSONException

interface ICommonService {
    @Throws(JSONException::class)
    fun report(taskConfig: TaskConfig, resInfo: RLReportInfo)
}
