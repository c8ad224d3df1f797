/*
 * Holds a reusable composable lambda that draws the checked-checkbox drawable as a 16 dp icon,
 * with the one-click-selected string as its accessibility description.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.credits_recharge.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.checkboxCheckedIcon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_oneclick_selected
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal val `iconContent`: @Composable (() -> Unit) = lambda@{
      // Both the painter and the description are resolved from the generated Res resources inside
      // composition, not stored ahead of time.
      Icon(painter = painterResource(Res.drawable.checkboxCheckedIcon), contentDescription = stringResource(Res.string.credits_recharge_oneclick_selected), modifier = Modifier.size(16.dp))
    }
