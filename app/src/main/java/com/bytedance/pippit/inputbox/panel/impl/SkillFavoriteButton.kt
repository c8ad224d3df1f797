/*
 * Renders a small round toggle that adds or removes a skill from favorites within the item's
 * favorite scope. The local isFavorite state starts from the item and is then updated from two
 * sources: the SkillFavoriteService change stream, filtered to this skill and scope, and the
 * change returned by setFavorite after a click. The button shows nothing unless the item's scope
 * equals the service's current scope and the item can be collected. While a request is running,
 * loading disables further clicks.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import com.bytedance.pippit.inputbox.skill.SkillFavoriteService
import com.mimenix.core.utils.getString
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

@Composable
fun SkillFavoriteButton(
    item: InputBoxSkillMenuItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val scope = item.favoriteScope
    // Keyed on skillId and item.isFavorite, so a new skill or a new value from the caller resets
    // the local state, while a user toggle survives recomposition.
    var isFavorite by remember(item.skillId, item.isFavorite) { mutableStateOf(item.isFavorite) }
    var loading by remember(item.skillId) { mutableStateOf(false) }
    // This scope is cancelled when the composable leaves composition, which also cancels any
    // in-flight favorite request.
    val scopeState = rememberCoroutineScope()
    val context = LocalContext.current

    // Keep the local favorite state in sync with changes made elsewhere for this skill and scope
    LaunchedEffect(item.skillId, scope) {
        SkillFavoriteService.changes.collect { change ->
            if (change.skillId != item.skillId || change.scope != scope) {
                return@collect
            }
            isFavorite = change.isFavorite
        }
    }

    // The change collector above is registered before these early returns, so it keeps updating
    // isFavorite even while the button is hidden.
    if (scope == null || scope != SkillFavoriteService.currentScope) {
        return
    }
    if (!item.canCollect) {
        return
    }
    Box(
        modifier = modifier
            .size(24.dp)
            .clip(RoundedCornerShape(50))
            .background(Color.Black.copy(alpha = 0.2f))
            .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(50))
            .clickable(enabled = !loading) {
                // The current scope can change between composition and the click, so it is checked
                // again here.
                if (scope != SkillFavoriteService.currentScope) {
                    return@clickable
                }
                loading = true
                // onClick fires only when adding a favorite, not when removing one.
                if (!isFavorite) {
                    onClick()
                }
                scopeState.launch {
                    try {
                        // The target is the opposite of the shown state, so false requests true. A
                        // null result leaves the icon unchanged.
                        val change = SkillFavoriteService.setFavorite(
                            skillId = item.skillId,
                            expectedFavorite = !isFavorite,
                            scope = scope,
                        )
                        if (change != null) {
                            isFavorite = change.isFavorite
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so the generic catch below does not swallow coroutine
                        // cancellation.
                        throw e
                    } catch (_: Exception) {
                        // The error toast appears only if the scope is still current when the
                        // failure arrives.
                        if (scope == SkillFavoriteService.currentScope) {
                            SimpleStatusToast.showWithText(
                                context = context,
                                text = getString(R.string.skill_uncollected),
                                status = ToastStatus.ERROR,
                            )
                        }
                    } finally {
                        // Runs on success, failure and cancellation alike, so the button always
                        // becomes clickable again.
                        loading = false
                    }
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(if (isFavorite) R.drawable.ic_pippit_panel_skill_collect_on_item else R.drawable.ic_pippit_panel_skill_collect_off_item),
            contentDescription = getString(if (isFavorite) R.string.skill_collected else R.string.skill_collect),
            modifier = Modifier
                .size(16.dp)
                .alpha(if (isFavorite) 1f else 0.5f),
        )
    }
}
