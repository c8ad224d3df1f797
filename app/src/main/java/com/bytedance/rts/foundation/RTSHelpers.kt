@file:JvmName("RTSHelpers")

package com.bytedance.rts.foundation

import java.lang.ref.WeakReference

/*
 * The runtime's array, map, set and number helpers in the short forms the generated code calls
 * them by (a, b, c, d, e), beside their plain names. Arrays are ArrayLists and maps keep
 * insertion order, as JavaScript's do.
 */

// ---- arrays: new, length, push, pop, indexOf, splice
@JvmName("newArray")
fun <T> a(): ArrayList<T> = ArrayList()

@JvmName("newMap")
fun <K, V> a(): MutableMap<K, V> = linkedMapOf()

fun a(list: Collection<*>): Int = list.size

/** Appends item, the short form the generated code writes; answers the new length. */
@JvmName("pushItem")
fun <T> a(list: MutableList<T>, item: T): Int = list.push(item)

/** A new array holding the elements. */
@JvmName("newArrayFrom")
fun <T> a(elements: Array<T>): ArrayList<T> = arrayListOf(*elements)

fun d(list: Collection<*>): Int = list.size

/** Appends item and answers the new length. */
fun <T> b(list: MutableList<T>, item: T): Int = list.push(item)

/** Removes and answers the last item, or null when the list is empty. */
fun <T> b(list: MutableList<T>): T? = list.pop()

fun <T> MutableList<T>.pop(): T? = if (isEmpty()) null else removeAt(size - 1)

val Collection<*>.a: Int
    get() = size

@JvmName("sizeOf")
fun Collection<*>.a(): Int = size

@JvmName("sizeOfD")
fun Collection<*>.d(): Int = size

fun Collection<*>.length(): Int = size

fun <T> MutableList<T>.a(item: T): Int = push(item)

@JvmName("pushB")
fun <T> MutableList<T>.b(item: T): Int = push(item)

fun <T> MutableList<T>.e(): T? = pop()

fun <T> MutableList<T>.append(item: T): Int = push(item)

fun <T> MutableList<T>.shift(): T? = if (isEmpty()) null else removeAt(0)

/** The first index of item at or after from, or -1. */
fun <T> List<T>.a(item: T, from: Int): Int {
    for (i in maxOf(from, 0) until size) if (this[i] == item) return i
    return -1
}

/** Removes deleteCount items at start, inserts items there, and answers the removed ones. */
fun <T> MutableList<T>.a(start: Int, deleteCount: Int, vararg items: T): ArrayList<T> {
    val from = if (start < 0) maxOf(size + start, 0) else minOf(start, size)
    val count = minOf(maxOf(deleteCount, 0), size - from)
    val removed = ArrayList(subList(from, from + count))
    subList(from, from + count).clear()
    addAll(from, items.asList())
    return removed
}

fun <T> List<T>.slice(start: Int, end: Int): ArrayList<T> {
    val from = if (start < 0) maxOf(size + start, 0) else minOf(start, size)
    val to = if (end < 0) maxOf(size + end, 0) else minOf(end, size)
    return if (to <= from) ArrayList() else ArrayList(subList(from, to))
}

fun <T> MutableList<T>.sortInPlace(comparator: Comparator<in T>): MutableList<T> {
    sortWith(comparator)
    return this
}

fun List<*>.join(separator: String): String = joinToString(separator)

fun <T, R> List<T>.mapWithIndex(transform: (T, Int, List<T>) -> R): ArrayList<R> {
    val result = ArrayList<R>(size)
    for (i in indices) result.add(transform(this[i], i, this))
    return result
}

fun <T> newArrayList(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

fun <T> rts_Array(vararg elements: T): ArrayList<T> = rtsArrayOf(*elements)

fun <K, V> rts_Map(): MutableMap<K, V> = rtsMapOf()

fun <T> array(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

fun <T> rtsArrayLength(list: List<T>): Int = list.size

fun rtsInt64ToString(value: Long): String = value.toString()

fun <T> rtsArrayPush(list: MutableList<T>, item: T): Int = list.push(item)

fun <T> rtsArrayListAdd(list: MutableList<T>, item: T): Int = list.push(item)

@JvmName("pushArray")
fun <T> MutableList<T>.arrayPush(item: T): Int = push(item)

fun <T> arrayPush(list: MutableList<T>, item: T): Int = list.push(item)

// ---- numbers: the Int conversions the code writes on Int's companion
fun Int.Companion.b(value: Int): Int = value

fun Int.Companion.e(value: Int): Int = value

fun Int.Companion.from(value: Int): Int = value

fun Int.Companion.fromInt(value: Int): Int = value

// ---- maps: new, get, set, delete, has, forEach
fun <K, V> MutableMap<K, V>.a(key: K, value: V) {
    this[key] = value
}

/** Calls action with each value and its key, in insertion order. */
fun <K, V> Map<K, V>.a(action: (V, K) -> Unit) {
    for ((k, v) in entries.toList()) action(v, k)
}

fun <K, V> Map<K, V>.forEachEntry(action: (V, K) -> Unit) = a(action)

fun <K, V> Map<K, V>.forEachWithKey(action: (V, K) -> Unit) = a(action)

/** The keys as a new array. */
fun <K, V> Map<K, V>.c(): ArrayList<K> = ArrayList(keys)

fun <K, V> Map<K, V>.c(key: K): Boolean = containsKey(key)

fun <K, V> MutableMap<K, V>.d(key: K): Boolean = remove(key) != null

fun <K, V> Map<K, V>.lookup(key: K): V? = this[key]

fun <K, V> Map<K, V>.e(key: K): V? = this[key]

fun <K, V> Map<K, V>.has(key: K): Boolean = containsKey(key)

fun <K, V> MutableMap<K, V>.delete(key: K): Boolean = remove(key) != null

/** Sets key to value, the short form the generated code writes. */
fun <K, V> MutableMap<K, V>.b(key: K, value: V) {
    this[key] = value
}

fun <K, V> MutableMap<K, V>.putEntry(key: K, value: V) {
    this[key] = value
}

fun Map<*, *>.entryCount(): Int = size

fun <K, V> mapOf(): MutableMap<K, V> = linkedMapOf()

fun <K, V> rtsHashMapOf(): MutableMap<K, V> = linkedMapOf()

fun <K, V> rtsHashMapGet(map: Map<K, V>, key: K): V? = map[key]

fun <K, V> rtsHashMapSet(map: MutableMap<K, V>, key: K, value: V) {
    map[key] = value
}

fun <K, V> rtsHashMapHas(map: Map<K, V>, key: K): Boolean = map.containsKey(key)

fun <K, V> rtsHashMapDelete(map: MutableMap<K, V>, key: K): Boolean = map.remove(key) != null

fun <K, V> rtsHashMapSize(map: Map<K, V>): Int = map.size

fun <K, V> rtsHashMapForEach(map: Map<K, V>, action: (V, K) -> Unit) = map.a(action)

// ---- sets
fun <T> set(): MutableSet<T> = linkedSetOf()

fun <T> MutableSet<T>.insert(item: T): Boolean = add(item)

fun <T> MutableSet<T>.has(item: T): Boolean = contains(item)

fun <T> MutableSet<T>.delete(item: T): Boolean = remove(item)

// ---- pairs (a hook's state and its setter)
@JvmName("firstOf")
fun <A, B> Pair<A, B>.tupleFirst(): A = first

@JvmName("secondOf")
fun <A, B> Pair<A, B>.tupleSecond(): B = second

fun <A, B> tupleFirst(pair: Pair<A, B>): A = pair.first

fun <A, B> tupleSecond(pair: Pair<A, B>): B = pair.second

// ---- timers, run on the main thread's looper
private val timerHandler by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

/** Runs callback once after delay milliseconds; the answer is the handle clearTimeout takes. */
fun setTimeout(callback: () -> Unit, delay: Int): Any {
    val task = Runnable { callback() }
    timerHandler.postDelayed(task, delay.toLong())
    return task
}

fun clearTimeout(id: Any) {
    if (id is Runnable) timerHandler.removeCallbacks(id)
}

// ---- weak references
fun <T> WeakReference<T>.deref(): T? = get()

/** The facades as the generated code names them. */
object RTSArrayKt {
    fun <T> a(): ArrayList<T> = ArrayList()
    fun a(list: Collection<*>): Int = list.size

    /** A new array of the given items, as the generated code calls it with items in place. */
    fun <T> a(vararg items: T): ArrayList<T> = rtsArrayOf(*items)

/** A new array holding the elements. */
@JvmName("newArrayFrom")
fun <T> a(elements: Array<T>): ArrayList<T> = arrayListOf(*elements)
    fun <T> a(list: MutableList<T>, item: T): Int = list.push(item)
    fun <T> c(list: List<T>, action: (T) -> Unit) = list.toList().forEach(action)
    /** Removes and answers the first item, or null when the list is empty. */
    fun <T> c(list: MutableList<T>): T? = list.shift()
}

object RTSIntKt {
    fun a(value: Int): String = value.toString()
    fun b(@Suppress("UNUSED_PARAMETER") type: Int.Companion, value: Int): Int = value
}

object RTSMapKt {
    fun <K, V> a(): MutableMap<K, V> = linkedMapOf()
    fun <K, V> a(map: MutableMap<K, V>, key: K, value: V) {
        map[key] = value
    }
    fun <K, V> a(map: Map<K, V>, action: (V, K) -> Unit) = map.a(action)
    fun <K, V> b(map: MutableMap<K, V>, key: K): Boolean = map.remove(key) != null
    fun <K, V> d(map: MutableMap<K, V>) = map.clear()
    fun <K, V> e(map: Map<K, V>, key: K): V? = map[key]
}

object RTSSetKt {
    fun <T> a(): MutableSet<T> = LinkedHashSet()
    /** Whether the set holds the item (its one caller skips an item already collected, then adds it with d). */
    fun <T> a(set: Set<T>, item: T): Boolean = set.contains(item)
    fun <T> d(set: MutableSet<T>, item: T): Boolean = set.add(item)
}

object RTSStringKt {
    fun a(text: String): String = text
    fun a(text: String, start: Int, end: Int): String = text.substring(start, end)
}

object WeakRefKt {
    fun <T> a(ref: WeakReference<T>): T? = ref.get()
}

// ---- the forms the generated pages call
@JvmName("newArrayListOf")
fun <T> newArrayList(elements: Array<T>): ArrayList<T> = arrayListOf(*elements)

fun <T> arrayListOf(vararg elements: T): ArrayList<T> = kotlin.collections.arrayListOf(*elements)

fun <T> arrayListFrom(elements: Array<T>): ArrayList<T> = arrayListOf(*elements)

fun <T> Array<T>.toArrayList(): ArrayList<T> = arrayListOf(*this)

fun <T> arrayRTS(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

fun <T> toRtsList(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

fun getArrayLength(list: Collection<*>): Int = list.size

fun <T, R> arrayMap(list: List<T>, transform: (T, Int, List<T>) -> R): ArrayList<R> = list.mapWithIndex(transform)

fun <K, V> mapGet(map: Map<K, V>, key: K): V? = map[key]

fun <K, V> mapSet(map: MutableMap<K, V>, key: K, value: V) {
    map[key] = value
}

fun <T> rtsSetOf(vararg elements: T): MutableSet<T> = linkedSetOf(*elements)

fun <T> setAdd(set: MutableSet<T>, item: T): Boolean = set.add(item)

fun <T> setHas(set: Set<T>, item: T): Boolean = set.contains(item)

/** An empty set of ids that keeps insertion order. */
fun withStableIdSet(): MutableSet<String> = linkedSetOf()

object ArrayUtils {
    fun isArray(value: Any?): Boolean = value is List<*> || value is Array<*>
}
