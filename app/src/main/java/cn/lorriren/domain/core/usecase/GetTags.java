/*
 * Reads every tag from the injected TagStore and narrows it either by type, through an RxJava
 * Observable run on the EpSchedulers scheduler, or by a list of ids, synchronously on the caller's
 * thread.
 */
package cn.lorriren.domain.core.usecase;

import cn.lorriren.domain.core.entity.Tag;
import cn.lorriren.domain.core.model.TagStore;
import cn.lorriren.utils.Preconditions;
import cn.lorriren.utils.concurrent.EpSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GetTags {
    private TagStore tagStore;

    public GetTags(TagStore tagStore) {
        this.tagStore = tagStore;
    }

    /**
     * The Integer argument is ignored; the method exists so the store read can sit inside map and
     * run only after subscription.
     */
    private List<Tag> fetchAllTags(Integer integer) throws Exception {
        return tagStore.getAllTags();
    }

    /**
     * Emits one list; the seed value 0 only starts the chain, so the store read and the filtering
     * both run at subscribe time on the scheduler's thread.
     */
    public Observable<List<Tag>> getTagsByType(final int type) {
        return Observable.just(0).map(this::fetchAllTags)
                .map(tags -> this.filterTagsByTypeAsync(type, tags))
                .subscribeOn(EpSchedulers.getScheduler());
    }

    public List<Tag> getTagsByIds(List<Long> tagIds) {
        Preconditions.checkNotMainThread();
        List<Tag> allTags = tagStore.getAllTags();
        ArrayList<Tag> ret = new ArrayList<>();
        for (Tag tag : allTags) {
            // The result follows store order, not tagIds order, and a repeated id still yields its
            // tag once.
            if (tagIds.contains(tag.id)) {
                ret.add(tag);
            }
        }
        return ret;
    }

    private List<Tag> filterTagsByType(List<Tag> tags, int type) {
        // a non-positive type means no filtering
        if (type <= 0) {
            // This is the caller's own list object, so getTagsByType with type 0 emits the very
            // list the store returned.
            return tags;
        }
        List<Tag> ret = new ArrayList<>();
        for (Tag tag : tags) {
            if (tag.type == type) {
                ret.add(tag);
            }
        }
        return ret;
    }

    private List<Tag> filterTagsByTypeAsync(int type, List<Tag> tags) throws Exception {
        return filterTagsByType(tags, type);
    }
}
