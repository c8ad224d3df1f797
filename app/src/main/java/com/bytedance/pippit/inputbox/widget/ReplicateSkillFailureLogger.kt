/*
 * Error handler that writes the throwable to BLog under the InputBox.ViewModel tag; it neither
 * rethrows nor changes any state.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.log.BLog
import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * 记录复刻 Skill 回填准备阶段的异常。
 */
internal object ReplicateSkillFailureLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        BLog.logThrowableWithMessage(
            "InputBox.ViewModel",
            "复刻 Skill 回填准备失败，继续应用标准条目",
            throwable
        )
    }
}
