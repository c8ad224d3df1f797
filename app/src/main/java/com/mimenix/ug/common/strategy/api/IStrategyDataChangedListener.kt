package com.mimenix.ug.common.strategy.api

interface IStrategyDataChangedListener {
    fun onDataChanged(key: String, group: String)
}
