/*
 * Collects options for ProducerReportActionSheet through chained setters that each return the
 * builder, and build then creates the sheet. Reason lists given to setReasonItems are passed
 * through mergeWithDefaults first. When no lists were set, build takes both from a config read
 * lazily through obtainConfig and also merged with defaults. The config is read at most once per
 * builder, and any failure while reading or casting it falls back to a config made with its
 * no-argument constructor, merged with defaults.
 */
package com.bytedance.ralmedor.view

import android.content.DialogInterface

import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfig
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem
import com.mimenix.config.obtainConfig

class ProducerReportActionSheetBuilder {
    private var itemClickListener: OnItemClickListener? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var submitListener: OnReportActionDialogSubmitListener? = null
    private var paddingBottom: Int = 0
    private var contentReasonItems: List<PippitCommunityReportReasonItem>? = null
    private var effectReasonItems: List<PippitCommunityReportReasonItem>? = null
    /**
     * These defaults match the sheet's own: the effect section is shown and the section title is
     * the same.
     */
    private var showEffectReason = true
    private var sectionTitle: String = "内容违规"

    /**
     * runCatching catches both a failed lookup and a failed cast. The argument to getOrDefault is
     * evaluated eagerly, so the fallback config is built even when the lookup succeeds, and lazy
     * caches the first result for the life of this builder.
     */
    private val configLazy = lazy {
        runCatching {
            (obtainConfig(PippitCommunityReportReasonConfigSettings::class) as PippitCommunityReportReasonConfig).mergeWithDefaults()
        }.getOrDefault(
            PippitCommunityReportReasonConfig().mergeWithDefaults()
        )
    }

    private fun resolveConfig(): PippitCommunityReportReasonConfig {
        return configLazy.value
    }

    /**
     * This value becomes the root view's bottom padding in onCreateView.
     */
    fun setPaddingBottom(paddingBottom: Int): ProducerReportActionSheetBuilder {
        this.paddingBottom = paddingBottom
        return this
    }

    fun setShowEffectReason(show: Boolean): ProducerReportActionSheetBuilder {
        this.showEffectReason = show
        return this
    }

    fun setDismissListener(onDialogDismissListener: DialogInterface.OnDismissListener): ProducerReportActionSheetBuilder {
        this.dismissListener = onDialogDismissListener
        return this
    }

    fun setSubmitListener(onDialogSubmitListener: OnReportActionDialogSubmitListener): ProducerReportActionSheetBuilder {
        this.submitListener = onDialogSubmitListener
        return this
    }

    /**
     * This sets only the content section heading.
     */
    fun setTitle(title: String): ProducerReportActionSheetBuilder {
        this.sectionTitle = title
        return this
    }

    fun setReasonItems(
        contentReasonItems: List<PippitCommunityReportReasonItem>,
        effectReasonItems: List<PippitCommunityReportReasonItem>,
    ): ProducerReportActionSheetBuilder {
        // Both lists are normalized together, so this call replaces both, and build then never
        // reads the config.
        val normalized = PippitCommunityReportReasonConfig(
            contentReasonItems = contentReasonItems,
            effectReasonItems = effectReasonItems,
        ).mergeWithDefaults()
        this.contentReasonItems = normalized.contentReasonItems
        this.effectReasonItems = normalized.effectReasonItems
        return this
    }

    fun build(): ProducerReportActionSheet {
        // Each list falls back on its own, and resolveConfig is called only when a list is
        // missing. Every build call makes a new sheet from the current settings.
        val finalContentItems = contentReasonItems ?: resolveConfig().contentReasonItems
        val finalEffectItems = effectReasonItems ?: resolveConfig().effectReasonItems
        return ProducerReportActionSheet(
            itemClickListener = itemClickListener,
            onDismissListener = dismissListener,
            onDialogSubmitListener = submitListener,
            newPaddingBottom = paddingBottom,
            showEffectReason = showEffectReason,
            contentSectionTitle = sectionTitle,
            contentReasonItems = finalContentItems,
            effectReasonItems = finalEffectItems,
        )
    }
}
