/*
 * Keeps benefit resource presentations in memory, keyed by normalized key, inside an atomic state
 * object. Reads need no lock, and every change runs under one mutex. A caller takes a token from
 * beginRequest before fetching, then hands it to replaceSnapshot. That call drops the result if a
 * load or clear has since started a new generation, or if a newer request has already applied.
 * Each change reports the keys whose presentation differs between the old map and the new one.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import com.lemon.clipmonetize.infra.utils.System as InfraSystem
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 津贴资源展示仓库。
 *
 * 负责维护按 key 归一化的内存资源 Map、reset generation 与
 * token 回放保护，并通过缓存接口持久化最近一次成功的批量结果。
 */
class BenefitResourceRepository(
    private val persistentCache: BenefitResourcePersistentCache = BenefitResourceCache(),
    private val clock: BenefitResourceClock = BenefitResourceClock { currentTimeMs() }
) {
    companion object {
        private fun currentTimeMs(): Long = InfraSystem.currentTimeMillis()
    }

    // Counts issued tokens. It is only touched under the mutex, so each token gets a distinct,
    // increasing requestVersion.
    private var requestCount = 0L
    // Holds the requestVersion of the last applied replace. It is reset to 0 when a load or clear
    // starts a new generation.
    private var lastAppliedToken = 0L
    private var snapshotVersion = 0L

    private val mutex = Mutex()
    private val snapshotState = atomic(BenefitResourceSnapshotState())

    // Returns the time of the last applied replace or loaded snapshot, or 0 after a clear or an
    // empty cache load.
    val currentVersion: Long
        get() = snapshotState.value.updatedAtMs

    fun getPresentation(key: BenefitResourceKey): BenefitResourcePresentation? =
        snapshotState.value.presentations[key.normalizeKey()]

    suspend fun clearSnapshot(): BenefitResourceSnapshotChange =
        mutex.withLock {
            val previousState = snapshotState.value
            persistentCache.clear()
            // Bumping the generation invalidates every token issued before the clear.
            snapshotVersion++
            lastAppliedToken = 0L
            snapshotState.value = BenefitResourceSnapshotState(
                snapshotGeneration = snapshotVersion
            )
            BenefitResourceSnapshotChange(
                changedKeys = changedKeys(
                    old = previousState.presentations,
                    new = emptyMap()
                )
            )
        }

    suspend fun beginRequest(): BenefitResourceRequestToken =
        mutex.withLock {
            requestCount++
            val currentState = snapshotState.value
            BenefitResourceRequestToken(
                requestVersion = requestCount,
                snapshotGeneration = currentState.snapshotGeneration
            )
        }

    suspend fun loadSnapshot(): BenefitResourceSnapshotChange =
        mutex.withLock {
            val previousState = snapshotState.value
            // If the cache returns null, this starts an empty generation with updatedAtMs 0.
            val snapshot = persistentCache.loadSnapshot()
            snapshotVersion++
            lastAppliedToken = 0L
            snapshotState.value = BenefitResourceSnapshotState(
                snapshotGeneration = snapshotVersion,
                updatedAtMs = snapshot?.updatedAtMs ?: 0L,
                presentations = toPresentationMap(snapshot?.presentations.orEmpty())
            )
            BenefitResourceSnapshotChange(
                changedKeys = changedKeys(
                    old = previousState.presentations,
                    new = snapshotState.value.presentations
                )
            )
        }

    suspend fun replaceSnapshot(
        token: BenefitResourceRequestToken,
        presentations: List<BenefitResourcePresentation>
    ): BenefitResourceReplaceResult =
        mutex.withLock {
            val previousState = snapshotState.value
            // Example: tokens 3 and 4 are issued, and 4 applies first, so lastAppliedToken is 4.
            // When token 3 arrives, 3 < 4, so it is rejected. Reusing token 4 passes, because
            // equal versions are allowed.
            if (
                token.snapshotGeneration != previousState.snapshotGeneration ||
                token.requestVersion < lastAppliedToken
            ) {
                return@withLock BenefitResourceReplaceResult(applied = false)
            }

            val nextPresentations = toPresentationMap(presentations)
            val nextUpdatedAtMs = clock.nowMs()
            val nextState = previousState.copy(
                updatedAtMs = nextUpdatedAtMs,
                presentations = nextPresentations
            )
            // The new state becomes visible to lock-free readers before the save completes.
            snapshotState.value = nextState
            try {
                persistentCache.saveSnapshot(
                    PersistedBenefitResourceSnapshot(
                        updatedAtMs = nextState.updatedAtMs,
                        presentations = nextState.presentations.values.toList()
                    )
                )
            } catch (t: Throwable) {
                // If the save fails, the previous state is restored and the error is rethrown.
                // lastAppliedToken stays unchanged, so the same token can retry.
                snapshotState.value = previousState
                throw t
            }
            lastAppliedToken = token.requestVersion
            BenefitResourceReplaceResult(
                applied = true,
                changedKeys = changedKeys(
                    old = previousState.presentations,
                    new = nextState.presentations
                )
            )
        }

    private fun toPresentationMap(
        presentations: List<BenefitResourcePresentation>
    ): Map<BenefitResourceKey, BenefitResourcePresentation> {
        // If two inputs normalize to the same key, associate keeps the last one. Each stored copy
        // carries the normalized key.
        return presentations.associate { presentation ->
            val normalizedKey = presentation.key.normalizeKey()
            normalizedKey to presentation.copy(key = normalizedKey)
        }
    }

    private fun changedKeys(
        old: Map<BenefitResourceKey, BenefitResourcePresentation>,
        new: Map<BenefitResourceKey, BenefitResourcePresentation>
    ): List<BenefitResourceKey> {
        // A key missing from one map reads as null, so added and removed keys count as changed.
        // Set union keeps each key once.
        return (old.keys + new.keys).filter { key ->
            old[key] != new[key]
        }.toList()
    }
}
