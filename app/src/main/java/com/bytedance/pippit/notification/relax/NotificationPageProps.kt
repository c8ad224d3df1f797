/*
 * Declares an empty marker interface for notification page props.
 */
package com.bytedance.pippit.notification.relax

public interface NotificationPageProps
