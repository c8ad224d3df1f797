/*
 * Runs periodic repair of message ranges and on-demand consistency checks of conversations, all
 * from one background handler thread owned by a lazily built singleton. start, restart and
 * checkPeriodically schedule a self-reposting repair task that, for each inbox type, asks the
 * handler center to repair ranges with the current static batchSize. cancelRepair, stop and
 * refreshConfig remove that task. checkConversation runs a per-conversation message check on a
 * shared executor, throttled by timestamps kept in SPUtils.
 */
package com.bytedance.im.core.repair;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.bytedance.im.core.client.IMClient;
import com.bytedance.im.core.internal.CloudConfig;
import com.bytedance.im.core.internal.db.IMMsgDao;
import com.bytedance.im.core.internal.link.WaitChecker;
import com.bytedance.im.core.internal.link.handler.IMHandlerCenter;
import com.bytedance.im.core.internal.task.ExecutorFactory;
import com.bytedance.im.core.internal.utils.CommonUtil;
import com.bytedance.im.core.internal.utils.IMLog;
import com.bytedance.im.core.internal.utils.ObserverUtils;
import com.bytedance.im.core.internal.utils.SPUtils;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationListModel;
import com.bytedance.im.core.model.LeakMsgRepairedRangeStore;
import com.bytedance.im.core.model.Range;
import com.bytedance.im.core.model.RangeList;
import com.bytedance.im.core.repair.handler.CheckConversationHandler;
import com.bytedance.im.core.repair.handler.CheckConversationMsgHandler;

public class RepairManager {
    private static volatile RepairManager instance;
    /**
     * Becomes true only when the singleton is constructed, so static callers can test it without
     * creating the instance and its thread.
     */
    public static boolean enabled = false;
    /**
     * Static and read by the repair task on every run, so start or restart changing it affects the
     * next run of a task that is already scheduled.
     */
    public static int batchSize = 8;
    private long intervalSeconds;
    public Runnable repairTask;
    public Handler handler;

    public long getIntervalSeconds() {
        // A positive value set through setIntervalSeconds wins; zero or a negative value falls
        // back to the cloud setting.
        return intervalSeconds > 0 ? intervalSeconds : CloudConfig.getRepairIntervalSeconds();
    }

    public static void stopRepair() {
        // Checking the flag first keeps a stop request from building the singleton and starting
        // its thread.
        if (RepairManager.enabled) {
            RepairManager.getInstance().stop();
        }
    }

    public void stop() {
        cancelRepair();
        // Also drops pending checkConversations posts, which cancelRepair alone does not remove.
        handler.removeCallbacksAndMessages(null);
    }

    public void checkConversations() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] conversationTypeList = CommonUtil.getInboxTypes();
                for (int type : conversationTypeList) {
                    // Each type is checked in turn on the handler thread, two seconds after the
                    // post.
                    new CheckConversationHandler().check(type);
                }
            }
        }, 2000);
    }

    private RepairManager() {
        // Every task posted through handler runs serially on this one thread, so the repair task
        // and conversation checks never overlap.
        HandlerThread thread = new HandlerThread("RepairManager-Thread");
        thread.start();
        handler = new Handler(thread.getLooper());
        enabled = true;
    }

    public static RepairManager getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (instance == null) {
            synchronized (RepairManager.class) {
                if (instance == null) {
                    instance = new RepairManager();
                }
            }
        }
        return instance;
    }

    public static void start() {
        if (IMClient.getInstance().isLogin() && CloudConfig.isRepairEnabled()) {
            // Resets any larger batch size that restart may have set.
            batchSize = 8;
            RepairManager.getInstance().scheduleRepair();
        }
    }

    public static void refreshConfig() {
        if (RepairManager.enabled) {
            RepairManager.getInstance().cancelIfDisabled();
        }
    }

    private void cancelIfDisabled() {
        // Only a live task is cancelled, and only when the cloud switch is now off.
        if (repairTask != null && !CloudConfig.isRepairEnabled()) {
            cancelRepair();
        }
    }

    private void scheduleRepair() {
        // A non-null task means one is already scheduled, so repeated start or restart calls do
        // not stack duplicate loops.
        if (repairTask == null) {
            repairTask = new Runnable() {
                @Override
                public void run() {
                    int[] conversationTypeList = CommonUtil.getInboxTypes();
                    if (conversationTypeList == null) return;
                    for (int type : conversationTypeList) {
                        IMHandlerCenter.getInstance().repairMessageRange(type, batchSize);
                    }
                    // The task reposts itself after each run, so it repeats every interval until
                    // removed. With no override and a cloud value of 300, each run comes 300000 ms
                    // after the last.
                    handler.postDelayed(repairTask, getIntervalSeconds() * 1000);
                }
            };
            handler.postDelayed(repairTask, getIntervalSeconds() * 1000);
        }
    }

    public void setIntervalSeconds(long intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
        if (repairTask != null) {
            // Moves a pending run to one full new interval from now instead of waiting out the old
            // delay.
            handler.removeCallbacks(repairTask);
            handler.postDelayed(repairTask, getIntervalSeconds() * 1000);
        }
    }

    public void cancelRepair() {
        if (repairTask != null) {
            handler.removeCallbacks(repairTask);
            repairTask = null;
            // Clearing the override makes the next scheduled loop fall back to the cloud interval.
            intervalSeconds = 0;
        }
    }

    public static void restart() {
        if (IMClient.getInstance().isLogin()) {
            // Either switch schedules repair; the extended one also raises the batch size from 8
            // to 10.
            if (CloudConfig.isRepairSwitchOn() || CloudConfig.isExtendedRepairEnabled()) {
                if (CloudConfig.isExtendedRepairEnabled()) {
                    batchSize = 10;
                } else {
                    batchSize = 8;
                }
                RepairManager.getInstance().scheduleRepair();
            }
        }
    }

    public static void checkPeriodically() {
        start();
        if (CloudConfig.isConversationCheckEnabled()) {
            long now = System.currentTimeMillis();
            // The timestamp is saved before the delayed check runs, so a check later removed by
            // stop still counts toward the interval.
            if (now - SPUtils.get().getLastCheckConversationTime() > CloudConfig.getConversationCheckInterval()) {
                SPUtils.get().setLastCheckConversationTime(now);
                RepairManager.getInstance().checkConversations();
            }
        }
    }

    public static void checkConversation(final String cid) {
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        if (!CloudConfig.isConversationCheckEnabled()) {
            return;
        }
        // Skipped while other IDs are awaited or no observers are registered.
        if (WaitChecker.hasWaitingIds()) return;
        if (!ObserverUtils.hasObservers) return;
        final Conversation conversation = ConversationListModel.getInstance().getConversation(cid);
        if (conversation == null || conversation.isDissolved() || !conversation.isMember())
            return;
        ExecutorFactory.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // Per-conversation throttle, measured from the last time this check got past its
                // gates.
                if (now - SPUtils.get().getLastCheckConversationMsgTime(cid) <= CloudConfig.getConversationCheckInterval())
                    return;

                boolean useRange = false;
                if (SPUtils.get().isRecentMode()) {
                    // In recent mode, only repair mode 0 proceeds.
                    if (CloudConfig.getRepairMode() != 0) {
                        IMLog.info("RepairManager checkConversationMsg recent mode but repair mode not 0");
                        return;
                    }
                    RangeList checkedRangeList = LeakMsgRepairedRangeStore.get(cid).copy();
                    long baseIndexV2 = SPUtils.get().getBaseIndexV2();
                    if (checkedRangeList.isRangeListNullOrEmpty()) {
                        if (conversation.getMaxIndexV2() > baseIndexV2) { // 本地已有消息序号，但没有检查过
                            IMLog.info("RepairManager checkConversationMsg cid:" + cid +
                                    ", checkedRangeList empty but conv has valid indexV2:" + conversation.getMaxIndexV2() +
                                    ", baseIndexV2:" + baseIndexV2);
                            return;
                        }
                    } else {
                        Range range = checkedRangeList.getMaxRange();
                        // A newest range above the base index that is shorter than the check count
                        // means checking is unfinished. Example: base 100, range 150 to 170, count
                        // 50 gives 20 < 50, so this call stops.
                        if (range.start > baseIndexV2 && range.end - range.start < CloudConfig.getCheckCount()) {
                            IMLog.info("RepairManager checkConversationMsg cid:" + cid +
                                    ", range not checked, rangeList:" + checkedRangeList +
                                    ", baseIndexV2:" + baseIndexV2 +
                                    ", count:" + CloudConfig.getCheckCount());
                            return;
                        }
                        useRange = true;
                    }
                }
                // Set only after the mode and range gates pass, so a call stopped by them retries
                // on the next call with no wait.
                SPUtils.get().setLastCheckConversationMsgTime(cid, now);
                long minIndexV2 = IMMsgDao.getMinIndex(cid);
                // The timestamp is already stored, so a conversation skipped here waits a full
                // interval before it is tried again.
                if (minIndexV2 <= 10000000L) {
                    IMLog.info("RepairManager checkConversationMsg cid:" + cid +
                            ", minIndex invalid:" + minIndexV2);
                    return;
                }
                new CheckConversationMsgHandler(useRange).check(cid,
                        CloudConfig.getRepairMode(),
                        CloudConfig.getCheckCount(),
                        minIndexV2);
            }
        });
    }

}
