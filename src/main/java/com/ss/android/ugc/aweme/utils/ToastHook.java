/*
 * On API 25, replaces the Handler inside a Toast's private TN object so that a
 * WindowManager.BadTokenException during dispatch is logged instead of thrown. The static block
 * finds the mTN and mHandler fields once. hook swaps the handler for a ToastHandlerWrapper that
 * delegates to the original. showToast, the UIUtils.ToastHook entry point, builds, hooks and shows
 * the toast on API 25 and returns false on other versions.
 */
package com.ss.android.ugc.aweme.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import com.bytedance.common.utility.ICustomToast;
import com.bytedance.common.utility.UIUtils;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.lang.reflect.Field;

/**
 * 在 API 25 上替换 Toast 内部的 Handler，捕获 BadTokenException
 */
public class ToastHook implements UIUtils.ToastHook {
    /**
     * Reflective handles set once by the static block; they stay null if the lookup fails, and
     * hook then fails inside its own try.
     */
    private static Field mFieldTn;
    private static Field mFieldHandler;

    static {
        // 得到类的成员变量mTN和mHandler
        try {
            mFieldTn = Toast.class.getDeclaredField("mTN");
            mFieldTn.setAccessible(true);
            // mHandler is looked up on the declared type of mTN, not on Toast itself.
            mFieldHandler = mFieldTn.getType().getDeclaredField("mHandler");
            mFieldHandler.setAccessible(true);
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    public static void hook(Toast toast) {
        try {
            // TN is read first and then its current handler, so the wrapper delegates to the
            // handler the toast was created with.
            Object tn = mFieldTn.get(toast);
            Handler preHandler = (Handler) mFieldHandler.get(tn);
            // 用自定义类替换系统原来的Handler,Hook
            mFieldHandler.set(tn, new ToastHandlerWrapper(preHandler));
        } catch (Exception e) {
            // Hook失败也不会影响Toast的正常显示
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    public boolean showToast(Context context, int label, CharSequence text, long duration,
                             int showMode) {
        // Contexts implementing ICustomToast keep their own toast, and false hands control back to
        // the caller.
        if (context instanceof ICustomToast) {
            //允许自定义的 toast
            return false;
        }
        if (Build.VERSION.SDK_INT == 25) {
            // duration is cast to int for makeText, which expects Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, text, (int) duration);
            hook(toast);
            toast.show();
            return true;
        }
        return false;
    }

    public static class ToastHandlerWrapper extends Handler {
        private Handler impl;

        public ToastHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void handleMessage(Message msg) {
            // Each message goes to the original handler's handleMessage, so the toast behaves as
            // before.
            impl.handleMessage(msg);
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage reaches handleMessage above; only BadTokenException is
                // caught, and any other exception still propagates.
                super.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException e) {
                CrashlyticsWrapper.logException(e);
                e.printStackTrace();
            }
        }
    }
}
