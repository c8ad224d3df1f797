/*
 * Bundles an area id and data revision with their refresh commit.
 */
package com.bytedance.pippit.homepageimpl.lynx

data class HomepageLynxCardAreaDataContext(
    val areaId: String,
    val dataRevision: Long,
    val refreshCommit: HomepageLynxCardAreaRefreshCommit,
)
