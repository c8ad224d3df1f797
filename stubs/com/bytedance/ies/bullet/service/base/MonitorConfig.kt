// Stand-in for the Bullet container SDK's MonitorConfig (com.bytedance.ies.bullet.service.base),
// which no registry serves: how a Bullet service's monitor reports are tagged.
package com.bytedance.ies.bullet.service.base

class MonitorConfig(val bizTag: String = "", val bid: String = "") {
    class Builder {
        private var bizTag = ""
        private var bid = ""

        fun b(bid: String): Builder = apply { this.bid = bid }

        fun a(bizTag: String): Builder = apply { this.bizTag = bizTag }

        fun a(): MonitorConfig = MonitorConfig(bizTag, bid)
    }
}
