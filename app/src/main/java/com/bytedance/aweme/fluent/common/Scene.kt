/*
 * A named list of view snapshots; reading either field before it is assigned throws.
 */
package com.bytedance.aweme.fluent.common

import com.bytedance.aweme.fluent.entity.ViewSnapshot

class Scene {
    lateinit var viewSnapshots: ArrayList<ViewSnapshot>
        private set
    lateinit var name: String
        private set
}
