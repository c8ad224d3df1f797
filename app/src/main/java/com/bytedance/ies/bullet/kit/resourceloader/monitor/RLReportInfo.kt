package com.bytedance.ies.bullet.kit.resourceloader.monitor

/**
 * What the resource loader reports about one loaded resource.
 */
class RLReportInfo
