package com.bytedance.pippit.notification.relax

import com.branevan.relaxreact.FC
import com.branevan.relaxreact.a

// Root component: renders the notification page with default props.
private val app: FC<Unit> = a { _props: Unit ->
    a(GetNotificationPage(), NotificationPagePropsImpl())
}

/**
 * Every read returns the same component instance held in the private app value.
 */
val App: FC<Unit>
    get() = app
