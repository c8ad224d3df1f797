package com.bytedance.dreamina.account

import com.mimenix.core.net.NetworkInitListener
import com.mimenix.infrastructure.extensions.postOnMainThread
import kotlin.random.Random

class AccountFacadeInit3 : NetworkInitListener {

    /**
     * Random.nextLong(1, 10) gives 1 to 9, since the upper bound is exclusive.
     */
    override fun onNetworkInitialized() {
        // refresh the token after a short random delay
        postOnMainThread(Random.nextLong(1, 10), AccountFacadeInit3OnInitFinished1)
    }

}
