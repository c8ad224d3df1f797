package com.lemon.lv.clipmonetize.data

/** Answer of a usage report; callers only wait for it. */
class BatchReportUsageResult
