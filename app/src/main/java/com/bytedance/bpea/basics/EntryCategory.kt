package com.bytedance.bpea.basics

/** The category a CertContext's entry is filed under; type is the value the context carries. */
enum class EntryCategory(val type: Int) {
    BPEA_ENTRY(1),
}
