package com.bytedance.pippit.unifiedagent.impl.direct

/** 表示提交结果待确认 */
class DirectGenerationSubmissionUnknown(cause: Throwable) : Exception(
    "正在确认提交结果，请稍后查看作品",
    cause,
)
