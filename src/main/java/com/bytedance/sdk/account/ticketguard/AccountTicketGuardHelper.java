/*
 * Wires the account SDK into the ticket guard framework through one shared init parameter. That
 * parameter bundles a network adapter, a monitor and a logger. The monitor stamps the token config
 * version onto each event before forwarding it to TTTokenMonitor. The logger routes messages to
 * AccountLog by priority. Both init methods first run TicketGuardSettingsInit and then pass that
 * same parameter to TicketGuardFramework. initTicketGuard also supplies the event config and an
 * app-foreground provider to TicketGuardEventHelper.
 */
package com.bytedance.sdk.account.ticketguard;

import android.content.Context;
import android.util.Log;

import com.bytedance.android.sdk.bdticketguard.ILogger;
import com.bytedance.android.sdk.bdticketguard.IMonitor;
import com.bytedance.android.sdk.bdticketguard.INetwork;
import com.bytedance.android.sdk.bdticketguard.ITicketGuardLogger;
import com.bytedance.android.sdk.bdticketguard.TicketGuardEventHelper;
import com.bytedance.android.sdk.bdticketguard.TicketGuardFramework;
import com.bytedance.android.sdk.bdticketguard.TicketGuardInitParam;
import com.bytedance.sdk.account.log.AccountLog;
import com.bytedance.sdk.account.utils.ActivityStack;
import com.ss.android.account.TTAccountInit;
import com.ss.android.token.TTTokenMonitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountTicketGuardHelper {
    private static TicketGuardInitParam initParam;

    /**
     * The first call creates the instance and later calls return it, so initTicketInstance and
     * initTicketGuard share one network, monitor and logger.
     */
    private static TicketGuardInitParam getInitParam() {
        if (initParam != null) {
            return initParam;
        }
        initParam = new TicketGuardInitParamImpl();
        return initParam;
    }

    public static class TicketGuardInitParamImpl implements TicketGuardInitParam {
        private final INetwork network;

        private final IMonitor monitor;

        private final ILogger logger;

        public TicketGuardInitParamImpl() {
            this.network = new TicketGuardNetwork();
            // Events go through reportEvent rather than straight to TTTokenMonitor, so every
            // framework event carries the common params added in addCommonParams.
            this.monitor = (logTypeNew, jsonObject) -> reportEvent(logTypeNew, jsonObject);
            this.logger = new ITicketGuardLogger() {
                // Priorities follow android.util.Log: 4 = INFO, 5 = WARN, 6 = ERROR.
                @Override
                public void logWithLevel(int priority, String tag, String msg, Throwable throwable) {
                    // The stack-trace suffix is only built on the info and debug paths; warn and
                    // error hand the throwable to AccountLog unchanged.
                    String suffix = "";
                    // Any priority outside 4 to 6, for example 2 (VERBOSE) or 3 (DEBUG), falls
                    // through to AccountLog.debug, with the stack trace appended after a newline
                    // when a throwable is given.
                    if (priority != 4) {
                        if (priority != 5) {
                            if (priority != 6) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(msg);
                                if (throwable != null) {
                                    suffix = "\n" + Log.getStackTraceString(throwable);
                                }
                                stringBuilder.append(suffix);
                                AccountLog.debug(tag, stringBuilder.toString());
                                return;
                            }
                            AccountLog.error(tag, msg, throwable);
                            return;
                        }
                        AccountLog.warn(tag, msg, throwable);
                        return;
                    }
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(msg);
                    if (throwable != null) {
                        suffix = "\n" + Log.getStackTraceString(throwable);
                    }
                    stringBuilder2.append(suffix);
                    AccountLog.info(tag, stringBuilder2.toString());
                }
            };
        }

        @Override
        public ILogger getLogger() {
            return logger;
        }

        @Override
        public INetwork getNetwork() {
            return this.network;
        }

        @Override
        public Context getContext() {
            // The context is read from TTAccountInit's config on every call instead of being
            // stored, so it reflects whatever config is current at that moment.
            return TTAccountInit.getConfig().getApplicationContext();
        }

        @Override
        public IMonitor getMonitor() {
            return this.monitor;
        }

        private static void reportEvent(String event, JSONObject params) {
            // params is modified in place before it is sent, so the caller's JSONObject also gains
            // token_config_version.
            addCommonParams(params);
            TTTokenMonitor.onEvent(event, params);
        }
    }

    public static void addCommonParams(JSONObject jsonObject) {
        // A null object is skipped silently. If put fails, the error is logged and the event is
        // still reported without the field.
        if (jsonObject != null) {
            try {
                jsonObject.put("token_config_version", TokenGuardSettingManager.getTokenConfigVersion());
            } catch (JSONException e) {
                AccountLog.error("TicketGuardHelper", "addCommonParams error", e);
            }
        }
    }

    public static void initTicketInstance() throws JSONException {
        // Settings are initialised before the framework receives the init parameter; both init
        // methods keep this order.
        TicketGuardSettingsInit.Companion.init();
        TicketGuardFramework.initInstance(getInitParam());
    }

    public static void initTicketGuard(Context context, Function1<Boolean, Unit> function1) throws JSONException {
        TicketGuardSettingsInit.Companion.init();
        TicketGuardFramework.init(getInitParam(), function1);
        // The event config is read from TokenGuardSettingManager after the framework init call,
        // once TicketGuardSettingsInit has already run.
        TicketGuardEventHelper.Companion.setEventConfig(TokenGuardSettingManager.getEventConfig());
        TicketGuardEventHelper.Companion.setAppStateProvider(new Function0() {
            @Override
            public Object invoke() {
                // The provider stores no value; each invoke asks ActivityStack again for the
                // current foreground state.
                return isAppForeground();
            }

            public Boolean isAppForeground() {
                return ActivityStack.isAppForeground();
            }
        });
    }
}
