package com.bytedance.pippit.inputbox.widget

// Default handler that ignores the event.
object InputBoxShowCommerceAuthPaywallHandler : Function1<InputBoxEvent.ShowCommerceAuthPaywall, Unit> {

    /**
     * As an object, one stateless instance is shared by all callers.
     */
    override fun invoke(paywall: InputBoxEvent.ShowCommerceAuthPaywall) {
    }
}
