/*
 * Describes what to preload as a list of PreloadTask entries, and when to preload through a
 * percent check on loaded bytes; both have defaults, so an implementation may override neither.
 */
package com.ss.android.ugc.aweme.video.preload.api;

import java.util.ArrayList;
import java.util.List;

public interface IPreloadStrategy {

    class PreloadTask {
        private int progressThresholdToEnableTask = 100;
        private int count = 5;
        /**
         * Default 819200 (800 * 1024); tasks built with the no-argument constructor also get count
         * 5 and threshold 100.
         */
        private int sizeInBit = 800 * 1024;
        private int offsetFromCurrent;

        public PreloadTask(int progressThresholdToEnableTask, int offsetFromCurrent, int count, int sizeInBit) {
            this.progressThresholdToEnableTask = progressThresholdToEnableTask;
            this.offsetFromCurrent = offsetFromCurrent;
            this.count = count;
            this.sizeInBit = sizeInBit;
        }

        public PreloadTask() {
        }

        public int getCount() {
            return count;
        }

        public int getOffsetFromCurrent() {
            return offsetFromCurrent;
        }

        public int getProgressThresholdToEnableTask() {
            return progressThresholdToEnableTask;
        }

        public int getSizeInBit() {
            return sizeInBit;
        }
    }

    //默认值为offset=0 size：800k。Count代表了个数
    default List<PreloadTask> getPreloadTasks() {
        return getDefaultPreloadTasks();
    }

    /**
     * Returns 1 when loadSize is at least percent% of totalSize, compared by multiplying rather
     * than dividing: total 2000, loaded 600, percent 30 gives 60000 >= 60000, so 1.
     */
    default int canPreload(long totalSize, long loadSize, int percent) {
        return loadSize * 100 >= totalSize * percent ? 1 : 0;
    }

    /**
     * Builds a new list on each call, holding one default task.
     */
    static List<PreloadTask> getDefaultPreloadTasks() {
        List<PreloadTask> preloadTaskList = new ArrayList<>();
        preloadTaskList.add(new PreloadTask());
        return preloadTaskList;
    }
}
