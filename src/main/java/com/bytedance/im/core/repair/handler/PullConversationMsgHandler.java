/*
 * Fetches one conversation's messages from the server page by page, walking towards older messages
 * from an anchor index. Each page is saved locally on a background task. When repair is enabled,
 * it counts messages that were absent locally and whose index falls inside a given missing range,
 * then reports metrics. requestMessages stores the conversation fields so that handleResponse can
 * request the next page with them. fetchedCount, missedMsgCount and missedMsgIds add up across
 * every page handled by one instance.
 */
package com.bytedance.im.core.repair.handler;

import android.text.TextUtils;

import com.bytedance.im.core.client.callback.IRequestListener;
import com.bytedance.im.core.internal.db.IMConversationDao;
import com.bytedance.im.core.internal.db.IMMsgDao;
import com.bytedance.im.core.internal.link.handler.IMBaseHandler;
import com.bytedance.im.core.internal.link.handler.NewMsgNotifyHandler;
import com.bytedance.im.core.internal.queue.RequestItem;
import com.bytedance.im.core.internal.task.ITaskCallback;
import com.bytedance.im.core.internal.task.ITaskRunnable;
import com.bytedance.im.core.internal.task.Task;
import com.bytedance.im.core.internal.utils.GsonUtil;
import com.bytedance.im.core.internal.utils.IMLog;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.ConversationListModel;
import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.model.Message;
import com.bytedance.im.core.model.SaveMsgResult;
import com.bytedance.im.core.proto.ClientMetricType;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.MessageBody;
import com.bytedance.im.core.proto.MessageDirection;
import com.bytedance.im.core.proto.MessagesInConversationRequestBody;
import com.bytedance.im.core.proto.MessagesInConversationResponseBody;
import com.bytedance.im.core.proto.RequestBody;
import com.bytedance.im.core.report.IMPerfMonitor;
import com.bytedance.im.core.report.ReportManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PullConversationMsgHandler extends IMBaseHandler<MessageBody> {

    public String conversationId;
    /**
     * Set on the first non-empty page and cleared in the task callback, so success carries a
     * message only once per first page.
     */
    public boolean needAnchorUpdate = false;
    private long conversationShortId;
    private int conversationType;
    private int inboxType;
    /**
     * Paging continues while the running total stays below this and the server reports more. The
     * constructors that take no count leave it at 0, so only one page is requested.
     */
    private int maxFetchCount;
    /**
     * Example: with maxFetchCount 50 and pages of 20, the totals are 20 and 40, which both
     * continue, then 60, which stops. Only that third page reports.
     */
    private int fetchedCount;
    public int repairMode = -1;
    public static int REPAIR_MODE_FULL = 1000;
    public boolean fromPush;
    /**
     * Grows across pages and is never reset by this class. missedMsgIds keeps only the first 50
     * ids, while the count goes on.
     */
    public int missedMsgCount;
    public boolean repairEnabled;
    public int perfType;
    /**
     * missStartIndex and missEndIndex form an inclusive range compared with a saved message's
     * index.
     */
    public long missStartIndex;
    public long missEndIndex;
    /**
     * Subtracted from the current time to give the repair duration passed to IMPerfMonitor.
     */
    public long startTimeMillis;
    public List<Long> missedMsgIds;
    public boolean perfEnabled;

    /**
     * Uses repairMode -1, a fetch count of 0 and repair disabled, so one page is pulled and
     * nothing is reported.
     */
    public PullConversationMsgHandler(IRequestListener<MessageBody> callback){
        this(-1, callback);
    }


    public PullConversationMsgHandler(int repairMode, IRequestListener<MessageBody> callback){
        this(repairMode, false,0, 0, 0, 0, 0, false, false, callback);
    }

    /**
     * A null conversation fails with code -1015. Otherwise its ids, type and inbox are passed on,
     * with index as the starting anchor.
     */
    public void pullMessages(Conversation conversation, long index) {
        if (conversation == null) {
            notifyFailure(IMError.from(RequestItem.buildFailedItem(-1015)));
            return;
        }
        requestMessages(conversation.getInboxType(),
                conversation.getConversationId(),
                conversation.getConversationShortId(),
                conversation.getConversationType(),
                index);
    }

    @Override
    protected void handleResponse(RequestItem item, Runnable callback) {
        if (item.isSuccess() && isValidResponse(item)) {
            MessagesInConversationResponseBody body = item.getResponse().body.messages_in_conversation_body;
            final List<MessageBody> messages = body.messages;
            // An empty page notifies success with null and skips the save task, so no repair
            // metric or perf report is sent for it.
            if (messages == null || messages.isEmpty()) {
                notifySuccess(null);
                return;
            }

            if (fetchedCount == 0) {
                needAnchorUpdate = true;
            }
            fetchedCount += messages.size();

            boolean needReport = true;
            // keep pulling older messages until the requested count is reached; only the last page reports
            if (fetchedCount < maxFetchCount && body.has_more) {
                // The index of this page's first message becomes the anchor of the next request.
                requestMessages(inboxType, conversationId, conversationShortId, conversationType, messages.get(0).index_in_conversation);
                needReport = false;
            }
            // A final copy so the anonymous Runnable can read the per-page decision.
            final boolean shouldReport = needReport;
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    List<Message> needAddMsgs = new ArrayList<>();
                    for (MessageBody body : messages) {
                        // Null bodies and bodies whose status is 1 are neither saved nor counted.
                        if (body == null || (body.status != null && body.status == 1)) {
                            continue;
                        }

                        // Looked up before saving so a null result means the message did not exist
                        // locally until this pull.
                        Message oldM = IMMsgDao.getMsgByServerId(body.server_message_id);
                        SaveMsgResult result = NewMsgNotifyHandler.saveMessage(body, true, 1);
                        // A message counts as repaired only if it is new and its index lies in the
                        // range. Example: with range 100..105, a new message at index 103 is
                        // counted, while one at 106, or an existing one at 103, is not.
                        if (repairEnabled && result != null && result.message != null && oldM == null && result.message.getIndex() >= missStartIndex && result.message.getIndex() <= missEndIndex) {
                            IMLog.d("PullConversationMsgHandler miss msg body =" + body + " result = " + result.message);
                            missedMsgCount++;
                            if (missedMsgIds == null) {
                                missedMsgIds = new ArrayList<>();
                            }
                            if (missedMsgCount <= 50) {
                                missedMsgIds.add(result.message.getMsgId());
                            }

                            needAddMsgs.add(result.message);
                        } else if (repairMode == REPAIR_MODE_FULL && result != null && result.message != null) {
                            needAddMsgs.add(result.message);
                        }
                    }

                    // Stays empty when nothing was repaired. It is also passed to the perf report.
                    String repairedIdsStr = "";
                    if (missedMsgIds != null && missedMsgCount > 0) {
                        try {
                            repairedIdsStr = GsonUtil.GSON.toJson(missedMsgIds);
                        } catch (Throwable throwable) {
                            IMLog.logError("report repaired_msg_count", throwable);
                        }
                    }

                    // The counter metric is sent only for the last page and only when at least one
                    // message was repaired.
                    if (shouldReport && repairEnabled && missedMsgCount > 0) {
                        Map<String, String> tags = new HashMap<>();
                        tags.put("conversation_id", conversationId);
                        tags.put("repaired_msg_count", String.valueOf(missedMsgCount));
                        if (missedMsgIds != null) {
                            try {
                                tags.put("repaired_msg_ids", repairedIdsStr);
                            } catch (Throwable throwable) {
                                IMLog.logError("report repaired_msg_count", throwable);
                            }
                        }
                        ReportManager.getInstance().reportMetric(ClientMetricType.COUNTER, "msg_repair_performed", 1, tags);
                    }

                    // The perf report is sent even when no message was repaired. It needs the
                    // conversation type, taken from the in-memory list first, then from the
                    // database. It is skipped if neither has the conversation.
                    if (shouldReport && repairEnabled) {
                        Conversation conversation = ConversationListModel.getInstance().getConversation(conversationId);
                        if (conversation == null) {
                            conversation = IMConversationDao.queryConversation(conversationId);
                        }

                        if (conversation != null) {
                            IMPerfMonitor.reportMsgRepair(conversationId, conversation.getConversationType(), repairedIdsStr, perfType, missedMsgCount, fromPush,
                                    System.currentTimeMillis() - startTimeMillis, perfEnabled);
                        }
                    }

                }
            };

            // onRun saves the page in the background. onCallback runs once it has returned.
            Task.execute(new ITaskRunnable(){
                @Override
                public Object onRun() {
                    runnable.run();
                    return null;
                }
            }, new ITaskCallback() {
                @Override
                public void onCallback(Object result) {
                    //update anchor if needed
                    if (needAnchorUpdate) {
                        needAnchorUpdate = false;
                        // The last element of this page is handed to the listener as the result.
                        notifySuccess(messages.get(messages.size() - 1));
                    }
                }
            });

        } else {
            handleFailure(item);
        }
    }

    /**
     * Fails with -1015 on an empty or null id. A negative offset is clamped to 0. The fields are
     * stored so handleResponse can request follow-up pages for the same conversation.
     */
    public void requestMessages(int inboxType, String conversationId, long conversationShortId, int conversationType, long offset){
        if (TextUtils.isEmpty(conversationId)) {
            notifyFailure(IMError.from(RequestItem.buildFailedItem(-1015)));
            return;
        }

        if (offset < 0) {
            offset = 0;
        }

        this.conversationId = conversationId;
        this.conversationShortId = conversationShortId;
        this.conversationType = conversationType;
        this.inboxType = inboxType;

        MessagesInConversationRequestBody mconv = new MessagesInConversationRequestBody.Builder().
                conversation_id(this.conversationId).
                conversation_short_id(this.conversationShortId).
                conversation_type(this.conversationType).
                direction(MessageDirection.OLDER).
                anchor_index(offset).
                build();

        // The request is sent on the given inbox with no extra arguments.
        sendRequest(inboxType, new RequestBody.Builder().messages_in_conversation_body(mconv).build(), null, new Object[0]);
    }

    /**
     * Repair variant with repairMode -1, so only messages inside the missing range are treated as
     * repaired.
     */
    public PullConversationMsgHandler(boolean fromPush, int maxFetchcount, int perfType, long missStartIndex, long missEndIndex, long startTimeMillis,
                                      boolean repairEnabled, boolean perfEnabled, IRequestListener<MessageBody> callback) {
        this(-1, fromPush, maxFetchcount,perfType, missStartIndex, missEndIndex, startTimeMillis, repairEnabled, perfEnabled, callback);
    }

    /**
     * conversationId and the other conversation fields are not set here. requestMessages sets
     * them, so it or pullMessages must run before a response arrives.
     */
    public PullConversationMsgHandler(int repairMode, boolean fromPush, int maxFetchcount, int perfType, long missStartIndex, long missEndIndex, long startTimeMillis,
                                      boolean repairEnabled, boolean perfEnabled, IRequestListener<MessageBody> callback) {
        super(IMCMD.GET_MESSAGES_BY_CONVERSATION.getValue(), callback);
        this.repairMode = repairMode;
        this.fromPush = fromPush;
        this.maxFetchCount = maxFetchcount;
        this.repairEnabled = repairEnabled;
        this.perfType = perfType;
        this.missStartIndex = missStartIndex;
        this.missEndIndex = missEndIndex;
        this.startTimeMillis = startTimeMillis;
        this.perfEnabled = perfEnabled;
    }

    @Override
    protected boolean isValidResponse(RequestItem item) {
        // A response is valid only if it carries a body with a messages-in-conversation part. A
        // response that succeeds but is invalid goes to handleFailure.
        return item.getResponse().body != null && item.getResponse().body.messages_in_conversation_body != null;
    }

    @Override
    protected boolean isEnabled() {
        // The handler is always enabled.
        return true;
    }
}
