/*
 * Declares the NotificationPage component and fifteen Snapshot accessors, numbered 0 to 14, each
 * backed by its own file-level var. An accessor returns the stored Snapshot when there is one.
 * Otherwise it calls createSnapshot with its template and whatever extra arguments that snapshot
 * needs, stores the result and returns it. Most accessors pass mount and patch functions, some add
 * a kind array or a slot-updater array, and three pass only the template and two nulls.
 * NotificationPageRowBuilder calls accessor 6 for every list row.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.rtsArrayOf
import com.branevan.relaxreact.FC
import com.branevan.relaxreact.Snapshot
import com.branevan.relaxreact.createComponent
import com.branevan.relaxreact.createSnapshot
import com.branevan.relaxreact.noKind
import com.branevan.relaxreact.pageKind
import com.branevan.relaxreact.textKind
import com.branevan.relaxreact.wrapperKind

/**
 * Built once when the file's top-level properties are initialized, so every use shares one
 * component wrapping NotificationPageFactory.
 */
val NotificationPage: FC<NotificationPageProps> = createComponent(NotificationPageFactory)

// Snapshots are created on first use and cached afterwards.
private var cachedSnapshot0: Snapshot? = null
/**
 * Each var starts null and is written only by the accessor with the same number. Nothing here
 * clears it, so the first Snapshot built is the one returned from then on.
 */
private var cachedSnapshot1: Snapshot? = null
private var cachedSnapshot2: Snapshot? = null
private var cachedSnapshot3: Snapshot? = null
private var cachedSnapshot4: Snapshot? = null
private var cachedSnapshot5: Snapshot? = null
private var cachedSnapshot6: Snapshot? = null
private var cachedSnapshot7: Snapshot? = null
private var cachedSnapshot8: Snapshot? = null
private var cachedSnapshot9: Snapshot? = null
private var cachedSnapshot10: Snapshot? = null
private var cachedSnapshot11: Snapshot? = null
private var cachedSnapshot12: Snapshot? = null
private var cachedSnapshot13: Snapshot? = null
private var cachedSnapshot14: Snapshot? = null

/**
 * Leaves the third and fourth arguments null, the positions other accessors fill with a kind array
 * and a slot-updater array, yet still supplies mount and patch functions.
 */
fun PresentationNotificationPageSnapshot7(): Snapshot = cachedSnapshot7 ?: createSnapshot(
    notificationPageSnapshot7Template,
    null,
    null,
    null,
    notificationPageSnapshot7Mount,
    notificationPageSnapshot7Patch
).also { cachedSnapshot7 = it }

/**
 * Uses the three-argument form, the template plus two nulls, and accessors 12 and 13 do the same.
 */
fun PresentationNotificationPageSnapshot8(): Snapshot = cachedSnapshot8 ?: createSnapshot(
    notificationPageSnapshot8Template,
    null,
    null
).also { cachedSnapshot8 = it }

fun PresentationNotificationPageSnapshot12(): Snapshot = cachedSnapshot12 ?: createSnapshot(
    notificationPageSnapshot12Template,
    null,
    null
).also { cachedSnapshot12 = it }

fun PresentationNotificationPageSnapshot13(): Snapshot = cachedSnapshot13 ?: createSnapshot(
    notificationPageSnapshot13Template,
    null,
    null
).also { cachedSnapshot13 = it }

/**
 * The slot-updater array has seven entries with only the first filled and the other six null, the
 * longest such array here.
 */
fun PresentationNotificationPageSnapshot0(): Snapshot = cachedSnapshot0 ?: createSnapshot(
    notificationPageSnapshot0Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot0SlotUpdater,
        null,
        null,
        null,
        null,
        null,
        null
    )),
    notificationPageSnapshot0Mount,
    notificationPageSnapshot0Patch
).also { cachedSnapshot0 = it }

/**
 * Two-entry updater array, with the updater first and null second; accessors 3, 5 and 10 use the
 * same shape.
 */
fun PresentationNotificationPageSnapshot1(): Snapshot = cachedSnapshot1 ?: createSnapshot(
    notificationPageSnapshot1Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot1SlotUpdater,
        null
    )),
    notificationPageSnapshot1Mount,
    notificationPageSnapshot1Patch
).also { cachedSnapshot1 = it }

/**
 * Three-entry updater array with two trailing nulls.
 */
fun PresentationNotificationPageSnapshot2(): Snapshot = cachedSnapshot2 ?: createSnapshot(
    notificationPageSnapshot2Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot2SlotUpdater,
        null,
        null
    )),
    notificationPageSnapshot2Mount,
    notificationPageSnapshot2Patch
).also { cachedSnapshot2 = it }

fun PresentationNotificationPageSnapshot3(): Snapshot = cachedSnapshot3 ?: createSnapshot(
    notificationPageSnapshot3Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot3SlotUpdater,
        null
    )),
    notificationPageSnapshot3Mount,
    notificationPageSnapshot3Patch
).also { cachedSnapshot3 = it }

/**
 * Five-entry updater array, again filled only at index 0.
 */
fun PresentationNotificationPageSnapshot4(): Snapshot = cachedSnapshot4 ?: createSnapshot(
    notificationPageSnapshot4Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot4SlotUpdater,
        null,
        null,
        null,
        null
    )),
    notificationPageSnapshot4Mount,
    notificationPageSnapshot4Patch
).also { cachedSnapshot4 = it }

fun PresentationNotificationPageSnapshot5(): Snapshot = cachedSnapshot5 ?: createSnapshot(
    notificationPageSnapshot5Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot5SlotUpdater,
        null
    )),
    notificationPageSnapshot5Mount,
    notificationPageSnapshot5Patch
).also { cachedSnapshot5 = it }

/**
 * Along with accessor 9, it is the only one to fill both the kind array (wrapperKind or 1,
 * combined bitwise) and the updater array. Every row build reuses this one cached instance.
 */
fun PresentationNotificationPageSnapshot6(): Snapshot = cachedSnapshot6 ?: createSnapshot(
    notificationPageSnapshot6Template,
    null,
    rtsArrayOf(*arrayOf(
        wrapperKind or 1
    )),
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot6SlotUpdater,
        null
    )),
    notificationPageSnapshot6Mount,
    notificationPageSnapshot6Patch
).also { cachedSnapshot6 = it }

/**
 * Same argument shape as accessor 6; only the template, updater and mount and patch functions
 * differ.
 */
fun PresentationNotificationPageSnapshot9(): Snapshot = cachedSnapshot9 ?: createSnapshot(
    notificationPageSnapshot9Template,
    null,
    rtsArrayOf(*arrayOf(
        wrapperKind or 1
    )),
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot9SlotUpdater,
        null
    )),
    notificationPageSnapshot9Mount,
    notificationPageSnapshot9Patch
).also { cachedSnapshot9 = it }

fun PresentationNotificationPageSnapshot10(): Snapshot = cachedSnapshot10 ?: createSnapshot(
    notificationPageSnapshot10Template,
    null,
    null,
    rtsArrayOf(*arrayOf(
        notificationPageSnapshot10SlotUpdater,
        null
    )),
    notificationPageSnapshot10Mount,
    notificationPageSnapshot10Patch
).also { cachedSnapshot10 = it }

/**
 * Kind array but no updaters; textKind or 0 equals textKind, since or with 0 sets no bits.
 */
fun PresentationNotificationPageSnapshot11(): Snapshot = cachedSnapshot11 ?: createSnapshot(
    notificationPageSnapshot11Template,
    null,
    rtsArrayOf(*arrayOf(
        textKind or 0
    )),
    null,
    notificationPageSnapshot11Mount,
    notificationPageSnapshot11Patch
).also { cachedSnapshot11 = it }

/**
 * Two kind entries, pageKind or 7 and noKind or 0, with a null updater array.
 */
fun PresentationNotificationPageSnapshot14(): Snapshot = cachedSnapshot14 ?: createSnapshot(
    notificationPageSnapshot14Template,
    null,
    rtsArrayOf(*arrayOf(
        pageKind or 7,
        noKind or 0
    )),
    null,
    notificationPageSnapshot14Mount,
    notificationPageSnapshot14Patch
).also { cachedSnapshot14 = it }
