/*
 * Declares what a notification row reads: an item map plus four callbacks, each taking a single
 * string and returning nothing.
 */
package com.bytedance.pippit.notification.relax

public interface NotificationRowProps {
    public abstract fun getItem(): Map<String, Any>

    public abstract fun getOnOpenProfile(): Function1<String, Unit>

    public abstract fun getOnOpenSecondaryProfile(): Function1<String, Unit>

    public abstract fun getOnOpenDetail(): Function1<String, Unit>

    public abstract fun getOnToggleFollow(): Function1<String, Unit>
}
