/*
 * Fetches every effect item concurrently in the receiver scope and appends the fetched effects to
 * the caller's list. It then adds a placeholder for each requested id that is not among the items.
 */
package com.mimenix.effectplatform.artist

import com.mimenix.effectplatform.EffectStatue
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.realFetchEffectAsyncBlock(
    tasks: List<ArtistEffectItem>,
    alreadyRequestList: List<String>,
    results: ArrayList<TemplateEffect>
) {
    val jobs = tasks.map {
        async {
            BLog.info("ArtisPlatformEffectManager", "start realFetchEffect ${it.id}")
            ArtisPlatformEffectManager.realFetchEffect(listOf(it), emptyList())
        }
    }
    // awaitAll returns results in the order of the jobs, so effects are appended in task order.
    jobs.awaitAll().forEach {
        results.addAll(it)
    }
    val tasksIds = tasks.map { it.id }
    // Requested ids that were not fetched here get a hidden placeholder effect
    alreadyRequestList.forEach {
        // E.g. tasks [a] with alreadyRequestList [a, b] adds one placeholder, for b, which uses b
        // as both of its first two fields.
        if (!tasksIds.contains(it)) {
            results.add(
                TemplateEffect(
                    it,
                    it,
                    "",
                    status = EffectStatue.UNVISIBLE)
            )
        }

    }
}
