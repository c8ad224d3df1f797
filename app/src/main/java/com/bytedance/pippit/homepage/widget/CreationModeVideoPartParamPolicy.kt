/*
 * Trims generation request parameters for the chosen video sub-mode. applyMode changes the given
 * JSONObject in place and returns that same object: it removes keys by mode and then writes
 * task_type.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.CreationModeKey
import com.bytedance.pippit.inputbox.model.CreationModeOption
import org.json.JSONObject

object CreationModeVideoPartParamPolicy {
  /**
   * 应用视频子模式专属的入参裁剪规则，并覆写 task_type。未选模式时原样返回 params。
   * - VIDEO_EDIT remove [ratio, durationSec, duration_sec]
   * - 视频延长 remove [ratio]
   * - 其余（含参考生成）保持原样
   */
  fun applyMode(params:JSONObject,option:CreationModeOption?):JSONObject{if(option==null)return params
    when(option.key){
      CreationModeKey.VIDEO_EDIT->{params.remove("ratio")
        params.remove("durationSec")
        params.remove("duration_sec")
      }
      CreationModeKey.VIDEO_EXTEND->params.remove("ratio")
      CreationModeKey.REFERENCE_GENERATION,null->{Unit}
    }
// A null key leaves any existing task_type untouched. For example, VIDEO_EXTEND drops ratio and
// sets task_type to "extend".
option.key?.toTaskType()?.let{params.put("task_type",it)}
return params}

  private fun CreationModeKey.toTaskType():String=when(this){
    CreationModeKey.VIDEO_EDIT->"edit"
    CreationModeKey.VIDEO_EXTEND->"extend"
    CreationModeKey.REFERENCE_GENERATION->"reference"
  }
}
