package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsReward

/**
 * The days of the check-in cycle as cards, four to a row. As in the calendar dialog, days are
 * marked by position: the last claimed day is today's (Active), those before it Completed, the
 * rest Future.
 */
@Composable
fun CheckInProgressSection(rewardItems: List<SignInCreditsReward>) {
    val lastDay = rewardItems.count { it.isClaimed } - 1
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        rewardItems.chunked(4).forEachIndexed { rowIndex, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            ) {
                row.forEachIndexed { dayIndex, item ->
                    val currentIndex = rowIndex * 4 + dayIndex
                    CheckInDayCard(
                        isTodayChecked = false,
                        state = when {
                            currentIndex < lastDay -> CheckInState.Completed
                            currentIndex == lastDay -> CheckInState.Active
                            else -> CheckInState.Future
                        },
                        points = item.amount,
                    )
                }
            }
        }
    }
}
