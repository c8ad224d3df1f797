/*
 * Measures how long phases take, in milliseconds of uptime, using integer tags grouped by rounding
 * down to a multiple of 10000 (tag 10203 falls in group 10000). One static map holds, for each
 * group, a map from tag to Info. The first traceBegin in a group also records an Info under the
 * group key itself. A startTime of 0 marks a phase that is paused or ended: the pause methods fold
 * running time into duration, the resume methods restart the clock, and the end methods set
 * finished so that later calls add nothing. traceEndGroup drops the group, after which per-tag
 * calls for it return null.
 */
package com.ss.android.article.base.utils;

import android.os.SystemClock;

import androidx.collection.SparseArrayCompat;

public final class Trace {

    /**
     * The outer key is the group value and the inner key is the full tag, including the group
     * key's own entry.
     */
    private static final SparseArrayCompat<SparseArrayCompat<Info>> TRACE_GROUP
            = new SparseArrayCompat<>(1);

    private Trace() {}

    /**
     * startTime is the uptime when the phase last began or resumed, or 0 while it is not running;
     * duration sums the closed intervals; finished blocks any further accumulation or resumption.
     */
    public static final class Info {
        public long startTime;
        public long duration;
        boolean finished;
    }

    /**
     * start-end 标签要求同一组内成对调用。
     * 如果end时发现没有配套start，则直接返回null
     * @param tag 标签
     */
    public static void traceBegin(int tag) {
        // Integer division truncates, so 10000 and 19999 both map to group 10000.
        int group = (tag / 10000) * 10000;
        SparseArrayCompat<Info> infos = TRACE_GROUP.get(group);
        long startTime = SystemClock.uptimeMillis();
        if (infos == null) {
            infos = new SparseArrayCompat<>();
            TRACE_GROUP.put(group, infos);
            // The group entry starts timing together with the first tag, so traceEndWithGroupStart
            // can measure from the group's start. If tag equals the group value, the put below
            // replaces this entry with a fresh Info that has the same start time.
            Info groupInfo = new Info();
            groupInfo.startTime = startTime;
            infos.put(group, groupInfo);
        } else if (infos.get(tag) != null) {
            // An existing entry keeps its values, even one already ended, so a tag cannot be
            // restarted while its group exists.
            return; // 不允许多次start
        }
        Info info = new Info();
        info.startTime = startTime;
        infos.put(tag, info);
    }

    public static Info traceEnd(int tag) {
        int group = (tag / 10000) * 10000;
        SparseArrayCompat<Info> infos = TRACE_GROUP.get(group);
        if (infos == null) {
            return null;
        }
        Info info = infos.get(tag);
        if (info == null) {
            return null;
        }
        // 已结束或已暂停的阶段不再累加耗时
        if (info.startTime > 0 && !info.finished) {
            info.duration += SystemClock.uptimeMillis() - info.startTime;
        }
        info.startTime = 0;
        info.finished = true;
        return info;
    }

    /**
     * 暂停group下所有未结束的阶段
     * @param group 阶段组
     */
    public static void tracePauseGroup(int group) {
        int index = TRACE_GROUP.indexOfKey(group);
        if (index < 0) {
            return;
        }
        SparseArrayCompat<Info> infos = TRACE_GROUP.valueAt(index);
        if (infos == null) {
            return;
        }
        long currentTime = SystemClock.uptimeMillis();
        for (int i = 0; i < infos.size(); i++) {
            Info info = infos.valueAt(i);
            // This also covers the group key's own entry. Example: a phase started at 1000 and
            // paused at 1600 gains 600, and its startTime becomes 0.
            if (info.startTime > 0 && !info.finished) {
                info.duration += currentTime - info.startTime;
                info.startTime = 0;
            }
        }
    }

    /**
     * 继续一个被暂停的阶段
     * @param tag 标签
     */
    public static Info traceResume(int tag) {
        int group = (tag / 10000) * 10000;
        SparseArrayCompat<Info> infos = TRACE_GROUP.get(group);
        if (infos == null) {
            return null;
        }
        Info info = infos.get(tag);
        if (info == null) {
            return null;
        }
        if (info.startTime == 0 && !info.finished) { // 只有被暂停且未结束的才能够恢复
            info.startTime = SystemClock.uptimeMillis();
        }
        return info;
    }

    /**
     * 恢复group下所有被暂停的阶段
     * @param group 阶段组
     */
    public static void traceResumeGroup(int group) {
        int index = TRACE_GROUP.indexOfKey(group);
        if (index < 0) {
            return;
        }
        SparseArrayCompat<Info> infos = TRACE_GROUP.valueAt(index);
        if (infos == null) {
            return;
        }
        long currentTime = SystemClock.uptimeMillis();
        for (int i = 0; i < infos.size(); i++) {
            Info info = infos.valueAt(i);
            // Every paused entry restarts at the same instant; finished entries stay frozen.
            if (info.startTime == 0 && !info.finished) {
                info.startTime = currentTime;
            }
        }
    }

    /**
     * 批量终止组内所有阶段
     * 1. 将分组移除
     * 2. 只为start但未end的阶段累加耗时，所有阶段都标记为结束
     * @param group 阶段组
     * @return 组内所有阶段
     */
    public static SparseArrayCompat<Info> traceEndGroup(int group) {
        int index = TRACE_GROUP.indexOfKey(group);
        if (index < 0) {
            return null;
        }
        SparseArrayCompat<Info> infos = TRACE_GROUP.valueAt(index);
        // The group is removed before the loop, so the returned map is no longer tracked, and a
        // later traceBegin in this group starts a new group.
        TRACE_GROUP.removeAt(index); // 移除组
        if (infos == null) {
            return null;
        }
        long currentTime = SystemClock.uptimeMillis();
        for (int i = 0; i < infos.size(); i++) {
            Info info = infos.valueAt(i);
            if (info.startTime > 0 && !info.finished) {
                info.duration += currentTime - info.startTime;
            }
            info.startTime = 0;
            info.finished = true;
        }
        return infos;
    }

    /**
     * 结束一个阶段；若该阶段没有start，则以所在组的起始时间计算其耗时。
     * 组未开始时返回null
     * @param tag 标签
     */
    public static Info traceEndWithGroupStart(int tag) {
        int groupTag = (tag / 10000) * 10000;
        SparseArrayCompat<Info> infos = TRACE_GROUP.get(groupTag);
        if (infos == null) {
            return null;
        }
        Info info = infos.get(tag);
        if (info != null) {
            return traceEnd(tag);
        }
        // A tag with no begin of its own gets a finished Info sized from the group's start. Its
        // duration is the group entry's stored duration plus its running interval when not paused;
        // for example, a group started at 2000 and ended now at 2500 gives 500.
        info = new Info();
        info.finished = true;
        infos.put(tag, info);
        Info groupInfo = infos.get(groupTag);
        if (groupInfo != null) {
            info.duration = groupInfo.duration;
            if (groupInfo.startTime > 0 && !groupInfo.finished) {
                info.duration += SystemClock.uptimeMillis() - groupInfo.startTime;
            }
        }
        return info;
    }
}
