/*
 * Stores one row's item map and four string callbacks given at construction, and hands each back
 * unchanged through the matching getter of the row-props interface.
 */
package com.bytedance.pippit.notification.relax

public class NotificationRowPropsImpl(
    private val item: Map<String, Any>,
    private val onOpenProfile: (String) -> Unit,
    private val onOpenSecondaryProfile: (String) -> Unit,
    private val onOpenDetail: (String) -> Unit,
    private val onToggleFollow: (String) -> Unit
) : NotificationRowProps {
    /**
     * The stored map reference is returned as received, so any change made through a mutable
     * original shows up here.
     */
    override fun getItem(): Map<String, Any> = this.item

    override fun getOnOpenProfile(): Function1<String, Unit> = this.onOpenProfile

    override fun getOnOpenSecondaryProfile(): Function1<String, Unit> = this.onOpenSecondaryProfile

    override fun getOnOpenDetail(): Function1<String, Unit> = this.onOpenDetail

    override fun getOnToggleFollow(): Function1<String, Unit> = this.onToggleFollow
}
