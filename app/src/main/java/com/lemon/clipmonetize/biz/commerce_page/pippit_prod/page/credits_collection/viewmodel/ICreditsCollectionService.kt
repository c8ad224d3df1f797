package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_collection.viewmodel

/**
 * Has a single operation; callers can only ask for the credits collection to be shown.
 */
internal interface ICreditsCollectionService {

    fun showCreditsCollection()

    // The host's start call: registers the collection's listeners (what showCreditsCollection does).
    fun reset() = showCreditsCollection()
}
