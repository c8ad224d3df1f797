/*
 * Demo screen that opens a server-sent-events stream with an SSEClient and shows each incoming
 * event both in a list and in a timestamped text log. Each button click checks the connected flag
 * and creates the client lazily through initClient. It then calls connectGet, which turns the JSON
 * body into query parameters, or connectPost, which sends it as a JSON body. The client reports
 * back through the SSEListener methods, which move onto the UI thread and update the status, log,
 * list and buttons. Only showConnected and showDisconnected change the connected flag, so a new
 * connection is refused until the close callback has run.
 */
package com.bytedance.dreamina.developer.sse.ui;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dreamina.R;
import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.libsse.core.SSEClient;
import com.mimenix.libsse.core.SSEConfig;
import com.mimenix.libsse.core.SSEEvent;
import com.mimenix.libsse.core.SSEListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SSE演示V2 Fragment
 * 展示libsse核心框架的连接功能，返回原始Event对象
 */
public class SSEDemoV2Fragment extends Fragment implements SSEListener {
    /**
     * Static hook checked at the start of the guarded methods; while it is null, each of them
     * simply runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // UI 组件
    private EditText urlInput;
    private EditText bodyInput;
    private Button connectButton;
    private Button postButton;
    private Button disconnectButton;
    private Button clearButton;
    private TextView statusView;
    private RecyclerView messageList;
    private TextView logView;
    private SSEMessageAdapter adapter;

    private SSEClient client;
    /**
     * True between the onConnected and onClosed callbacks; while it is set, both connect buttons
     * refuse to start a second stream.
     */
    private boolean connected = false;

    // 时间格式化
    private SimpleDateFormat timeFormat;

    public SSEDemoV2Fragment() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28734).a) {
            return;
        }
        // Formats log timestamps as 24-hour hour:minute:second in the device locale, for example
        // 14:05:09.
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(inflater, container, savedInstanceState, this, redirect, false, 28729);
            if (result.a) {
                return (View) result.b;
            }
        }
        // bindViews must run before bindClickListeners, because the listeners are attached to the
        // buttons that bindViews looks up.
        View view = inflater.inflate(R.layout.fragment_sse_demo_v2, container, false);
        bindViews(view);
        bindClickListeners();
        return view;
    }

    private void bindViews(View view) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 28728).a) {
            return;
        }
        urlInput = view.findViewById(R.id.url_input);
        bodyInput = view.findViewById(R.id.body_input);
        connectButton = view.findViewById(R.id.connect_button);
        postButton = view.findViewById(R.id.post_button);
        disconnectButton = view.findViewById(R.id.disconnect_button);
        clearButton = view.findViewById(R.id.clear_button);
        statusView = view.findViewById(R.id.status_view);
        messageList = view.findViewById(R.id.message_list);
        logView = view.findViewById(R.id.log_view);

        // 设置默认值
        urlInput.setText("https://stream.wikimedia.org/v2/stream/recentchange");
        bodyInput.setText("{\"chatId\":\"zi60ex7mg8\"}");

        // The adapter is created together with the views, so it exists before any event can be
        // shown or cleared.
        adapter = new SSEMessageAdapter();
        messageList.setAdapter(adapter);
    }

    private void bindClickListeners() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28731).a) {
            return;
        }
        connectButton.setOnClickListener(v -> onConnectClicked(v));
        postButton.setOnClickListener(v -> onPostClicked(v));
        disconnectButton.setOnClickListener(v -> onDisconnectClicked(v));
        clearButton.setOnClickListener(v -> onClearClicked(v));
    }

    private void initClient() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28733).a) {
            return;
        }
        // Runs on the first Connect or POST click that finds no client. The client is dropped on
        // manual disconnect, so the next click builds a new one and registers this fragment as its
        // only listener.
        SSEConfig config = new SSEConfig.Builder()
                .setConnectTimeout(300_000L)
                .setReadTimeout(300_000L)
                .setTotalTimeout(5_000L)
                .setRetryCount(5)
                .setReportEnabled(true)
                .build();

        client = new SSEClient(config);
        client.addListener(this);
    }

    /**
     * No UI change is made for the connecting stage; connectGet and connectPost have already set
     * the 正在连接 status before the request starts.
     */
    @Override
    public void onConnecting() {
    }

    @Override
    public void onConnected() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28730).a) {
            return;
        }
        // The client's callbacks may not run on the main thread, so UI work is posted to it. The
        // isAdded check skips that work once the fragment is detached, where requireActivity would
        // throw.
        if (isAdded()) {
            requireActivity().runOnUiThread(this::showConnected);
        }
    }

    @Override
    public void onEvent(@NonNull SSEEvent event) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(event, this, redirect, false, 28736).a) {
            return;
        }
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> showEvent(event));
        }
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(throwable, this, redirect, false, 28723).a) {
            return;
        }
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> showError(throwable));
        }
    }

    @Override
    public void onClosed() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28725).a) {
            return;
        }
        if (isAdded()) {
            requireActivity().runOnUiThread(this::showDisconnected);
        }
    }

    private void showEvent(SSEEvent event) {
        // 添加到适配器
        adapter.addEvent(event);

        String eventType = event.getEvent();
        // An SSE event without an event field has the default type, so a null or empty type is
        // logged as "message", matching the list row title.
        String eventDesc = (eventType == null || eventType.isEmpty()) ? "message" : eventType;
        appendLog("接收到" + eventDesc + "事件: " + event.getData());
    }

    private void showConnected() {
        // Connecting disables both connect buttons and enables Disconnect; showDisconnected
        // reverses all three.
        connected = true;
        setStatus("已连接", true);
        appendLog("SSE连接已建立");
        connectButton.setEnabled(false);
        postButton.setEnabled(false);
        disconnectButton.setEnabled(true);
    }

    private void showDisconnected() {
        connected = false;
        setStatus("已断开连接", false);
        appendLog("SSE连接已断开");
        connectButton.setEnabled(true);
        postButton.setEnabled(true);
        disconnectButton.setEnabled(false);
    }

    /**
     * An error changes only the status and the log; the connected flag and the buttons stay as
     * they are until onClosed runs.
     */
    private void showError(Throwable th) {
        setStatus("连接错误", false);
        appendLog("发生错误: " + th.getMessage());
    }

    private void onConnectClicked(View v) {
        if (connected) {
            appendLog("请先断开当前连接");
            return;
        }

        // The client is created after the connected check, so a repeat click while connected does
        // not build another client.
        if (client == null) {
            initClient();
        }

        String url = urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(requireContext(), "URL不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // For GET the body may be empty or not JSON; connectGet then fails to parse it and logs
        // 解析JSON参数失败 instead of connecting.
        String body = bodyInput.getText().toString().trim();
        connectGet(url, body);
    }

    private void onPostClicked(View v) {
        if (connected) {
            appendLog("请先断开当前连接");
            return;
        }

        if (client == null) {
            initClient();
        }

        String url = urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(requireContext(), "URL不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String body = bodyInput.getText().toString().trim();
        // POST requires a non-empty body that parses as a JSON object. It is checked here so the
        // user sees a toast before any status change, and connectPost parses it again to send it.
        if (TextUtils.isEmpty(body)) {
            Toast.makeText(requireContext(), "POST参数不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // 验证 JSON 格式
        try {
            new JSONObject(body);
        } catch (JSONException e) {
            Toast.makeText(requireContext(), "POST参数必须是有效的JSON格式", Toast.LENGTH_SHORT).show();
            appendLog("POST参数格式错误: " + e.getMessage());
            return;
        }

        connectPost(url, body);
    }

    private void onDisconnectClicked(View v) {
        // Closing also drops the client reference, so the next connect click runs initClient
        // again; the connected flag itself is reset only by the onClosed callback.
        if (client != null) {
            client.close();
            client = null;
            appendLog("手动断开连接");
        } else {
            appendLog("SSE客户端未初始化");
        }
    }

    private void onClearClicked(View v) {
        logView.setText("");
        adapter.clear();
    }

    private void connectGet(String url, String body) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(url, body, this, redirect, false, 28726).a) {
            return;
        }
        appendLog("使用GET方法连接: " + url);
        setStatus("正在连接...", true);

        try {
            JSONObject params = new JSONObject(body);
            StringBuilder sb = new StringBuilder(url);
            // Iterator.forEachRemaining needs API level N, so on older devices the URL is
            // requested without the body's parameters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                params.keys().forEachRemaining(k -> appendQuery(sb, url, params, k));
            }

            // GET sends no extra headers; the map is passed empty.
            Map<String, String> headers = new HashMap<>();

            client.connectWithHeaders(sb.toString(), "GET", headers);

        } catch (JSONException e) {
            appendLog("解析JSON参数失败: " + e.getMessage());
            setStatus("连接失败", false);
        }
    }

    private void connectPost(String url, String body) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(url, body, this, redirect, false, 28727).a) {
            return;
        }
        appendLog("使用POST方法连接: " + url);
        appendLog("POST参数: " + body);
        setStatus("正在连接...", true);

        // 使用SSEClient的POST方法，传递JSON body
        Map<String, String> headers = new HashMap<>();
        // These headers ask for an event stream, turn off caching and mark the request body as
        // JSON.
        headers.put("Accept", "text/event-stream");
        headers.put("Cache-Control", "no-cache");
        headers.put("Content-Type", "application/json");

        // 将JSON字符串转换为JSONObject
        try {
            // The body is parsed again because connectWithBody takes a JSONObject; onPostClicked
            // has already rejected any text that fails this parse.
            JSONObject jsonBody = new JSONObject(body);
            client.connectWithBody(url, "POST", headers, jsonBody);
        } catch (JSONException e) {
            appendLog("解析JSON参数失败: " + e.getMessage());
            setStatus("连接失败", false);
        }
    }

    // 第一个参数前用 "?"，之后的参数用 "&"
    private static void appendQuery(StringBuilder sb, String baseUrl, JSONObject params, String k) {
        sb.append(baseUrl.contains("?") || sb.length() > baseUrl.length() ? "&" : "?")
                .append(Uri.encode(k)).append("=").append(Uri.encode(params.optString(k, "")));
    }

    // ========== 工具方法 ==========
    private void setStatus(String status, boolean active) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(status, active, this, redirect, false, 28724).a) {
            return;
        }
        // statusView is null until bindViews has run, in which case the call does nothing. Blue
        // marks connecting or connected, and red marks disconnected or failed.
        if (statusView != null) {
            statusView.setText(status);
            statusView.setTextColor(active ? getResources().getColor(android.R.color.holo_blue_dark)
                    : getResources().getColor(android.R.color.holo_red_dark));
        }
    }

    private void appendLog(String message) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 28735).a) {
            return;
        }
        // logView's parent must be a ScrollView or the cast throws. The scroll is posted rather
        // than run at once, so the newly appended line is included when it scrolls to the bottom.
        if (logView != null) {
            String timestamp = timeFormat.format(new Date());
            logView.append("[" + timestamp + "] " + message + "\n");
            // 滚动到底部
            ScrollView scrollView = (ScrollView) logView.getParent();
            scrollView.post(() -> scrollToBottom(scrollView));
        }
    }

    private static void scrollToBottom(ScrollView scrollView) {
        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    @Override
    public void onDestroy() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 28732).a) {
            return;
        }
        // Closes the client and unregisters this fragment so no more callbacks reach it; the
        // client field is not cleared here.
        super.onDestroy();
        if (client != null) {
            client.close();
            client.removeListener(this);
        }
    }
}
