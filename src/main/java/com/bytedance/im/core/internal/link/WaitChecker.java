/*
 * Keeps process-wide bookkeeping for IM commands in static concurrent sets and maps, shared by
 * every caller without any instance. Command ids and message uuids are marked as sending, waiting,
 * observed, cancelled or acknowledged through paired add, remove and contains methods. Message
 * bodies are collected per command id and conversation, then handed in batches to IMHandlerCenter
 * by flushWaiting, which also drains queued cancel uuids. Per-command uuid lists shrink through
 * removeWaitingUuids, which notifies observers when an observed command's list becomes empty;
 * reset clears most of this state.
 */
package com.bytedance.im.core.internal.link;

import android.text.TextUtils;

import com.bytedance.im.core.client.IMClient;
import com.bytedance.im.core.internal.link.handler.IMHandlerCenter;
import com.bytedance.im.core.internal.link.handler.SendMsgHandler;
import com.bytedance.im.core.internal.utils.ObserverUtils;
import com.bytedance.im.core.model.Message;
import com.bytedance.im.core.proto.MessageBody;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class WaitChecker {

    /**
     * Command ids between startSending and finishSending; filled only when sendTrackMode is 2.
     */
    private static final Set<Integer> sendingIds = new CopyOnWriteArraySet<>();

    private static final Set<String> waitingUuids = new CopyOnWriteArraySet<>();

    private static final Set<Integer> waitingIds = new CopyOnWriteArraySet<>();

    private static final Set<Integer> flaggedIds = new CopyOnWriteArraySet<>();

    private static final Set<Integer> delayedIds = new CopyOnWriteArraySet<>();

    private static final Set<Integer> timeoutIds = new CopyOnWriteArraySet<>();

    private static final Set<String> observedUuids = new CopyOnWriteArraySet<>();

    /**
     * 按命令id分组、以会话id为键的待处理消息
     */
    private static final Map<Integer, Map<String, MessageBody>> waitingMessages = new ConcurrentHashMap<>();

    /**
     * Filled by addCancelUuid with non-empty uuids only, and emptied one entry at a time by
     * flushWaiting.
     */
    private static final Set<String> cancelUuids = new CopyOnWriteArraySet<>();

    /**
     * uuid容器
     */
    private static final Map<Integer, List<String>> waitingLists = new ConcurrentHashMap<>();

    /**
     * Public, so other code may change it directly; removeWaitingUuids notifies observers only for
     * ids in this set.
     */
    public static final Set<Integer> observedIds = new CopyOnWriteArraySet<>();

    public static final Set<Integer> retryIds = new CopyOnWriteArraySet<>();

    /**
     * Weak references let a handler be garbage collected while registered; handleMessage treats a
     * cleared reference like a missing one.
     */
    private static final Map<String, WeakReference<SendMsgHandler>> sendHandlers = new ConcurrentHashMap<>();
    private static final Set<String> ackUuids = new CopyOnWriteArraySet<>();

    /**
     * Returns the live map, not a copy, so changes a caller makes alter the shared state;
     * getWaitingLists does the same.
     */
    public static Map<Integer, Map<String, MessageBody>> getWaitingMessages() {
        return waitingMessages;
    }

    public static Map<Integer, List<String>> getWaitingLists() {
        return waitingLists;
    }

    /**
     * Passes isInsertFront as false, which reaches sendWaitingMessages unchanged.
     */
    public static void flush() {
        flushWaiting(false);
    }

    public static void flushWaiting(boolean isInsertFront) {
        if (!waitingMessages.isEmpty()) {
            // Each id's batch is replaced by an empty map rather than removed, and then sent. The
            // key stays, so hasWaitingMessages must check emptiness.
            for (Integer id : waitingMessages.keySet()) {
                Map<String, MessageBody> batch;
                // Swapping under the same lock that putWaitingMessage takes means a body added
                // concurrently lands either in the batch sent now or in the new map for the next
                // flush, never in neither.
                synchronized (waitingMessages) {
                    batch = waitingMessages.put(id, new ConcurrentHashMap<String, MessageBody>());
                }
                IMHandlerCenter.getInstance().sendWaitingMessages(id, batch, isInsertFront);
            }
        }
        // Each cancel uuid is removed from the set and handled once.
        if (!cancelUuids.isEmpty()) {
            // The copy-on-write set iterates over a snapshot, so removing entries inside this loop
            // is allowed.
            for (String uuid : cancelUuids) {
                // remove returns true for only one caller, so concurrent flushes never handle the
                // same uuid twice.
                if (cancelUuids.remove(uuid)) {
                    IMHandlerCenter.getInstance().handleCancelUuid(uuid);
                }
            }
        }
    }

    public static boolean hasWaitingIds() {
        return !waitingIds.isEmpty();
    }

    public static boolean hasWaitingMessages(int id) {
        return waitingMessages.containsKey(id) && !waitingMessages.get(id).isEmpty();
    }

    public static boolean hasWaitingList(int id) {
        List<String> list = waitingLists.get(id);
        return list != null && !list.isEmpty();
    }

    public static boolean hasWaitingMessage(int id, String conversationId) {
        // True only if a body for this conversation is queued under the id and not yet flushed.
        return waitingMessages.containsKey(id) && waitingMessages.get(id) != null && waitingMessages.get(id).containsKey(conversationId);
    }

    /**
     * flaggedIds, delayedIds and sendHandlers are not cleared here and outlive a reset.
     */
    public static void reset() {
        sendingIds.clear();
        waitingUuids.clear();
        waitingIds.clear();
        timeoutIds.clear();
        waitingMessages.clear();
        observedUuids.clear();
        cancelUuids.clear();
        waitingLists.clear();
        observedIds.clear();
        retryIds.clear();
        ackUuids.clear();
    }

    public static void startSending(int commandId) {
        // Tracking is off unless sendTrackMode equals 2; when on, the id is recorded and state 0
        // is reported to the command monitor.
        if (IMClient.getInstance().getOptions().sendTrackMode != 2) {
            return;
        }
        sendingIds.add(commandId);
        IMClient.getInstance().getCommandMonitor().onCommandState(commandId, 0);
    }

    public static void finishSending(int commandId, int errCode) {
        // Reports errCode only if this call removed the id, so each tracked start yields at most
        // one final report and untracked ids report nothing.
        if (sendingIds.remove(commandId)) {
            IMClient.getInstance().getCommandMonitor().onCommandState(commandId, errCode);
        }
    }

    public static void addWaitingUuid(String uuid) {
        waitingUuids.add(uuid);
    }

    public static void removeWaitingUuid(String uuid) {
        waitingUuids.remove(uuid);
    }

    public static boolean containsObservedUuid(String uuid) {
        return observedUuids.contains(uuid);
    }

    public static void addObservedUuid(String uuid) {
        observedUuids.add(uuid);
    }

    public static void removeObservedUuid(String uuid) {
        observedUuids.remove(uuid);
    }

    public static void addCancelUuid(String uuid) {
        if (!TextUtils.isEmpty(uuid)) {
            cancelUuids.add(uuid);
        }
    }

    public static boolean containsWaitingUuid(String uuid) {
        return waitingUuids.contains(uuid);
    }

    public static boolean containsWaitingId(int id) {
        return waitingIds.contains(id);
    }

    public static void addWaitingId(int id) {
        waitingIds.add(id);
    }

    public static void removeWaitingId(int id) {
        waitingIds.remove(id);
    }

    public static boolean containsFlaggedId(int id) {
        return flaggedIds.contains(id);
    }

    public static void addFlaggedId(int id) {
        flaggedIds.add(id);
    }

    public static void removeFlaggedId(int id) {
        flaggedIds.remove(id);
    }

    public static boolean containsDelayedId(int id) {
        return delayedIds.contains(id);
    }

    public static void addDelayedId(int id) {
        delayedIds.add(id);
    }

    public static void removeDelayedId(int id) {
        delayedIds.remove(id);
    }

    public static boolean containsTimeoutId(int id) {
        return timeoutIds.contains(id);
    }

    public static void addTimeoutId(int id) {
        timeoutIds.add(id);
    }

    public static void removeTimeoutId(int id) {
        timeoutIds.remove(id);
    }

    public static void addAckUuid(String uuid) {
        if (!TextUtils.isEmpty(uuid)) ackUuids.add(uuid);
    }

    public static boolean removeAckUuid(String uuid) {
        // False for empty uuids or ones not present; a true result removes the uuid, so a second
        // call with it returns false.
        return !TextUtils.isEmpty(uuid) && ackUuids.remove(uuid);
    }

    public static void removeWaitingMessage(int id, String conversationId) {
        // Removes the conversation's body but leaves the id's map in place, even when it becomes
        // empty.
        if (waitingMessages.containsKey(id)) {
            waitingMessages.get(id).remove(conversationId);
        }
    }

    public static void addWaitingMessage(int id, Message message) {
        if (message == null) {
            return;
        }
        // Only conversation id, short id, type and creation time go into the body, the fields the
        // batch is keyed and filtered by.
        MessageBody body = new MessageBody.Builder()
                .conversation_id(message.getConversationId())
                .conversation_short_id(message.getConversationShortId())
                .conversation_type(message.getConversationType())
                .create_time(message.getCreatedAt())
                .build();
        putWaitingMessage(id, body);
    }

    public static void addWaitingMessageParts(int id, String conversationId, long shortId, int conversationType, long createdAt) {
        MessageBody body = new MessageBody.Builder()
                .conversation_id(conversationId)
                .conversation_short_id(shortId)
                .conversation_type(conversationType)
                .create_time(createdAt)
                .build();
        putWaitingMessage(id, body);
    }

    public static void putWaitingMessage(int id, MessageBody body) {
        // A body missing the conversation id, short id or type is dropped without notice.
        if (body.conversation_id == null || body.conversation_short_id == null || body.conversation_type == null) {
            return;
        }
        synchronized (waitingMessages) {
            if (waitingMessages.get(id) == null) {
                Map<String, MessageBody> map = new ConcurrentHashMap<>();
                map.put(body.conversation_id, body);
                waitingMessages.put(id, map);
            } else {
                // Keyed by conversation id, so a later body replaces an earlier one: queuing
                // conversation c at time 10 and then at 20 under id 5 leaves one entry with time
                // 20.
                waitingMessages.get(id).put(body.conversation_id, body);
            }
        }
    }

    public static void removeSendHandler(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        sendHandlers.remove(uuid);
    }

    public static boolean handleMessage(Message message) {
        if (message == null || TextUtils.isEmpty(message.getUuid())) {
            return false;
        }
        // Returns false if the message has no uuid, no handler is registered for it, or the
        // handler has been collected.
        WeakReference<SendMsgHandler> reference = sendHandlers.get(message.getUuid());
        if (reference == null) {
            return false;
        }
        SendMsgHandler handler = reference.get();
        if (handler == null) {
            return false;
        }
        // The entry is removed before delegating, so a handler receives at most one pushed message
        // per registration.
        removeSendHandler(message.getUuid());
        return handler.handleSendMsgByPush(message);
    }

    public static void addWaitingUuids(int id, Collection<String> uuids) {
        if (uuids == null || uuids.isEmpty()) {
            return;
        }
        synchronized (waitingLists) {
            if (waitingLists.get(id) == null) {
                // Copies the collection into a new ArrayList, so later changes to the caller's
                // collection do not affect the stored list; duplicates are kept.
                List<String> lists = new ArrayList<>(uuids);
                waitingLists.put(id, lists);
            } else {
                waitingLists.get(id).addAll(uuids);
            }
        }
    }

    /**
     * 移除等待uuid并判断是否完成
     */
    public static void removeWaitingUuids(int id, Collection<String> uuids) {
        if (uuids == null || uuids.isEmpty()) {
            return;
        }
        boolean finished;
        synchronized (waitingLists) {
            List<String> list = waitingLists.get(id);
            if (list == null) {
                return;
            }
            // removeAll drops every occurrence of each given uuid; the emptied list stays in the
            // map, which is why hasWaitingList checks emptiness.
            list.removeAll(uuids);
            finished = list.isEmpty();
        }
        // Notification runs outside the lock and fires on each call that reaches this check with
        // an observed id's list empty.
        if (finished && observedIds.contains(id)) {
            ObserverUtils.getInstance().notifyCommandFinished(id);
        }
    }
}
