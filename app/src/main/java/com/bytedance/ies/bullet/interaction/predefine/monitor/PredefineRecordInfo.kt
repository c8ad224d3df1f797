package com.bytedance.ies.bullet.interaction.predefine.monitor

/**
 * One record of a predefine report.
 */
class PredefineRecordInfo
