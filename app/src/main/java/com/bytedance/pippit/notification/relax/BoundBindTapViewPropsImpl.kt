/*
 * Implements BoundBindTapViewProps by storing each constructor argument as is; the class adds no
 * logic of its own.
 */
package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.VNodeChild

class BoundBindTapViewPropsImpl(override val notificationId: String, override val style: Map<String, Any>, override val children: VNodeChild, override val onTap: (event: Map<String, Any>) -> Unit): BoundBindTapViewProps
