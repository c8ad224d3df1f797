/*
 * Renders PrewarmPage from a Snapshot that getSnapshot creates on its first call and caches in
 * snapshot for every later call.
 */
package com.branevan.relaxreact.prewarm.page

import com.branevan.relaxreact.FC
import com.branevan.relaxreact.Snapshot
import com.branevan.relaxreact.createComponent
import com.branevan.relaxreact.createSnapshot
import com.branevan.relaxreact.snapshotVNodeWithChildren
import com.bytedance.rts.foundation.newArrayList

private var snapshot: Snapshot? = null

val PrewarmPage: FC<Unit> = createComponent {
    snapshotVNodeWithChildren(getSnapshot(), null, null)
}

fun getSnapshot(): Snapshot {
    if (snapshot != null) {
        return snapshot!!
    }
    // The builder attaches page to body and the new element to page, then returns body, page and
    // element in that order.
    snapshot = createSnapshot({ renderer, snapshotInstance ->
        val body = renderer.body
        renderer.setProp(body, "0 1")

        val page = renderer.page
        renderer.appendChild(body, page)

        val element = renderer.createElement("Relax prewarm")
        renderer.appendChild(page, element)

        newArrayList(body, page, element)
    }, null, null)
    return snapshot!!
}
