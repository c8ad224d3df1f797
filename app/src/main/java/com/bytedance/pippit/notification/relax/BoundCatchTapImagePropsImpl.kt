/*
 * Implements BoundCatchTapImageProps by keeping each constructor argument as the matching
 * property, with no logic of its own.
 */
package com.bytedance.pippit.notification.relax

class BoundCatchTapImagePropsImpl(override val notificationId: String, override val style: Map<String, Any>, override val source: String, override val onTap: (event: Map<String, Any>) -> Unit): BoundCatchTapImageProps
