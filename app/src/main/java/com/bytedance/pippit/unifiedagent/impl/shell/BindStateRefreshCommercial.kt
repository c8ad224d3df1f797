/*
 * Invoking this calls refreshCommercialData on the view model given at construction.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

internal class BindStateRefreshCommercial(viewModel: UnifiedAgentViewModel) : () -> Unit by viewModel::refreshCommercialData
