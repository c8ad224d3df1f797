package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.Reportable

/**
 * 选择指令类型弹窗
 */
class SelectInstructionToastReporter(

) : Reportable("select_instruction_toast")
