package com.bytedance.salamander.anniex

import com.bytedance.rts.foundation.RTSArraySize
import com.bytedance.rts.foundation.RTSSplit

// The bid is the second "_"-separated segment of a biz store id; falls back to the default bid.
internal val getBidFromAnnieXBizServiceStoreId: (storeId: String) -> String = { storeId ->
    storeId.RTSSplit("_").takeIf { RTSArraySize(it) > 1 }?.get(1) ?: defaultBid
}
