/*
 * Stage tag carried by every ReportResult, which defaults to FINAL when none is given.
 */
package com.bytedance.badger.data

enum class ReportStage {
    PARTIAL, FINAL
}
