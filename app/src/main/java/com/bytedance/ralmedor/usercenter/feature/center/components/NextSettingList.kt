/*
 * Shows groups of setting rows as one vertical lazy list, with each inner list drawn by
 * SettingList. The same view model, injected through Koin unless one is passed, goes to every
 * group.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterViewModel

import org.koin.compose.koinInject

@Composable
fun NextSettingListContent(
    list : List<List<BaseItemData>> = emptyList(),
    model : UserCenterViewModel = koinInject()
){

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        LazyColumn(modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .onSizeChanged {  }

        ) {
            // Each item is a whole group, not a single row; the default empty list yields no
            // items.
            items(list) {
                SettingList(it, model)
                // The spacer sits inside each item, so it scrolls with its group and also follows
                // the last group.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
