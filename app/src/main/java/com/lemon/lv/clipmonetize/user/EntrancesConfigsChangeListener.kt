package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.EntrancesConfigs

interface EntrancesConfigsChangeListener {
    fun onEntrancesConfigsChanged(configs: EntrancesConfigs)
}
