/*
 * Tracks, per author uid, which items are still unwatched and which aweme ids have been loaded,
 * and tells registered listeners when that state changes. Item states arrive through append and
 * aid lists through onLoadAwemeListResult. onPlayEvent then marks matching items watched and fires
 * onItemWatched, plus onUserAllItemWatched when a user's last unwatched item goes. clear(uid)
 * remembers users whose sets it removed in removedUser, so a later append for them fires
 * onUserItemRefreshed. Each listener is tied to a LifecycleOwner and dropped once that owner is
 * destroyed.
 */
package com.ss.android.ugc.aweme.utils

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class UnwatchStateMachineImpl<UNREAD_ID> : IUnwatchStateMachine<UNREAD_ID> {

  companion object {}

  private val mListeners = mutableListOf<StateChangedListener<UNREAD_ID>>()
  /**
   * Author uid to that author's item states; query returns this map's own set, so callers see
   * later in-place changes.
   */
  private val mUserAwemeMap = ConcurrentHashMap<String, MutableSet<UnwatchItemStruct<UNREAD_ID>>>()
  /**
   * Author uid to loaded aids in feed order; newer pages are put in front.
   */
  private val mAwemeListMap = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
  /**
   * Uids whose set was removed by clear(uid); append consumes the mark to report the refresh once.
   */
  private val removedUser = ConcurrentHashSet<String>()

  // Drops the wrapped listener once its owner's lifecycle is destroyed.
  inner class StateChangedListenerWrapper(
    private val mOwner: LifecycleOwner,
    private val mWrapped: StateChangedListener<UNREAD_ID>
  ) : LifecycleEventObserver {

    // Checks the owner's current state, not the event, so any event seen while the owner is
    // DESTROYED detaches the listener.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      val state = mOwner.lifecycle.currentState
      if (state == Lifecycle.State.DESTROYED) {
        removeListener(this.mWrapped)
      }
    }
  }

  /**
   * If the service or the aweme can't be found, the play is ignored.
   */
  override fun onPlayEvent(scene: WatchedScene, aid: String?) {
    ServiceManager.get().getService(AwemeModelAdaptService::class.java)?.getAwemeById(aid)?.let {
      onPlayEvent(scene, it)
    }
  }

  override fun onPlayEvent(scene: WatchedScene, aweme: Aweme?) {
    if (aweme == null) {
      CrashlyticsWrapper.log(
        Log.WARN,
        "IUnwatchStateMachine",
        "UnwatchStatusManager.onPlayEvent with illegal arguments, aweme == null"
      )
      return
    }
    if (TextUtils.isEmpty(aweme.authorUid)) {
      CrashlyticsWrapper.log(
        Log.WARN,
        "IUnwatchStateMachine",
        "UnwatchStatusManager.onPlayEvent with illegal arguments, author id empty is ${
          TextUtils.isEmpty(
            aweme.authorUid
          )
        }"
      )
      return
    }
    // Users never appended have no set, so their plays are ignored.
    val set = mUserAwemeMap[aweme.authorUid] ?: return

    if (set.isEmpty()) {
      return
    }

    // Taken before marking, so the all-watched callback fires only on the change from some
    // unwatched items to none, not on replays of a fully watched user.
    val hadUnwatchedItem = set.any { it.unwatched }
    var item: UnwatchItemStruct<UNREAD_ID>
    val iterator = set.iterator()
    while (iterator.hasNext()) {
      item = iterator.next()
      // Matches the aid against itemId.toString(); items already watched are skipped, so they
      // don't fire onItemWatched again.
      if (TextUtils.equals(aweme.aid, item.itemId.toString()) && item.unwatched) {
          item.unwatched = false
          item.watchedScene = scene
          mListeners.forEach { it.onItemWatched(scene, item) }
      }
    }

    val count = set.count {
      it.unwatched;
    }

    // Example: two unwatched items; the first play leaves a count of 1 and no callback, the second
    // brings it to 0 and fires onUserAllItemWatched.
    if (hadUnwatchedItem && count <= 0) {
      mListeners.forEach {
        it.onUserAllItemWatched(scene, aweme.authorUid)
      }
    }


  }

  override fun addListener(lifecycleOwner: LifecycleOwner, listener: StateChangedListener<UNREAD_ID>) {
    // An already destroyed owner would give the wrapper no later event to remove the listener by,
    // so it isn't added.
    if (lifecycleOwner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
      return
    }
    mListeners.add(listener)
    val wrapper = StateChangedListenerWrapper(lifecycleOwner, listener)
    lifecycleOwner.lifecycle.addObserver(wrapper);
  }

  override fun removeListener(listener: StateChangedListener<UNREAD_ID>) {
    mListeners.remove(listener)
  }

  override fun query(uid: String?): Set<UnwatchItemStruct<UNREAD_ID>>? {
    if (uid == null) {
      return null
    }
    return mUserAwemeMap[uid]
  }

  override fun queryLoadedAids(uid: String): List<String>? {
    return mAwemeListMap[uid]
  }

  override fun isItemUnwatched(uid: String?, itemId: UNREAD_ID?): Boolean {
    if (uid == null) {
      return false
    }
    if (itemId == null) {
      return false
    }
    val set = query(uid)
    // Compares itemId by equality, unlike onPlayEvent, which compares strings.
    return set?.any {
      it.itemId == itemId && it.unwatched
    } ?: false
  }

  override fun hasUnwatchedItem(uid: String): Boolean {
    return query(uid)?.any {
      it.unwatched
    } ?: false
  }

  override fun query(uid: String?, itemId: UNREAD_ID?): UnwatchItemStruct<UNREAD_ID>? {
    if (uid == null) {
      return null
    }
    if (itemId == null) {
      return null
    }
    return mUserAwemeMap[uid]?.find {
      it.itemId == itemId
    }
  }

  /**
   * Known users get the new items merged into their set; new users get a copy. Only a user marked
   * by clear(uid) fires onUserItemRefreshed, and its mark is then removed.
   */
  override fun append(data: Map<String, Set<UnwatchItemStruct<UNREAD_ID>>>) {
    data.entries.forEach {
      if (mUserAwemeMap.containsKey(it.key)) {
        mUserAwemeMap[it.key]?.addAll(it.value)
      } else {
        mUserAwemeMap[it.key] = it.value.toMutableSet()
        if(removedUser.contains(it.key)) {
          removedUser.remove(it.key);
          mListeners.forEach { listener ->
            listener.onUserItemRefreshed(it.key, it.value);
          }
        }
      }
    }
  }

  override fun clear(uid: String?) {
    if(uid == null){
      return;
    }
    // Only users that had a set are marked, yet onClearedAll is sent either way.
    if(mUserAwemeMap.containsKey(uid)) {
      removedUser.add(uid);
    }
    mUserAwemeMap.remove(uid)
    mListeners.forEach {
      it.onClearedAll(uid)
    }
  }

  override fun clear(uid: String?, items: Collection<UNREAD_ID>) {
    if (uid == null) {
      return
    }
    // Listeners get exactly the removed items; the set is empty if the uid is unknown or nothing
    // matched, and they are still notified.
    val holdout = mutableSetOf<UnwatchItemStruct<UNREAD_ID>>()
    mUserAwemeMap[uid]?.apply {
      val iterator = iterator()
      while (iterator.hasNext()) {
        val item = iterator.next()
        if (items.contains(item.itemId)) {
          holdout.add(item)
          iterator.remove()
        }
      }
    }
    mListeners.forEach {
      it.onCleared(uid, holdout)
    }
  }

  override fun clearLoadedAweme() {
    mAwemeListMap.clear()
  }

  override fun onLoadAwemeListResult(uid: String, list: List<Aweme>, isLoadLatest: Boolean) {
    // An empty result creates no entry for the uid.
    if (list.isEmpty()) {
      return;
    }

    val aids = list.mapNotNull { it.aid }
    if (mAwemeListMap.containsKey(uid)) {
      // Example: stored [c,d] plus [a,b] gives [a,b,c,d] for a latest load, else [c,d,a,b]; awemes
      // without an aid are dropped.
      if (isLoadLatest) {
        mAwemeListMap[uid]?.addAll(0, aids)
      } else {
        mAwemeListMap[uid]?.addAll(aids)
      }
    } else {
      mAwemeListMap[uid] = CopyOnWriteArrayList(aids)
    }
  }
  override fun clearAll() {
    mUserAwemeMap.clear()
    // Listeners are dropped too, so owners must add them again.
    mListeners.clear()
    removedUser.clear()
    mAwemeListMap.clear()
  }

}
