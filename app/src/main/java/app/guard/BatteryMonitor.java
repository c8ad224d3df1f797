package app.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.bytedance.sysoptimizer.ReceiverRegisterAnrOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterCrashOptimizer;
import com.bytedance.sysoptimizer.ReceiverRegisterLancet;

import java.util.ArrayList;

public final class BatteryMonitor {
    public ArrayList listeners;
    public Context context;

    public static BatteryMonitor instance;

    public BatteryMonitor(Context context) {
        this.context = null;
        this.listeners = new ArrayList();
        this.context = context;
    }

    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                if (instance == null) {
                    instance = new BatteryMonitor(context);
                }
            }
        }
        return instance;
    }

    public static Intent registerReceiverSafely(Context context,
                                                BroadcastReceiver br,
                                                IntentFilter filter) {
        if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
            ReceiverRegisterCrashOptimizer.doHWReceiverFix();
        }

        try {
            Intent sticky = null;
            if (ReceiverRegisterAnrOptimizer.isEnableScreenReceiverOptimize()
                    && filter != null
                    && ReceiverRegisterAnrOptimizer.hasScreenActions(filter)) {
                ReceiverRegisterAnrOptimizer.ResultWrapper result = ReceiverRegisterAnrOptimizer.handleScreenActionRegistration(
                        br, filter, 0, null, null, 2, context);
                switch (result.result) {
                    case 1:
                        sticky = context.registerReceiver(br, filter);
                        break;
                    case 2:
                        sticky = new Intent();
                        break;
                    case 3:
                        sticky = result.intent;
                        break;
                    default:
                        sticky = context.registerReceiver(br, filter);
                        break;
                }
            } else {
                if (ReceiverRegisterCrashOptimizer.doRegisterHandler()) {
                    ReceiverRegisterLancet.initHandler();
                    sticky = context.registerReceiver(br, filter, null, ReceiverRegisterLancet.sReceiverHandler);
                } else {
                    if (ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler() != null
                            && ReceiverRegisterCrashOptimizer.getReceiverRegisterHandler().needHookFilter(filter)) {
                        ReceiverRegisterLancet.initProxyHandler();
                        sticky = ContextCompat.registerReceiver(context, br, filter,
                                null, ReceiverRegisterLancet.sProxyHandler, 2);
                    } else {
                        sticky = context.registerReceiver(br, filter);
                    }
                }
            }
            return sticky;
        } catch (Exception e) {
            e.printStackTrace();
            if (ReceiverRegisterCrashOptimizer.fixedOpen()) {
                return ReceiverRegisterCrashOptimizer.registerReceiver(br, filter);
            } else {
                throw e;
            }
        }
    }

    public final int getBatteryPercent() {
        Intent intent = registerReceiverSafely(context, null,
                new IntentFilter(((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))));
        if (intent == null)
            return -1;
        int energy = intent.getIntExtra(
                (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]), -1);
        int maxCapacity = intent.getIntExtra(
                (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]), -1);
        return Math.round((100.0F * (((float) energy) / ((float) maxCapacity))) * 10.0F) / 10;
    }

    public final int getBatteryLevel() {
        Intent intent = registerReceiverSafely(context, null,
                new IntentFilter(((String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]))));
        if (intent == null)
            return -1;
        return intent.getIntExtra(
                (String) NativeBridge2.invoke(0x1000001, 0, 0, "", new byte[0]), -1);
    }
}
