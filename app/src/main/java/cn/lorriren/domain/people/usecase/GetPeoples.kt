/*
 * Builds a live, filtered and ranked list of people for one query. get asks the manager to
 * refresh, then combines the people stream with a tag stream and debounces bursts. Each surviving
 * emission runs filter, filterCount, filterByFlag and sort in that order.
 */
package cn.lorriren.domain.people.usecase

import cn.lorriren.domain.core.model.TagStore
import cn.lorriren.domain.people.entity.People
import cn.lorriren.domain.people.entity.PeopleMgr
import cn.lorriren.domain.people.entity.PeopleQuery
import cn.lorriren.domain.people.entity.PeopleStore
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.concurrent.EpSchedulers

import io.reactivex.Observable

import java.util.Collections
import java.util.concurrent.TimeUnit

class GetPeoples(
    private val peopleStore: PeopleStore,
    private val tagStore: TagStore,
    private val peopleMgr: PeopleMgr
) {
    companion object {
        private const val TAG = "GetPeoples"
        /**
         * Emissions arriving less than one second apart collapse into the latest one.
         */
        private const val DEBOUNCE_MILLI_SECONDS = 1000L
    }

    /**
     * Sorts in place and returns the same list. Marked people come first, and within each group
     * larger counts come first. For unmarked counts 5 and 9, o2 - o1 = 4 is positive, so 9 is
     * placed before 5.
     */
    fun sort(peoples: MutableList<People>): MutableList<People> {
        Collections.sort(peoples) { o1, o2 ->
            when {
                o1.isMarked() && !o2.isMarked() -> {
                    -1
                }
                !o1.isMarked() && o2.isMarked() -> {
                    1
                }
                else -> {
                    (o2.count - o1.count)
                }
            }
        }
        return peoples
    }

    /**
     * Each call triggers a fresh refresh and builds a new stream.
     */
    fun get(peopleQuery: PeopleQuery): Observable<MutableList<People>> {
        peopleMgr.refreshPeoples()
        // Nothing is emitted until both sources have emitted once. The tag value only forces
        // re-emission and is otherwise dropped.
        return Observable.combineLatest(
            peopleStore.observePeoples(),
            tagStore.observeAssetByTag(0),
            { peoples, intVal ->
                LogUtils.debug(TAG, "peoples:${peoples.size}, intVal:$intVal")
                peoples
            })
            .debounce(DEBOUNCE_MILLI_SECONDS, TimeUnit.MILLISECONDS, EpSchedulers.io())
            .map { peoples: List<People> -> filter(peoples.toMutableList(), peopleQuery) }
            .map { peoples: MutableList<People> -> filterCount(peoples, peopleQuery.pageSize) }
            .map { peoples: MutableList<People> -> filterByFlag(peoples, peopleQuery.enabled) }
            .map { peoples: MutableList<People> -> sort(peoples) }
            .doOnError { throwable: Throwable ->
                LogUtils.error(TAG, "get.onErr:$throwable")
            }
            .subscribeOn(EpSchedulers.io())
    }

    /**
     * Runs synchronously through blockingGet and returns a new list. The && binds tighter than ||.
     * With pageSize 10, a person with a null mark needs a count of at least 10, so a count of 9 is
     * dropped.
     */
    fun filterCount(peoples: MutableList<People>, pageSize: Int): MutableList<People> {
        return Observable.fromIterable(peoples)
            .filter { people ->
                // People with a mark stay if they have any item; others need at least pageSize items.
                return@filter people.mark != null && people.count > 0 || people.count >= pageSize
            }
            .doOnNext { people -> LogUtils.debug(TAG, "filter people:" + people.count) }
            .toList()
            .blockingGet()
    }

    /**
     * When limit is set, only status decides and isVisible is ignored. Both branches return a new
     * list.
     */
    fun filter(peoples: MutableList<People>, peopleQuery: PeopleQuery): MutableList<People> {
        return if (peopleQuery.limit != null) {
            peoples.filter { people: People ->
                people.getStatus() == peopleQuery.limit
            }.toMutableList()
        } else {
            peoples.filter { people: People ->
                people.isVisible
            }.toMutableList()
        }
    }

    fun filterByFlag(
        peoples: MutableList<People>,
        enabled: Boolean?
    ): MutableList<People> {
        // A null flag returns the input list itself without filtering.
        return if (enabled != null) {
            peoples.filter { people: People ->
                people.isMarked() == enabled
            }.toMutableList()
        } else {
            peoples
        }
    }
}
