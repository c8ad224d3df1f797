package com.lemon.lv.clipmonetize.strategy

interface PayStrategyUpdateListener {
    fun onPayStrategyUpdated(source: DataSource)
}
