package com.lm.components.logservice.alog

/**
 * 上报接口
 */
interface IALogReport {
}
