package com.bytedance.ralmedor.inspiration.service

/** What InspirationNestTemplateParser made of a template's special settings. */
sealed class InspirationNestTemplateParseResult {
    object Structured : InspirationNestTemplateParseResult()
    data class Unresolved(val failure: InspirationNestTemplateParseFailure) : InspirationNestTemplateParseResult()
    data class Ordinary(val seed: InspirationOrdinaryNestGeneralSettingsSeed) : InspirationNestTemplateParseResult()
    data class TemplatePreflight(val preflight: InspirationNestTemplatePreflight) : InspirationNestTemplateParseResult()
}
