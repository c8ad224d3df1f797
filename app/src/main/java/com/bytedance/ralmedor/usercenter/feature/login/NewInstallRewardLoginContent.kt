/*
 * Builds the reward section of a login screen: a centered bold slogan above one row of three
 * benefit labels split by star glyphs. NewInstallRewardLoginContent assembles the two helper
 * composables and reads every string from resources through getString. Each of the three functions
 * first calls PatchProxy with the shared changeQuickRedirect field and its own integer id. When
 * that call reports isSupported, the function returns without drawing anything.
 */
package com.bytedance.ralmedor.usercenter.feature.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString

/**
 * Shared by all three composables. It starts null and is passed to each PatchProxy call, so
 * assigning it affects every function in this file.
 */
var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * 权益文字
 */
@Composable
fun NewInstallRewardBenefitText(text: String) {
    // Early exit: when the proxy reports isSupported, nothing is emitted for this call.
    if (PatchProxy.proxy(arrayOf(text), null, changeQuickRedirect, true, 17383).isSupported) {
        return
    }
    // maxLines = 1 keeps each label on one line, and its 20.sp line height matches the
    // separator's, so the row stays one line tall.
    Text(
        text = text,
        maxLines = 1,
        style = TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    )
}

/**
 * 分隔符
 */
@Composable
fun NewInstallRewardSeparator() {
    if (PatchProxy.proxy(arrayOf(), null, changeQuickRedirect, true, 17385).isSupported) {
        return
    }
    Text(
        text = "✦",
        maxLines = 1,
        style = TextStyle(
            color = Color(0xFF9D6CFF),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
    )
}

/**
 * Stacks the slogan, a 16.dp gap, then the benefit row. The Column has no size modifier, so it
 * wraps its content.
 */
@Composable
fun NewInstallRewardLoginContent() {
    if (PatchProxy.proxy(arrayOf(), null, changeQuickRedirect, true, 17384).isSupported) {
        return
    }
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = getString(R.string.pro_onboarding_reward_login_slogan),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 44.sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        // fillMaxWidth with spacedBy(8.dp, CenterHorizontally) centers the five items as a group,
        // with 8.dp between each pair of neighbours.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Separators sit only between labels, so adding a fourth benefit needs another
            // separator before it.
            NewInstallRewardBenefitText(getString(R.string.pro_onboarding_reward_login_benefit_1))
            NewInstallRewardSeparator()
            NewInstallRewardBenefitText(getString(R.string.pro_onboarding_reward_login_benefit_2))
            NewInstallRewardSeparator()
            NewInstallRewardBenefitText(getString(R.string.pro_onboarding_reward_login_benefit_3))
        }
    }
}
