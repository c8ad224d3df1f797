/*
 * Wraps a view model and its observed page state so the page renders through one composable call
 * that hands PageContent the current state.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeState
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.viewmodel.CreditsRechargeViewModel

/**
 * 页面内容Composable，负责渲染UI
 */
class CreditsRechargeContent(
    private val viewModel: CreditsRechargeViewModel,
    private val state:State<CreditsRechargeState>
) {

    @Composable
    fun renderContent(){
        // Reading state.value here makes this call recompose whenever the state changes.
        PageContent(
            state = state.value,
            viewModel = viewModel
        )
    }
}
