/*
 * Holds one marketing submit snapshot, set when it is built and read back unchanged.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.MarketingSubmitSnapshot

class MarketingSubmitSnapshotEnvelope(value: MarketingSubmitSnapshot) {

private val snapshot: MarketingSubmitSnapshot

init {

this.snapshot = value

}

fun getSnapshot(): MarketingSubmitSnapshot {

return this.snapshot

}

}
