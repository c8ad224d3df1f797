package com.ralmedor.main.history.product

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumimpl.library.MaterialLibraryScope
import com.bytedance.dreamina.settings.AssetLibraryUpgrade

/**
 * What the history page's embedded asset and character libraries were built for: the account scope
 * (account, host and team headers) and the asset library upgrade decision. When either has changed
 * since, the page rebuilds the libraries.
 */
class ProductHistoryAssetUpgradeSession {

    /** The account the libraries are built for, and its scope key. */
    data class Identity(val userId: String?, val scopeKey: String)

    private var builtIdentity: Identity? = null
    private var builtDecision: AssetLibraryUpgrade.Decision? = null

    fun identity(): Identity {
        val account = Broker.get().createAgent(IAccountService::class.java).firstOrNull()
        return Identity(account?.userId, MaterialLibraryScope.buildCacheKey())
    }

    /**
     * Only a visible page checks. The first check records what the libraries are built for and
     * answers false; a later one answers true when the scope or the upgrade decision differs.
     */
    fun onAccountChanged(visible: Boolean, context: Context): Boolean {
        if (!visible) return false
        val identity = identity()
        val decision = AssetLibraryUpgrade.decide(context)
        val changed = builtIdentity != null && (builtIdentity != identity || builtDecision != decision)
        builtIdentity = identity
        builtDecision = decision
        return changed
    }

    /** Forgets what the libraries were built for; the next visible check starts afresh. */
    fun reset() {
        builtIdentity = null
        builtDecision = null
    }
}
