package com.bytedance.ies.xbridge.model.results

/**
 * This is a simplest implement of [XBaseResultModel]
 */
class XDefaultResultModel : XBaseResultModel() {

    companion object {

        /**
         * Always a new empty map; data is never read.
         */
        fun createMap(data: XDefaultResultModel): Map<String, Any> {
            return mutableMapOf()
        }

    }

}
