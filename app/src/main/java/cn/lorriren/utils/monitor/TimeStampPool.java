/*
 * Measures elapsed time for named operations. startTimer stores a TimeZone holding the
 * SystemClock.elapsedRealtime start under a key built from tag and key. stopTimer removes that
 * entry, stamps the end time and returns it, so each start pairs with at most one stop. The
 * pending map is concurrent, so timers can start and stop on different threads.
 */
package cn.lorriren.utils.monitor;

import android.os.SystemClock;

import cn.lorriren.utils.exception.ClientError;
import cn.lorriren.utils.exception.EPError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeStampPool {
    private long now() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Filled during class initialization, so the static startTimer and stopTimer always find a
     * pool.
     */
    private static TimeStampPool instance = getInstance();
    private final Map<String, TimeZone> pending = new ConcurrentHashMap<>();

    public static class TimeZone {
        private long startTime;
        private long endTime;

        public long getDuration() throws EPError {
            checkDuration();
            return endTime - startTime;
        }

        private void checkDuration() throws EPError {
            long duration = endTime - startTime;
            // A negative span, such as end 100 and start 150, raises
            // CLIENT_MONITOR_INVALID_DURATION both when finishing and when reading the duration.
            if (duration < 0) {
                throw ClientError.CLIENT_MONITOR_INVALID_DURATION();
            }
        }

        public TimeZone finish(long endTime) throws EPError {
            setEndTime(endTime);
            return this;
        }

        private TimeZone(long startTime) {
            this.startTime = startTime;
        }

        private void setEndTime(long endTime) throws EPError {
            this.endTime = endTime;
            checkDuration();
        }
    }

    private TimeStampPool() {
    }


    private static TimeStampPool getInstance() {
        if (null == instance) {
            synchronized (TimeStampPool.class) {
                if (null == instance) {
                    instance = new TimeStampPool();
                }
            }
        }
        return instance;
    }

    static long startTimer(String tag, String key) {
        return instance.recordStart(tag, key);
    }

    private long recordStart(String tag, String key) {
        key = buildKey(tag, key);
        long startTime = now();
        // Starting the same tag and key again overwrites the earlier start time.
        pending.put(key, new TimeZone(startTime));
        return startTime;
    }

    static TimeZone stopTimer(String tag, String key) throws Exception {
        key = instance.buildKey(tag, key);
        TimeZone pair = instance.pending.remove(key);
        if (pair != null) {
            return pair.finish(instance.now());
        } else {
            throw new IllegalMonitorStateException(key + " doesn't exist in pool");
        }
    }

    private String buildKey(String tag, String key) {
        // Tag "load" with key "img" gives "load.img"; a null key gives just "load".
        return tag + ((key == null) ? "" : ("." + key));
    }
}
