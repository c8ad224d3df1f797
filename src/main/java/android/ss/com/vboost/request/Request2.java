/*
 * Holds one capability request whose parameters are public fields filled in by the caller, while
 * the constructor derives a timeout strategy and an update strategy from the capability type and
 * stamps creation and commit times. compareTo orders requests by the argument's update strategy,
 * and getRemainingTimeout subtracts the gap between creation and commit from the requested
 * timeout. The timeout task bound with setTask is kept here for later lookup.
 */
package android.ss.com.vboost.request;

import android.ss.com.vboost.CapabilityType;
import android.ss.com.vboost.CoreCluster;
import android.ss.com.vboost.CustomRequest;
import android.ss.com.vboost.CustomScene;
import android.ss.com.vboost.FrequencyLevel;
import android.ss.com.vboost.provider.Provider2;
import android.ss.com.vboost.utils.LogUtil;

public class Request2 implements Comparable {
    private final static String TAG = "d";
    public CustomScene scene;
    public android.ss.com.vboost.Listener target;
    public boolean async;
    public android.ss.com.vboost.NetworkConfig callback;
    public CustomRequest customRequest;
    public FrequencyLevel level;
    /**
     * Requested duration, compared against the currentTimeMillis gap between createTime and
     * commitTime, so it is in milliseconds.
     */
    public long timeout;
    public int threadId;
    public int priority;
    public CoreCluster cluster;
    public CapabilityType type;
    public Provider2 provider;
    ExecMode mode;
    public RequestInfo2 info;
    public boolean waiting;
    private TimeoutStrategy timeoutStrategy;
    private long createTime;
    private UpdateStrategy updateStrategy;
    private long commitTime;
    private TimeoutTask task;

    static {
        FrequencyLevel level = FrequencyLevel.LEVEL_9;
    }

    /**
     * createTime and commitTime start equal, so the remaining timeout equals the full timeout
     * until setCommitTime moves commitTime.
     */
    Request2(CapabilityType type) {
        this.type = type;
        assignUpdateStrategy(type);
        assignTimeoutStrategy(type);
        createTime = commitTime = System.currentTimeMillis();
    }

    /**
     * MAX and MIN frequency and core types use USE_OURS, THUMB_FETCH and IO_PRELOAD use ONE_TIME,
     * and the scene, idle, vibrate, priority and affinity types use USER_CANCEL; any other type,
     * such as NETWORK_ENHANCE, leaves the field null.
     */
    private void assignTimeoutStrategy(CapabilityType type) {
        switch (type) {
            case CPU_FREQ_MAX:
            case CPU_CORE_MAX:
            case GPU_FREQ_MAX:
            case BUS_FREQ_MAX:
            case UFS_FREQ_MAX:
            case CPU_FREQ_MIN:
            case CPU_CORE_MIN:
            case GPU_FREQ_MIN:
            case BUS_FREQ_MIN:
            case UFS_FREQ_MIN:
                timeoutStrategy = TimeoutStrategy.USE_OURS;
                break;
            case THUMB_FETCH:
            case IO_PRELOAD:
                timeoutStrategy = TimeoutStrategy.ONE_TIME;
                break;
            case PRESET_SCENE:
            case IDLE_STATE:
            case VIBRATE_ENHANCE:
            case TASK_PRIORITY:
            case CPU_AFFINITY:
                timeoutStrategy = TimeoutStrategy.USER_CANCEL;
                break;
        }

    }

    /**
     * MAX types get SMALL, MIN types get LAGER, and the rest listed get FIFO; an unlisted type
     * leaves the strategy null, and switching on a null enum in compareTo throws
     * NullPointerException.
     */
    private void assignUpdateStrategy(CapabilityType type) {
        switch (type) {
            case CPU_FREQ_MAX:
            case CPU_CORE_MAX:
            case GPU_FREQ_MAX:
            case BUS_FREQ_MAX:
            case UFS_FREQ_MAX:
                updateStrategy = UpdateStrategy.SMALL;
                break;

            case CPU_FREQ_MIN:
            case CPU_CORE_MIN:
            case GPU_FREQ_MIN:
            case BUS_FREQ_MIN:
            case UFS_FREQ_MIN:
                updateStrategy = UpdateStrategy.LAGER;
                break;

            case THUMB_FETCH:
            case IO_PRELOAD:
            case PRESET_SCENE:
            case IDLE_STATE:
            case VIBRATE_ENHANCE:
            case TASK_PRIORITY:
            case CPU_AFFINITY:
            case NETWORK_ENHANCE:
                updateStrategy = UpdateStrategy.FIFO;
                break;
        }
    }

    /**
     * Example: timeout 500, created at 1000 and committed at 1200, gives 500 - 200 = 300; a commit
     * more than timeout after creation gives a negative result.
     */
    long getRemainingTimeout() {
        long real = timeout - (commitTime - createTime);
        LogUtil.debug(TAG, "real timeout:" + real);
        return real;
    }

    /**
     * Only commitTime moves; createTime stays fixed, so a later commit shrinks the remaining
     * timeout.
     */
    void setCommitTime(long commitTime) {
        this.commitTime = commitTime;
    }

    public void setTimeoutStrategy(TimeoutStrategy timeoutStrategy) {
        this.timeoutStrategy = timeoutStrategy;
    }

    void setTask(TimeoutTask task) {
        this.task = task;
    }

    UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    TimeoutTask getTask() {
        return task;
    }

    /**
     * The ordering rule is chosen by the argument's update strategy, not this request's; a
     * positive result sorts this request after the other.
     */
    @Override
    public int compareTo(Object o) {
        Request2 other = (Request2) o;
        int ret = 0;
        switch (other.getUpdateStrategy()) {
            case FIFO:
                // equal creation times order as 0 here
                ret = (this.createTime > other.createTime) ? 1 : (this.createTime == other.createTime) ? 0 : -1;
                break;
            // LIFO reverses the time test, so newer requests come first.
            case LIFO:
                ret = (this.createTime < other.createTime) ? 1 : (this.createTime == other.createTime) ? 0 : -1;
                break;
            case SMALL:
                // SMALL puts lower frequency levels first, then older requests; both levels must
                // be non-null here or ordinal throws.
                ret = (this.level.ordinal() > other.level.ordinal()) ? 1 : (this.level.ordinal() == other.level.ordinal()) ? 0 : -1;
                if (ret == 0)
                    ret = (this.createTime > other.createTime) ? 1 : (this.createTime == other.createTime) ? 0 : -1;
                break;
            case LAGER:
                // LAGER puts higher levels first, e.g. ordinals 3 against 5 give 1; a null level
                // on either side also gives 1. Ties go to the longer timeout first, then the older
                // request.
                ret = (this.level == null || other.level == null || this.level.ordinal() < other.level.ordinal())
                        ? 1 : (this.level.ordinal() == other.level.ordinal()) ? 0 : -1;

                if (ret == 0) {
                    ret = (this.timeout < other.timeout) ? 1 : (this.timeout == other.timeout) ? 0 : -1;
                    if (ret == 0) {
                        ret = (this.createTime > other.createTime) ? 1 : (this.createTime == other.createTime) ? 0 : -1;
                    }
                }
                break;
            // Any other non-null strategy falls back to FIFO order after logging an error.
            default:
                LogUtil.error(TAG, "request not implement any update strategy!!!");
                ret = (this.createTime > other.createTime) ? 1 : (this.createTime == other.createTime) ? 0 : -1;
        }

        LogUtil.debug(TAG, "compare result " + ret);
        return ret;
    }

    public TimeoutStrategy getTimeoutStrategy() {
        return timeoutStrategy;
    }

    /**
     * Omits scene, target, async, callback, customRequest, provider, mode and waiting.
     */
    @Override
    public String toString() {
        return "Request{" +
                "type=" + type +
                ", level=" + level +
                ", timeout=" + timeout +
                ", tid=" + threadId +
                ", priority=" + priority +
                ", cluster=" + cluster +
                ", timeoutStrategy=" + timeoutStrategy +
                ", createTime=" + createTime +
                ", updateStrategy=" + updateStrategy +
                ", info=" + info +
                ", commitTime=" + commitTime +
                ", task=" + task +
                '}';
    }
}
