/*
 * Keeps in-memory, time-stamped copies of marketing catalogs by tab id (showcases also by group
 * filter), plus inspirations and hooks by their own ids and a set of marked keys. Each put stamps
 * the value with the injected clock. Each get returns the stamped Entry or null, and the caller
 * judges it with isStale. Nothing here evicts an entry; it stays until the next put for its key.
 */
package com.bytedance.pippit.inputbox.marketing

/**
 * The default freshness window of 300_000 ms is five minutes.
 */
class MarketingCatalogCache(
    private val nowMs: () -> Long = { System.currentTimeMillis() },
    private val freshDurationMs: Long = 300_000L
) {
    // Pairs a cached value with the nowMs() reading taken when it was stored.
    data class Entry<T>(
        val value: T,
        val updatedAtMs: Long
    )

    // One monitor guards all six collections below, so reads and writes on them never interleave.
    private val lock = Any()
    private val showcaseEntries = linkedMapOf<String, Entry<MarketingShowcaseCatalog>>()
    private val hookIndexEntries = linkedMapOf<String, Entry<MarketingHookCatalog>>()
    private val styleEntries = linkedMapOf<String, Entry<MarketingVisualStyleCatalog>>()
    private val inspirationEntries = linkedMapOf<String, Entry<MarketingInspiration>>()
    private val hookEntries = linkedMapOf<String, Entry<MarketingHook>>()
    private val markedKeys = linkedSetOf<String>()

    // True once the entry is at least freshDurationMs old.
    fun isStale(entry: Entry<*>): Boolean = nowMs() - entry.updatedAtMs >= freshDurationMs

    fun getShowcase(
        tabId: String?,
        groupIdFilter: String?
    ): Entry<MarketingShowcaseCatalog>? = synchronized(lock) {
        // A null or blank tabId or filter normalizes to an empty part, so (null, null) and (" ",
        // "") reach the same entry.
        showcaseEntries[showcaseKey(tabId, groupIdFilter)]
    }

    fun putShowcase(
        tabId: String?,
        groupIdFilter: String?,
        value: MarketingShowcaseCatalog
    ) = synchronized(lock) {
        showcaseEntries[showcaseKey(tabId, groupIdFilter)] = value.toEntry()
    }

    fun getHookIndex(tabId: String?): Entry<MarketingHookCatalog>? = synchronized(lock) {
        hookIndexEntries[tabId.normalizeKey()]
    }

    fun putHookIndex(tabId: String?, value: MarketingHookCatalog) = synchronized(lock) {
        hookIndexEntries[tabId.normalizeKey()] = value.toEntry()
    }

    fun getVisualStyles(tabId: String?): Entry<MarketingVisualStyleCatalog>? = synchronized(lock) {
        styleEntries[tabId.normalizeKey()]
    }

    fun putVisualStyles(tabId: String?, value: MarketingVisualStyleCatalog) = synchronized(lock) {
        styleEntries[tabId.normalizeKey()] = value.toEntry()
    }

    fun putInspirations(values: List<MarketingInspiration>) = synchronized(lock) {
        values.forEach { inspiration ->
            val key = inspiration.inspirationId.trim().ifEmpty { null } ?: return@forEach
            inspirationEntries[key] = inspiration.toEntry()
        }
    }

    fun getInspirationsByIds(ids: List<String>): Map<String, Entry<MarketingInspiration>> = synchronized(lock) {
        // Ids with no entry are left out, and repeated ids collapse into one key kept in order of
        // first appearance.
        ids.mapNotNull { id -> inspirationEntries[id]?.let { id to it } }.toMap()
    }

    fun putHooks(values: List<MarketingHook>) = synchronized(lock) {
        values.forEach { hook ->
            val key = hook.hookId.trim().ifEmpty { null } ?: return@forEach
            hookEntries[key] = hook.toEntry()
        }
    }

    fun getHooksByIds(ids: List<String>): Map<String, Entry<MarketingHook>> = synchronized(lock) {
        ids.mapNotNull { id -> hookEntries[id]?.let { id to it } }.toMap()
    }

    // Returns false when the key was already marked, so the caller can tell whether this call
    // added it.
    fun addKey(key: String): Boolean = synchronized(lock) {
        markedKeys.add(key)
    }

    fun removeKey(key: String) {
        synchronized(lock) {
            markedKeys.remove(key)
        }
    }

    private fun showcaseKey(tabId: String?, groupIdFilter: String?): String {
        // The NUL separator keeps tab "a" with filter "bc" apart from tab "ab" with filter "c",
        // unless an id itself contains NUL.
        return "${tabId.normalizeKey()}$KEY_SEPARATOR${groupIdFilter.normalizeKey()}"
    }

    private fun String?.normalizeKey(): String = trimKey(this)

    private fun trimKey(value: String?): String {
        return value?.trim().orEmpty()
    }

    private fun <T> T.toEntry(): Entry<T> {
        // The stamp is taken at put time, so isStale measures age from the latest write.
        return Entry(value = this, updatedAtMs = nowMs())
    }

    companion object {
        private const val KEY_SEPARATOR = "\u0000"

        val instance = MarketingCatalogCache()
    }
}
