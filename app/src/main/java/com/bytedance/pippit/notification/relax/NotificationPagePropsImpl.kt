/*
 * Implements the empty page-props interface with a no-argument class that holds no state.
 */
package com.bytedance.pippit.notification.relax

public class NotificationPagePropsImpl() : NotificationPageProps
