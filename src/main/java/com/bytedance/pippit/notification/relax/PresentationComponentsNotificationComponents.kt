/*
 * Holds notification component values and per-part snapshots, plus two lookups that map a text and
 * an active flag to a style map or a string. Each public function first copies
 * changeQuickRedirect; when it is set and PatchProxy.a returns a result whose a flag is true, that
 * result's b value is returned and nothing else in the function runs. Otherwise each of the 58
 * snapshot getters returns its own private field if set, and only when the field is null calls a
 * with that part's create value and stores what comes back. The component vals are evaluated once
 * at class initialization and never pass through the hook.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.rts.foundation.StringUtils
import com.bytedance.rts.foundation.a
import com.branevan.relaxreact.FC
import com.branevan.relaxreact.Snapshot
import com.branevan.relaxreact.a
import com.branevan.relaxreact.c
import com.branevan.relaxreact.e

// Hotfix hook: when set, a patch may answer any of the functions below instead.
@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null

// Lazily built snapshots, one per function below.
private var boundCatchTapViewSnapshot0: Snapshot? = null
/**
 * Each snapshot field, indexes 0 through 57, is read and written by exactly one getter below whose
 * name ends in the same index. No other code in this file assigns them, so a field stays null
 * until its getter completes one non-patched call.
 */
private var boundBindTapViewSnapshot1: Snapshot? = null
private var boundCatchTapImageSnapshot2: Snapshot? = null
private var boundCatchTapInlineTextSnapshot3: Snapshot? = null
/**
 * Indexes 4 to 20 belong to legacyInboxNotificationRow parts: four of them (6, 11, 16, 20) are
 * built with a non-null third argument, five (8, 12, 15, 17, 19) with the three-argument call, and
 * the other eight with six arguments and a null third. The index in the name, not getter order,
 * ties a field to its getter: getLegacyInboxNotificationRowSnapshot6 is written well after 7 and 8
 * yet writes only field 6.
 */
private var legacyInboxNotificationRowSnapshot4: Snapshot? = null
private var legacyInboxNotificationRowSnapshot5: Snapshot? = null
private var legacyInboxNotificationRowSnapshot6: Snapshot? = null
private var legacyInboxNotificationRowSnapshot7: Snapshot? = null
private var legacyInboxNotificationRowSnapshot8: Snapshot? = null
private var legacyInboxNotificationRowSnapshot9: Snapshot? = null
private var legacyInboxNotificationRowSnapshot10: Snapshot? = null
private var legacyInboxNotificationRowSnapshot11: Snapshot? = null
private var legacyInboxNotificationRowSnapshot12: Snapshot? = null
private var legacyInboxNotificationRowSnapshot13: Snapshot? = null
private var legacyInboxNotificationRowSnapshot14: Snapshot? = null
private var legacyInboxNotificationRowSnapshot15: Snapshot? = null
private var legacyInboxNotificationRowSnapshot16: Snapshot? = null
private var legacyInboxNotificationRowSnapshot17: Snapshot? = null
private var legacyInboxNotificationRowSnapshot18: Snapshot? = null
private var legacyInboxNotificationRowSnapshot19: Snapshot? = null
private var legacyInboxNotificationRowSnapshot20: Snapshot? = null
/**
 * Of the three messageDetailModal fields, 21 is built with six arguments and a null third, 22 with
 * three arguments, and 23 with a one-entry array as its third argument.
 */
private var messageDetailModalSnapshot21: Snapshot? = null
private var messageDetailModalSnapshot22: Snapshot? = null
private var messageDetailModalSnapshot23: Snapshot? = null
private var unfollowConfirmPanelSnapshot24: Snapshot? = null
/**
 * notificationRow uses indexes 25 to 57, the largest group at 33 fields. Six of them (25, 28, 37,
 * 38, 47, 57) pass a non-null third argument, thirteen use the three-argument call, and the
 * remaining fourteen pass six arguments with a null third.
 */
private var notificationRowSnapshot25: Snapshot? = null
private var notificationRowSnapshot26: Snapshot? = null
private var notificationRowSnapshot27: Snapshot? = null
private var notificationRowSnapshot28: Snapshot? = null
private var notificationRowSnapshot29: Snapshot? = null
private var notificationRowSnapshot30: Snapshot? = null
private var notificationRowSnapshot31: Snapshot? = null
private var notificationRowSnapshot32: Snapshot? = null
private var notificationRowSnapshot33: Snapshot? = null
private var notificationRowSnapshot34: Snapshot? = null
private var notificationRowSnapshot35: Snapshot? = null
private var notificationRowSnapshot36: Snapshot? = null
private var notificationRowSnapshot37: Snapshot? = null
private var notificationRowSnapshot38: Snapshot? = null
private var notificationRowSnapshot39: Snapshot? = null
private var notificationRowSnapshot40: Snapshot? = null
private var notificationRowSnapshot41: Snapshot? = null
private var notificationRowSnapshot42: Snapshot? = null
private var notificationRowSnapshot43: Snapshot? = null
private var notificationRowSnapshot44: Snapshot? = null
private var notificationRowSnapshot45: Snapshot? = null
private var notificationRowSnapshot46: Snapshot? = null
private var notificationRowSnapshot47: Snapshot? = null
private var notificationRowSnapshot48: Snapshot? = null
private var notificationRowSnapshot49: Snapshot? = null
private var notificationRowSnapshot50: Snapshot? = null
private var notificationRowSnapshot51: Snapshot? = null
private var notificationRowSnapshot52: Snapshot? = null
private var notificationRowSnapshot53: Snapshot? = null
private var notificationRowSnapshot54: Snapshot? = null
private var notificationRowSnapshot55: Snapshot? = null
private var notificationRowSnapshot56: Snapshot? = null
private var notificationRowSnapshot57: Snapshot? = null

/**
 * Evaluated once, when this file's class is initialized, by passing 8288 to StringUtils.a.a; later
 * reads return that stored String without calling it again.
 */
val statusText: String = StringUtils.a.a(8288)

/**
 * Each component val holds the value a returns for a builder, evaluated once in declaration order
 * during class initialization, after changeQuickRedirect and statusText. These initializers do not
 * consult changeQuickRedirect, unlike every function below.
 */
val boundCatchTapViewComponent: FC<BoundCatchTapViewProps> = a(boundCatchTapViewBuilder)

val boundBindTapViewComponent: FC<BoundBindTapViewProps> = a(boundBindTapViewBuilder)

val boundCatchTapImageComponent: FC<BoundCatchTapImageProps> = a(boundCatchTapImageBuilder)

val boundCatchTapInlineTextComponent: FC<BoundCatchTapInlineTextProps> = a(boundCatchTapInlineTextBuilder)

val legacyInboxNotificationRowComponent: FC<LegacyInboxNotificationRowProps> = a(legacyInboxNotificationRowBuilder)

val messageDetailModalComponent: FC<MessageDetailModalProps> = a(messageDetailModalBuilder)

val unfollowConfirmPanelComponent: FC<UnfollowConfirmPanelProps> = a(unfollowConfirmPanelBuilder)

/**
 * This component is created eagerly at class initialization, whereas each notificationRow snapshot
 * below is created only on the first non-patched call to its getter.
 */
val notificationRowComponent: FC<NotificationRowProps> = a(notificationRowBuilder)
/**
 * Returns the notificationRow snapshot for index 26. Its body is the template every snapshot
 * getter in this file follows, so the shared steps are explained here once.
 */
fun getNotificationRowSnapshot26(): Snapshot {
    // changeQuickRedirect is a mutable top-level var, so Kotlin cannot smart-cast it after a null
    // check. Copying it into a local lets the non-null value be passed to PatchProxy.a, and a
    // reassignment during this call cannot change which hook this call uses.
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86788
        )
        // The patched answer is used only when result.a is true. result.b is then cast to
        // Snapshot, and the cast throws if it holds null or another type. When result.a is false
        // the call falls through to the normal path. On the patched path the cache field is
        // neither read nor written, so notificationRowSnapshot26 stays null until a non-patched
        // call.
        if (result.a) return result.b as Snapshot
    }
    // Trace with the hook null: the first call finds the field null, calls a once and stores the
    // result. A second call finds the field non-null and returns that same object. If a throws,
    // the also block never runs, the field stays null, and the next call tries again.
    var cached = notificationRowSnapshot26
    return if (cached != null) {
        cached
    } else {
        // The six arguments are the create value, three nulls, then the update and apply values.
        // also returns its receiver, so the value stored in the field and the value returned are
        // the same instance.
        a(
            notificationRow26Create,
            null,
            null,
            null,
            notificationRow26Update,
            notificationRow26Apply
        ).also { notificationRowSnapshot26 = it }
    }
}
/**
 * Same six-argument build as index 26, using the index 27 Create, Update and Apply values. Its id
 * 86801 differs from every other id in this file; the 60 ids passed to PatchProxy.a here together
 * cover each integer from 86752 to 86811 exactly once.
 */
fun getNotificationRowSnapshot27(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86801
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot27
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow27Create,
            null,
            null,
            null,
            notificationRow27Update,
            notificationRow27Apply
        ).also { notificationRowSnapshot27 = it }
    }
}
/**
 * Index 29 follows 27 directly. Index 28's getter appears much later, among the getters that pass
 * a non-null third argument, so getter order in this file does not track index order.
 */
fun getNotificationRowSnapshot29(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86799
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot29
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow29Create,
            null,
            null,
            null,
            notificationRow29Update,
            notificationRow29Apply
        ).also { notificationRowSnapshot29 = it }
    }
}
/**
 * First of the three-argument builds: only notificationRow30Create and two nulls reach a, with no
 * update or apply value, unlike indexes 26 to 29.
 */
fun getNotificationRowSnapshot30(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86782
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot30
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow30Create,
            null,
            null).also { notificationRowSnapshot30 = it }
    }
}
/**
 * If the hook is set but PatchProxy.a returns result.a false for id 86779, this getter builds and
 * caches index 31 exactly as it would with no hook installed.
 */
fun getNotificationRowSnapshot31(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86779
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot31
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow31Create,
            null,
            null,
            null,
            notificationRow31Update,
            notificationRow31Apply
        ).also { notificationRowSnapshot31 = it }
    }
}
/**
 * The hook check runs before the cache read. Even after notificationRowSnapshot32 is set, a patch
 * answering id 86780 with result.a true replaces the cached value for that call.
 */
fun getNotificationRowSnapshot32(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86780
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot32
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow32Create,
            null,
            null,
            null,
            notificationRow32Update,
            notificationRow32Apply
        ).also { notificationRowSnapshot32 = it }
    }
}
/**
 * Three-argument build for index 33 under id 86807; the closing parenthesis sits on its own line,
 * but the call has the same shape as index 30.
 */
fun getNotificationRowSnapshot33(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86807
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot33
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow33Create,
            null,
            null
        ).also { notificationRowSnapshot33 = it }
    }
}
/**
 * Six-argument build for index 34 under id 86776, cached in notificationRowSnapshot34 only when
 * the call reaches the also block.
 */
fun getNotificationRowSnapshot34(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86776
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot34
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow34Create,
            null,
            null,
            null,
            notificationRow34Update,
            notificationRow34Apply
        ).also { notificationRowSnapshot34 = it }
    }
}
/**
 * Index 35 uses id 86773, one below index 36's 86774, while the two build with different shapes:
 * six arguments here, three there.
 */
fun getNotificationRowSnapshot35(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86773
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot35
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow35Create,
            null,
            null,
            null,
            notificationRow35Update,
            notificationRow35Apply
        ).also { notificationRowSnapshot35 = it }
    }
}
/**
 * Three-argument build for index 36: notificationRow36Create and two nulls only, cached after the
 * first non-patched call.
 */
fun getNotificationRowSnapshot36(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86774
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot36
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow36Create,
            null,
            null).also { notificationRowSnapshot36 = it }
    }
}
/**
 * Six-argument build for index 39 under id 86777. Indexes 37 and 38 are skipped here because their
 * getters pass an array as the third argument and sit later in the file.
 */
fun getNotificationRowSnapshot39(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86777
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot39
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow39Create,
            null,
            null,
            null,
            notificationRow39Update,
            notificationRow39Apply
        ).also { notificationRowSnapshot39 = it }
    }
}
/**
 * Index 40 builds with create and two nulls. A result that a patch supplies for id 86798 is
 * returned but never stored, so it does not fill notificationRowSnapshot40.
 */
fun getNotificationRowSnapshot40(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86798
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot40
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow40Create,
            null,
            null
        ).also { notificationRowSnapshot40 = it }
    }
}
/**
 * Six-argument build for index 41 with id 86793; notificationRow41Update and
 * notificationRow41Apply reach a only on the first successful non-patched call.
 */
fun getNotificationRowSnapshot41(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86793
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot41
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow41Create,
            null,
            null,
            null,
            notificationRow41Update,
            notificationRow41Apply
        ).also { notificationRowSnapshot41 = it }
    }
}
/**
 * Three-argument build for index 42 under id 86789; index 43 below uses the same shape with the
 * next id, 86790.
 */
fun getNotificationRowSnapshot42(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86789
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot42
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow42Create,
            null,
            null
        ).also { notificationRowSnapshot42 = it }
    }
}
/**
 * Index 43 is built from notificationRow43Create and two nulls, then kept in
 * notificationRowSnapshot43 for every later non-patched call.
 */
fun getNotificationRowSnapshot43(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86790
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot43
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow43Create,
            null,
            null
        ).also { notificationRowSnapshot43 = it }
    }
}
/**
 * Six-argument build for index 44 under id 86783, following the same redirect-then-cache order as
 * index 26.
 */
fun getNotificationRowSnapshot44(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86783
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot44
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow44Create,
            null,
            null,
            null,
            notificationRow44Update,
            notificationRow44Apply
        ).also { notificationRowSnapshot44 = it }
    }
}
/**
 * Three-argument build for index 45 under id 86785. Indexes 45 and 46 use ids 86785 and 86784, so
 * ids are not assigned in index order.
 */
fun getNotificationRowSnapshot45(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86785
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot45
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow45Create,
            null,
            null
        ).also { notificationRowSnapshot45 = it }
    }
}
/**
 * Index 46 builds with create and two nulls and caches the result; a patch answer for id 86784
 * bypasses both steps.
 */
fun getNotificationRowSnapshot46(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86784
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot46
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow46Create,
            null,
            null
        ).also { notificationRowSnapshot46 = it }
    }
}
/**
 * Three-argument build for index 48 under id 86811, the highest id in this file. Index 47 is
 * skipped because its getter passes a six-entry array and sits near the end of the file.
 */
fun getNotificationRowSnapshot48(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86811
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot48
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow48Create,
            null,
            null
        ).also { notificationRowSnapshot48 = it }
    }
}
/**
 * Six-argument build for index 49 with id 86809; its cached value is returned unchanged on every
 * later non-patched call.
 */
fun getNotificationRowSnapshot49(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86809
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot49
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow49Create,
            null,
            null,
            null,
            notificationRow49Update,
            notificationRow49Apply
        ).also { notificationRowSnapshot49 = it }
    }
}
/**
 * Index 50 uses id 86764 and the six-argument shape. Indexes 50, 51 and 52 take consecutive ids
 * 86764, 86765 and 86766 while switching between six-, three- and six-argument calls.
 */
fun getNotificationRowSnapshot50(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86764
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot50
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow50Create,
            null,
            null,
            null,
            notificationRow50Update,
            notificationRow50Apply
        ).also { notificationRowSnapshot50 = it }
    }
}
/**
 * Three-argument build for index 51: only notificationRow51Create and two nulls are passed.
 */
fun getNotificationRowSnapshot51(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86765
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot51
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow51Create,
            null,
            null
        ).also { notificationRowSnapshot51 = it }
    }
}
/**
 * Six-argument build for index 52 under id 86766, cached in notificationRowSnapshot52.
 */
fun getNotificationRowSnapshot52(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86766
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot52
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow52Create,
            null,
            null,
            null,
            notificationRow52Update,
            notificationRow52Apply
        ).also { notificationRowSnapshot52 = it }
    }
}
/**
 * Index 53 builds with the three-argument call under id 86761, one below index 54's 86762, and
 * index 54 uses the same shape.
 */
fun getNotificationRowSnapshot53(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86761
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot53
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow53Create,
            null,
            null
        ).also { notificationRowSnapshot53 = it }
    }
}
/**
 * Three-argument build for index 54; a failing a leaves notificationRowSnapshot54 null so the next
 * call retries.
 */
fun getNotificationRowSnapshot54(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86762
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot54
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow54Create,
            null,
            null
        ).also { notificationRowSnapshot54 = it }
    }
}
/**
 * Six-argument build for index 55 under id 86770; index 56 below takes 86771 but builds with only
 * three arguments.
 */
fun getNotificationRowSnapshot55(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86770
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot55
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow55Create,
            null,
            null,
            null,
            notificationRow55Update,
            notificationRow55Apply
        ).also { notificationRowSnapshot55 = it }
    }
}
/**
 * Index 56 is the last notificationRow getter with the three-argument shape; it caches
 * notificationRow56Create's result from a.
 */
fun getNotificationRowSnapshot56(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86771
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot56
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow56Create,
            null,
            null
        ).also { notificationRowSnapshot56 = it }
    }
}
/**
 * The only bound-tap getter built without a third-argument array; the bound-tap getters for
 * indexes 0, 1 and 3 all pass a(arrayOf(c() or 0)). Id 86753 is the second lowest in this file.
 */
fun getBoundCatchTapImageSnapshot2(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86753
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = boundCatchTapImageSnapshot2
    return if (cached != null) {
        cached
    } else {
        a(
            boundCatchTapImage2Create,
            null,
            null,
            null,
            boundCatchTapImage2Update,
            boundCatchTapImage2Apply
        ).also { boundCatchTapImageSnapshot2 = it }
    }
}
/**
 * First legacyInboxNotificationRow getter: a six-argument build for index 4 under id 86802, stored
 * in legacyInboxNotificationRowSnapshot4 only on the non-patched path.
 */
fun getLegacyInboxNotificationRowSnapshot4(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86802
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot4
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow4Create,
            null,
            null,
            null,
            legacyInboxNotificationRow4Update,
            legacyInboxNotificationRow4Apply
        ).also { legacyInboxNotificationRowSnapshot4 = it }
    }
}
/**
 * Six-argument build for legacy index 5 with id 86787; the Update and Apply values passed share
 * index 5 with the Create value and the field.
 */
fun getLegacyInboxNotificationRowSnapshot5(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86787
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot5
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow5Create,
            null,
            null,
            null,
            legacyInboxNotificationRow5Update,
            legacyInboxNotificationRow5Apply
        ).also { legacyInboxNotificationRowSnapshot5 = it }
    }
}
/**
 * Legacy index 7 builds with six arguments under id 86796. With the hook null, the second and
 * later calls skip a entirely and return the stored field.
 */
fun getLegacyInboxNotificationRowSnapshot7(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86796
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot7
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow7Create,
            null,
            null,
            null,
            legacyInboxNotificationRow7Update,
            legacyInboxNotificationRow7Apply
        ).also { legacyInboxNotificationRowSnapshot7 = it }
    }
}
/**
 * Three-argument build for legacy index 8: create and two nulls, with no update or apply value.
 */
fun getLegacyInboxNotificationRowSnapshot8(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86792
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot8
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow8Create,
            null,
            null
        ).also { legacyInboxNotificationRowSnapshot8 = it }
    }
}
/**
 * Six-argument build for legacy index 9 under id 86767, cached after the first non-patched call.
 */
fun getLegacyInboxNotificationRowSnapshot9(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86767
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot9
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow9Create,
            null,
            null,
            null,
            legacyInboxNotificationRow9Update,
            legacyInboxNotificationRow9Apply
        ).also { legacyInboxNotificationRowSnapshot9 = it }
    }
}
/**
 * Legacy index 10 uses id 86755 and the six-argument build; a patch answer for that id leaves the
 * field untouched.
 */
fun getLegacyInboxNotificationRowSnapshot10(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86755
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot10
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow10Create,
            null,
            null,
            null,
            legacyInboxNotificationRow10Update,
            legacyInboxNotificationRow10Apply
        ).also { legacyInboxNotificationRowSnapshot10 = it }
    }
}
/**
 * Three-argument build for legacy index 12 under id 86768.
 */
fun getLegacyInboxNotificationRowSnapshot12(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86768
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot12
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow12Create,
            null,
            null
        ).also { legacyInboxNotificationRowSnapshot12 = it }
    }
}
/**
 * Six-argument build for legacy index 13 with id 86769; the hook check precedes the cache read, so
 * a patch can answer even after caching.
 */
fun getLegacyInboxNotificationRowSnapshot13(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86769
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot13
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow13Create,
            null,
            null,
            null,
            legacyInboxNotificationRow13Update,
            legacyInboxNotificationRow13Apply
        ).also { legacyInboxNotificationRowSnapshot13 = it }
    }
}
/**
 * Legacy index 14 builds with six arguments under id 86757 and keeps the returned value in
 * legacyInboxNotificationRowSnapshot14.
 */
fun getLegacyInboxNotificationRowSnapshot14(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86757
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot14
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow14Create,
            null,
            null,
            null,
            legacyInboxNotificationRow14Update,
            legacyInboxNotificationRow14Apply
        ).also { legacyInboxNotificationRowSnapshot14 = it }
    }
}
/**
 * Three-argument build for legacy index 15 under id 86760.
 */
fun getLegacyInboxNotificationRowSnapshot15(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86760
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot15
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow15Create,
            null,
            null
        ).also { legacyInboxNotificationRowSnapshot15 = it }
    }
}
/**
 * Legacy index 17 builds with create and two nulls under id 86759. Index 16 is skipped here
 * because its getter passes an e()-based array and sits later in the file.
 */
fun getLegacyInboxNotificationRowSnapshot17(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86759
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot17
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow17Create,
            null,
            null
        ).also { legacyInboxNotificationRowSnapshot17 = it }
    }
}
/**
 * Six-argument build for legacy index 18 under id 86800; a throwing a leaves the field null for a
 * retry.
 */
fun getLegacyInboxNotificationRowSnapshot18(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86800
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot18
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow18Create,
            null,
            null,
            null,
            legacyInboxNotificationRow18Update,
            legacyInboxNotificationRow18Apply
        ).also { legacyInboxNotificationRowSnapshot18 = it }
    }
}
/**
 * Legacy index 19 is the last three-argument legacy getter, built under id 86805.
 */
fun getLegacyInboxNotificationRowSnapshot19(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86805
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot19
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow19Create,
            null,
            null
        ).also { legacyInboxNotificationRowSnapshot19 = it }
    }
}
/**
 * Six-argument build for messageDetailModal index 21 under id 86797, stored in
 * messageDetailModalSnapshot21.
 */
fun getMessageDetailModalSnapshot21(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86797
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = messageDetailModalSnapshot21
    return if (cached != null) {
        cached
    } else {
        a(
            messageDetailModal21Create,
            null,
            null,
            null,
            messageDetailModal21Update,
            messageDetailModal21Apply
        ).also { messageDetailModalSnapshot21 = it }
    }
}
/**
 * Three-argument build for messageDetailModal index 22 under id 86803.
 */
fun getMessageDetailModalSnapshot22(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86803
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = messageDetailModalSnapshot22
    return if (cached != null) {
        cached
    } else {
        a(
            messageDetailModal22Create,
            null,
            null
        ).also { messageDetailModalSnapshot22 = it }
    }
}
/**
 * The only unfollowConfirmPanel snapshot getter: a six-argument build with a null third argument
 * under id 86754.
 */
fun getUnfollowConfirmPanelSnapshot24(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86754
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = unfollowConfirmPanelSnapshot24
    return if (cached != null) {
        cached
    } else {
        a(
            unfollowConfirmPanel24Create,
            null,
            null,
            null,
            unfollowConfirmPanel24Update,
            unfollowConfirmPanel24Apply
        ).also { unfollowConfirmPanelSnapshot24 = it }
    }
}
/**
 * Starts the run of getters whose third argument is computed rather than null; every getter from
 * here to the two style functions passes an array built with c() or e().
 */
fun getNotificationRowSnapshot28(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86806
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot28
    return if (cached != null) {
        cached
    } else {
        // c() is called and ORed with 0, which leaves its value unchanged, then wrapped with
        // arrayOf and passed through a. This runs only on the build path, so c() is not called
        // when the field is already set or a patch answers.
        a(
            notificationRow28Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            notificationRow28Update,
            notificationRow28Apply
        ).also { notificationRowSnapshot28 = it }
    }
}
/**
 * Same argument shape as index 28, a single c() or 0 entry, so the two calls differ only in their
 * Create, Update and Apply values.
 */
fun getNotificationRowSnapshot37(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86775
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot37
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow37Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            notificationRow37Update,
            notificationRow37Apply
        ).also { notificationRowSnapshot37 = it }
    }
}
/**
 * Two entries: c() or 3, then e() or 4. Kotlin evaluates arrayOf arguments left to right, so c()
 * is called before e(). OR only sets bits, so the first entry always has its two lowest bits set;
 * if c() returned 8, the entry would be 11.
 */
fun getNotificationRowSnapshot38(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86781
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot38
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow38Create,
            null,
            a(arrayOf(c() or 3, e() or 4)),
            null,
            notificationRow38Update,
            notificationRow38Apply
        ).also { notificationRowSnapshot38 = it }
    }
}
/**
 * Bound-tap view index 0 has the lowest id in this file, 86752, and the same single c() or 0 entry
 * as notificationRow 28 and 37.
 */
fun getBoundCatchTapViewSnapshot0(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86752
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = boundCatchTapViewSnapshot0
    return if (cached != null) {
        cached
    } else {
        a(
            boundCatchTapView0Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            boundCatchTapView0Update,
            boundCatchTapView0Apply
        ).also { boundCatchTapViewSnapshot0 = it }
    }
}
/**
 * The single entry comes from e() rather than c(); ORing with 0 keeps e()'s value as is.
 */
fun getNotificationRowSnapshot57(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86772
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot57
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow57Create,
            null,
            a(arrayOf(e() or 0)),
            null,
            notificationRow57Update,
            notificationRow57Apply
        ).also { notificationRowSnapshot57 = it }
    }
}
/**
 * Id 86808 falls between those of notificationRow 33 (86807) and 49 (86809), another case of ids
 * not following field indexes.
 */
fun getBoundBindTapViewSnapshot1(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86808
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = boundBindTapViewSnapshot1
    return if (cached != null) {
        cached
    } else {
        a(
            boundBindTapView1Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            boundBindTapView1Update,
            boundBindTapView1Apply
        ).also { boundBindTapViewSnapshot1 = it }
    }
}
/**
 * Bound-tap inline text index 3 passes c() or 0 like index 0 and 1, under id 86778.
 */
fun getBoundCatchTapInlineTextSnapshot3(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86778
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = boundCatchTapInlineTextSnapshot3
    return if (cached != null) {
        cached
    } else {
        a(
            boundCatchTapInlineText3Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            boundCatchTapInlineText3Update,
            boundCatchTapInlineText3Apply
        ).also { boundCatchTapInlineTextSnapshot3 = it }
    }
}
/**
 * Legacy index 6 uses the single c() or 0 entry; its field is written only here, although the
 * getter sits far from those of indexes 5 and 7.
 */
fun getLegacyInboxNotificationRowSnapshot6(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86791
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot6
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow6Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            legacyInboxNotificationRow6Update,
            legacyInboxNotificationRow6Apply
        ).also { legacyInboxNotificationRowSnapshot6 = it }
    }
}
/**
 * Legacy index 11 also passes one c() or 0 entry, under id 86756.
 */
fun getLegacyInboxNotificationRowSnapshot11(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86756
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot11
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow11Create,
            null,
            a(arrayOf(c() or 0)),
            null,
            legacyInboxNotificationRow11Update,
            legacyInboxNotificationRow11Apply
        ).also { legacyInboxNotificationRowSnapshot11 = it }
    }
}
/**
 * Legacy index 16 passes e() or 0, the same form as notificationRow 57.
 */
fun getLegacyInboxNotificationRowSnapshot16(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86758
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot16
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow16Create,
            null,
            a(arrayOf(e() or 0)),
            null,
            legacyInboxNotificationRow16Update,
            legacyInboxNotificationRow16Apply
        ).also { legacyInboxNotificationRowSnapshot16 = it }
    }
}
/**
 * Two entries like notificationRow 38, but the e() entry ORs 6 instead of 4. Since 6 is binary
 * 110, bits 1 and 2 are set in it whatever e() returns.
 */
fun getLegacyInboxNotificationRowSnapshot20(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86786
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = legacyInboxNotificationRowSnapshot20
    return if (cached != null) {
        cached
    } else {
        a(
            legacyInboxNotificationRow20Create,
            null,
            a(arrayOf(c() or 3, e() or 6)),
            null,
            legacyInboxNotificationRow20Update,
            legacyInboxNotificationRow20Apply
        ).also { legacyInboxNotificationRowSnapshot20 = it }
    }
}
/**
 * The single entry is c() or 9. Since 9 is binary 1001, bits 0 and 3 are always set in it.
 */
fun getMessageDetailModalSnapshot23(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86804
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = messageDetailModalSnapshot23
    return if (cached != null) {
        cached
    } else {
        a(
            messageDetailModal23Create,
            null,
            a(arrayOf(c() or 9)),
            null,
            messageDetailModal23Update,
            messageDetailModal23Apply
        ).also { messageDetailModalSnapshot23 = it }
    }
}
/**
 * Written as 1 or c(). Because or is commutative, this equals c() or 1, so bit 0 of the entry is
 * always set.
 */
fun getNotificationRowSnapshot25(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86795
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot25
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow25Create,
            null,
            a(arrayOf(1 or c())),
            null,
            notificationRow25Update,
            notificationRow25Apply
        ).also { notificationRowSnapshot25 = it }
    }
}
/**
 * Six entries, the most of any getter. c() runs four times, at positions 1, 2, 3 and 5, and e()
 * twice, at positions 4 and 6, in that order, ORed with 3, 4, 6, 7, 12 and 13 in turn.
 */
fun getNotificationRowSnapshot47(): Snapshot {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            null, redirector, true,
            86810
        )
        if (result.a) return result.b as Snapshot
    }
    var cached = notificationRowSnapshot47
    return if (cached != null) {
        cached
    } else {
        a(
            notificationRow47Create,
            null,
            a(arrayOf(c() or 3, c() or 4, 6 or c(), e() or 7, c() or 12, e() or 13)),
            null,
            notificationRow47Update,
            notificationRow47Apply
        ).also { notificationRowSnapshot47 = it }
    }
}
/**
 * Picks one of six style maps: text is compared exactly and case-sensitively with two escaped
 * literals, and isActive chooses between the two getters in the matched branch. The chosen getter
 * is called again on every non-patched call, since this function stores nothing.
 */
fun getNotificationStyles(text: String, isActive: Boolean): Map<String, Any> {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            text, isActive, null, redirector, true,
            86794
        )
        // Because of type erasure, this cast checks only that result.b is a Map. Wrong key or
        // value types from a patch surface only when entries are read.
        if (result.a) return result.b as Map<String, Any>
    }
    // when on a String compares with equals. Any text matching neither literal, for example "abc",
    // falls into else: isActive false returns getImageBox56Style() and true returns
    // getImageBox67Style().
    return when (text) {
        "\u7c89\u4e1d" ->
            if (isActive) getFollowerStyle() else getImageBoxSmallStyle()
        "\u5df2\u5173\u6ce8" ->
            if (isActive) getImageBox57Style() else getImageBox46Style()
        else ->
            if (isActive) getImageBox67Style() else getImageBox56Style()
    }
}
/**
 * Mirrors getNotificationStyles branch for branch, so the same text and isActive select the same
 * row. Text equal to the first literal with isActive true yields getFollowerStyle() there and
 * getPngIconFive() here. A text case added to one when block is not seen by the other.
 */
fun getNotificationStyleText(text: String, isActive: Boolean): String {
    val redirector = changeQuickRedirect
    if (redirector != null) {
        val result = PatchProxy.a(
            text, isActive, null, redirector, true,
            86763
        )
        // This function passes id 86763 while getNotificationStyles passes 86794. In both, the
        // hook receives text and isActive ahead of null, redirector and true.
        if (result.a) return result.b as String
    }
    // Example: text equal to the second literal with isActive false returns getPngIconThree(); the
    // same inputs in getNotificationStyles return getImageBox46Style().
    return when (text) {
        "\u7c89\u4e1d" ->
            if (isActive) getPngIconFive() else getPngIconTwo()
        "\u5df2\u5173\u6ce8" ->
            if (isActive) getPngIconSix() else getPngIconThree()
        else ->
            if (isActive) getPngIconSeven() else getPngIconFour()
    }
}
