package com.lm.components.push.depend

/**
 * 推送组件的监控实现，由宿主通过 IPushDependency 注入。
 */
interface IPushMonitor
