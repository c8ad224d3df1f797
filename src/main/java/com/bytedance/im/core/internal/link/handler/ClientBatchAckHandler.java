/*
 * Sends batched acknowledgement reports for messages and, when the server accepts a report,
 * records on each message whether a later "show" report is still owed. Each send method builds one
 * ClientACKRequestBody per sampled message and wraps them all in a ClientBatchACKRequestBody. It
 * passes {report type, acknowledged messages} as request params, and handleResponse reads these
 * back by position. A successful WS or user receive report sets local ext "s:is_ack_sampling_show"
 * to "true", and clientBatchAckByLoadDB later uses that flag to choose messages for a show report.
 * A successful MSG_SHOW report sets the flag to "false", so the load-from-DB path finds nothing
 * until a receive report has succeeded.
 */
package com.bytedance.im.core.internal.link.handler;

import android.text.TextUtils;

import com.bytedance.im.core.client.IMClient;
import com.bytedance.im.core.internal.queue.RequestItem;
import com.bytedance.im.core.internal.task.ITaskRunnable;
import com.bytedance.im.core.internal.task.Task;
import com.bytedance.im.core.internal.utils.CollectionUtils;
import com.bytedance.im.core.internal.utils.IMLog;
import com.bytedance.im.core.internal.utils.NetWorkUtils;
import com.bytedance.im.core.model.Message;
import com.bytedance.im.core.model.MessageModel;
import com.bytedance.im.core.proto.ClientACKRequestBody;
import com.bytedance.im.core.proto.ClientBatchACKRequestBody;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.MsgReportType;
import com.bytedance.im.core.proto.NetworkType;
import com.bytedance.im.core.proto.RequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientBatchAckHandler extends IMBaseHandler {
    private static String TAG = "ClientBatchAckHandler";

    public ClientBatchAckHandler() {
        super(IMCMD.CLIENT_BATCH_ACK.getValue());
    }

    @Override
    protected boolean isValidRequest(RequestItem item) {
        // Only the response and its body are checked; no specific body field is required, because
        // handleResponse never reads the body's contents.
        return item != null
                && item.getResponse() != null
                && item.getResponse().body != null;
    }

    @Override
    protected void handleResponse(RequestItem item, Runnable afterTask) {
        // The send methods below always pass params as {MsgReportType, List<Message>}; with fewer
        // than two entries, index 1 would be out of range, so the response is ignored.
        if (item.getParams().length < 2) {
            return;
        }

        final MsgReportType msgReportType = (MsgReportType) item.getParams()[0];
        final List<Message> messages = (List<Message>) item.getParams()[1];
        IMLog.i(TAG + " handleResponse, msgReportType = " + msgReportType);
        // A failed or bodiless response leaves every message's local ext unchanged.
        if (item.isSuccess() && isValidRequest(item)) {
            IMLog.i(TAG + " handleResponse, isSuccess = true");

            if (CollectionUtils.isEmpty(messages)
                    || msgReportType == null) {
                return;
            }
            // clientBatchAckByWs always sends a single-element list, so this branch updates only
            // index 0.
            if (msgReportType == MsgReportType.MSG_RECEIVE_BY_WS) {
                // The update is handed to Task.execute with a null callback, so nothing here waits
                // for or checks the write.
                Task.execute(new ITaskRunnable() {
                    @Override
                    public Object onRun() {
                        // The new map starts from the message's current local ext, so existing
                        // keys are kept and only the flag is added or overwritten before
                        // updateLocalExt stores it.
                        Map<String, String> localExt = new HashMap<>(messages.get(0).getLocalExt());
                        localExt.put("s:is_ack_sampling_show", "true");
                        MessageModel.updateLocalExt(messages.get(0).getUuid(), localExt, null);
                        return null;
                    }
                }, null);
            } else if (msgReportType == MsgReportType.MSG_RECEIVE_BY_USER) {
                Task.execute(new ITaskRunnable() {
                    @Override
                    public Object onRun() {
                        for (Message message : messages) {
                            Map<String, String> localExt = new HashMap<>(message.getLocalExt());
                            localExt.put("s:is_ack_sampling_show", "true");
                            MessageModel.updateLocalExt(message.getUuid(), localExt, null);
                        }

                        return null;
                    }
                }, null);
            } else if (msgReportType == MsgReportType.MSG_SHOW) {
                // Once a show report succeeds, the flag is set to "false" so
                // clientBatchAckByLoadDB will not report these messages again.
                Task.execute(new ITaskRunnable() {
                    @Override
                    public Object onRun() {
                        for (Message message : messages) {
                            Map<String, String> localExt = new HashMap<>(message.getLocalExt());
                            localExt.put("s:is_ack_sampling_show", "false");
                            MessageModel.updateLocalExt(message.getUuid(), localExt, null);
                        }
                        return null;
                    }
                }, null);
            }
        }
    }

    @Override
    protected boolean shouldNotifyListener() {
        return true;
    }

    /**
     * 使用ws下发的消息体上报消息展示或者消息接收
     */
    public void clientBatchAckByWs(final Message message, RequestItem p, MsgReportType msgReportType) {
        // The network type is resolved first: if the lookup throws or maps to no NetworkType, the
        // method returns and no ack is sent.
        NetworkType networkType;
        try {
            networkType = NetworkType.fromValue(NetWorkUtils.getNetworkType(IMClient.getInstance().getContext()));
        } catch (Exception e) {
            e.printStackTrace();
            IMLog.i(TAG + " clientBatchAckByWs, e = " + e.toString());
            return;
        }
        if (networkType == null) {
            return;
        }

        if (message.getMsgType() > 50000) {
            // 消息类型大于50000时不上报
            return;
        }
        final String isAckSampling = message.getExtValue("s:is_ack_sampling");
        IMLog.i(TAG + " clientBatchAckByWs, isAckSampling = " + isAckSampling);
        List<ClientACKRequestBody> ackList = new ArrayList<ClientACKRequestBody>();
        // Only an ext value that is exactly "true" qualifies; for example "TRUE" or a missing key
        // just logs and sends nothing, because equals is case-sensitive.
        if (!TextUtils.isEmpty(isAckSampling) && isAckSampling.equals("true")) {
            // The cmd, start timestamp and log id are copied from the response in p that delivered
            // this message, with a null start_time_stamp sent as 0; client_time_stamp is the
            // current time in milliseconds.
            ClientACKRequestBody clientACK = new ClientACKRequestBody.Builder()
                    .cmd(p.getResponse().cmd)
                    .network_type(networkType)
                    .start_time_stamp(p.getResponse().start_time_stamp != null ? p.getResponse().start_time_stamp : 0)
                    .logid(p.getResponse().log_id)
                    .server_message_id(message.getMsgId())
                    .client_time_stamp(System.currentTimeMillis())
                    .type(msgReportType)
                    .build();
            ackList.add(clientACK);

            ClientBatchACKRequestBody.Builder clientBatchAck
                    = new ClientBatchACKRequestBody.Builder().ack_list(ackList);
            RequestBody requestBody = new RequestBody.Builder().client_batch_ack_body(clientBatchAck.build()).build();
            // The request goes to the response's inbox_type, and the singleton list means a
            // successful reply marks only this message.
            sendRequest(p.getResponse().inbox_type, requestBody, null, new Object[]{msgReportType, Collections.singletonList(message)});
        } else {
            IMLog.i(TAG + " clientBatchAckByWs, no is_ack_sampling or is_ack_sampling is false");
        }
    }

    /**
     * 使用本地DB中加载出的message上报消息展示
     */
    public void clientBatchAckByLoadDB(List<Message> msgs, int cmd, long startTimeStamp, String logId, int inboxType, MsgReportType msgReportType) {
        // msgs must be non-null, since its size is read here before any check.
        IMLog.i(TAG + " clientBatchAckByLoadDB, msgs.size() = " + msgs.size() + ", inbox_type = " + inboxType  + ", msgReportType = " + msgReportType);

        NetworkType networkType;
        try {
            networkType = NetworkType.fromValue(NetWorkUtils.getNetworkType(IMClient.getInstance().getContext()));
        } catch (Exception e) {
            e.printStackTrace();
            IMLog.i(TAG + " clientBatchAckByLoadDB, e = " + e.toString());
            return;
        }
        if (networkType == null) {
            return;
        }
        List<ClientACKRequestBody> ackList = new ArrayList<ClientACKRequestBody>();
        List<Message> isAckList = new ArrayList<>();
        // This filter reads the local flag "s:is_ack_sampling_show", which only a successful
        // receive report sets, not the server ext. For example, of three messages where only the
        // second has the flag "true", one ack is built and isAckList holds that one message.
        for (Message message : msgs) {
            final String isAckSamplingShow = message.getLocalExtValue("s:is_ack_sampling_show");
            if (!TextUtils.isEmpty(isAckSamplingShow) && isAckSamplingShow.equals("true")) {
                IMLog.i(TAG + " clientBatchAckByLoadDB, s:is_ack_sampling_show = " + isAckSamplingShow + ",content = " + message.getContent());
                ClientACKRequestBody clientACK = new ClientACKRequestBody.Builder()
                        .cmd(cmd)
                        .network_type(networkType)
                        .start_time_stamp(startTimeStamp)
                        .logid(logId)
                        .server_message_id(message.getMsgId())
                        .client_time_stamp(System.currentTimeMillis())
                        .type(msgReportType)
                        .build();
                ackList.add(clientACK);
                isAckList.add(message);
            }
        }
        // If no message is flagged, no request is sent, so the server never receives an empty
        // batch.
        if (CollectionUtils.isEmpty(ackList)) {
            IMLog.i(TAG + " clientBatchAckByLoadDB, no message isAckSamplingShow");
            return;
        }

        ClientBatchACKRequestBody.Builder clientBatchAck
                = new ClientBatchACKRequestBody.Builder().ack_list(ackList);
        RequestBody requestBody = new RequestBody.Builder().client_batch_ack_body(clientBatchAck.build()).build();

        // isAckList holds exactly the messages that got an ack; on success with MSG_SHOW,
        // handleResponse resets their flag to "false".
        sendRequest(inboxType, requestBody, null, new Object[]{msgReportType, isAckList});
    }

    /**
     * 使用message上报用户触发的消息展示或者消息接收
     * @param msgs 消息体
     */
    public void clientBatchAckByUser(List<Message> msgs, int cmd, long startTimeStamp, String logId, int inboxType, MsgReportType msgReportType) {

        IMLog.i(TAG + " clientBatchAckByUser, msgs.size() = " + msgs.size()
                + ", cmd = " + cmd + ", start_time_stamp = " + startTimeStamp + ", log_id = " + logId +
                ", inbox_type = " + inboxType  + ", msgReportType = " + msgReportType);
        // This guards the size() - 1 index, so an empty list logs no last message id.
        if (msgs.size() > 0) {
            IMLog.i(TAG + ", lastMsgId = " + msgs.get(msgs.size() - 1).getMsgId());
        }
        NetworkType networkType;
        try {
            networkType = NetworkType.fromValue(NetWorkUtils.getNetworkType(IMClient.getInstance().getContext()));
        } catch (Exception e) {
            e.printStackTrace();
            IMLog.i(TAG + " clientBatchAckByUser, e = " + e.toString());
            return;
        }
        if (networkType == null) {
            return;
        }
        List<ClientACKRequestBody> ackList = new ArrayList<ClientACKRequestBody>();
        List<Message> isAckList = new ArrayList<>();
        // The filter matches the WS path's server ext rule, but all qualifying messages in the
        // list share the caller's cmd, timestamp and log id.
        for (Message message : msgs) {
            final String isAckSampling = message.getExtValue("s:is_ack_sampling");
            if (!TextUtils.isEmpty(isAckSampling) && isAckSampling.equals("true")) {
                IMLog.i(TAG + " clientBatchAckByUser, isAckSampling = " + isAckSampling + ", content = " + message.getContent());
                ClientACKRequestBody clientACK = new ClientACKRequestBody.Builder()
                        .cmd(cmd)
                        .network_type(networkType)
                        .start_time_stamp(startTimeStamp)
                        .logid(logId)
                        .server_message_id(message.getMsgId())
                        .client_time_stamp(System.currentTimeMillis())
                        .type(msgReportType)
                        .build();
                ackList.add(clientACK);
                isAckList.add(message);
            }
        }
        // If no message is sampled, the method returns without sending a request.
        if (CollectionUtils.isEmpty(ackList)) {
            IMLog.i(TAG + " clientBatchAckByUser no message isAckSampling");
            return;
        }
        ClientBatchACKRequestBody.Builder clientBatchAck
                = new ClientBatchACKRequestBody.Builder().ack_list(ackList);
        RequestBody requestBody = new RequestBody.Builder().client_batch_ack_body(clientBatchAck.build()).build();
        // On success with MSG_RECEIVE_BY_USER, handleResponse sets the show flag to "true" on
        // every message in isAckList.
        sendRequest(inboxType, requestBody, null, new Object[]{msgReportType, isAckList});
    }
}
