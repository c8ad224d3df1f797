/*
 * Holds three row-scoped composable lambdas for text buttons, labelled from the
 * submission-recovery retry, delete and cancel string resources; as object vals, each label keeps
 * one lambda instance for all callers.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.mimenix.core.utils.getString

object CanvasSubmissionRecoveryContentSingletons {
    val firstTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_submission_recovery_retry))
    }

    val secondTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pi_pit_delete))
    }

    val thirdTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_cancel))
    }
}
