/*
 * Sends the user back to the character tab of the main portfolio screen with a fixed source tag,
 * and returns whether the switch succeeded; the switching itself is a function passed in.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.mainapi.model.MainPortfolioTab

class ProfileCharacterLibraryRouter(
    private val returnToPortfolioTab: (tab: MainPortfolioTab, source: String) -> Boolean
) {

    /**
     * Default wiring: looks up MainApi through Broker and returns false when no instance comes
     * back.
     */
    constructor() : this(
        returnToPortfolioTab = { tab, source ->
            (
                Broker.get().createAgent(MainApi::class.java).get()
                    as MainApi?
                )?.switchToPortfolioTab(tab, source) ?: false
        }
    )

    fun returnToCharacterLibrary(): Boolean {
        return returnToPortfolioTab(MainPortfolioTab.CHARACTER, PROFILE_CHARACTER_ROUTE_SOURCE)
    }

    private companion object {
        private const val PROFILE_CHARACTER_ROUTE_SOURCE = "profile_character_empty_state"
    }
}
