/*
 * Tracks whether the app is in the foreground and which activity is current, and forwards each
 * activity, fragment and app-level lifecycle change to AnchorManager as an anchor event.
 * initialize registers activity callbacks and a process-wide lifecycle observer. The activity
 * callbacks keep activityStack and the current and last activity name and hash up to date, and
 * register the fragment callbacks on each FragmentActivity. When the app goes to the background, a
 * delayed backgroundStateUpdater is posted on MonitorThread, and it is cancelled when the app
 * returns, so isBackgroundInvoked only turns true after the configured delay. Every AnchorManager
 * call made here is made while holding lock.
 */
package com.bytedance.helios.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.helios.api.consumer.Logger;
import com.bytedance.helios.api.consumer.Reporter;
import com.bytedance.helios.api.consumer.internal.ExceptionEvent;
import com.bytedance.helios.common.utils.MonitorThread;
import com.bytedance.helios.sdk.anchor.AnchorManager;
import com.bytedance.helios.sdk.consumer.ReportWrapper;
import com.bytedance.helios.sdk.utils.EventPermissionUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleMonitor {
    public static final String TAG = "LifecycleMonitor";
    private static final LifecycleMonitor INSTANCE = new LifecycleMonitor();
    private Application application;
    public final ActivityStack activityStack = new ActivityStack();
    /**
     * Held around every AnchorManager.onAnchorEvent call in this class, so anchor events raised
     * from different callbacks are handled one at a time; it is public, so other code can
     * synchronize on the same object.
     */
    public final Object lock = new Object();

    /**
     * Starts as true, so the app counts as foreground until the first process-level ON_STOP
     * arrives.
     */
    public final AtomicBoolean foreground = new AtomicBoolean(true);
    /**
     * Uses the literal string "null" rather than a null reference to mean no current activity;
     * onActivityStopped resets it to that string, and getCurrentActivityName tests for it.
     */
    public String activityName = "null";

    /**
     * Keeps the most recently recorded activity name even after the current one is cleared on
     * stop.
     */
    private String lastActivityName = "null";

    /**
     * 0 means no current activity; getActivityHash then falls back to lastActivityHash.
     */
    public int activityHash = 0;

    /**
     * Set only by backgroundStateUpdater after the background delay has passed, and cleared on
     * every app ON_START.
     */
    public final AtomicBoolean backgroundInvokeFlag = new AtomicBoolean(false);
    /**
     * The same instance is posted in onStopped and removed in onStarted; removeCallbacks only
     * cancels it because it is this exact Runnable object.
     */
    public final Runnable backgroundStateUpdater = new Runnable()
    {
        @Override
        public void run()
        {
            updateBackgroundInvokeFlag();
        }
    };

    public static LifecycleMonitor getInstance() {
        return INSTANCE;
    }

    //返回当前Activity名称，没有时返回"null"
    public String getActivityName() {
        return activityName;
    }

    /**
     * null while the app is in the foreground; set to the wall-clock time of the last
     * process-level ON_STOP.
     */
    public Long stopTimeMillis = null;

    public Long getStopTimeMillis() {
        return stopTimeMillis;
    }


    /**
     * 打印Activity栈
     * @return 打印Activity栈
     */
    public String dumpActivityStack() {
        return activityStack.toString();
    }

    /**
     *  是否处于前台
     * @return 是否处于前台
     */
    public boolean isForeground() {
        return foreground.get();
    }

    /**
     * 获取ActivityHash值
     * @return 获取Activity对象的Hash值
     */
    public int getActivityHash() {
        // After the current activity stops, activityHash is reset to 0, so this returns the hash
        // of the last recorded activity instead of 0.
        return activityHash == 0 ? lastActivityHash : activityHash;
    }

    /**
     * 获取当前Activity名称或最后一个处于前台的Activity
     * @return Activity名称或最后一个处于前台的Activity
     */
    public String getCurrentActivityName() {
        // Falls back to the last recorded activity only when the current name is the sentinel
        // string "null".
        return TextUtils.equals("null", activityName) ? lastActivityName : activityName;
    }

    /**
     * 是否后台调用api，进入后台后有一段延迟容错
     * @return 是否后台调用api，进入后台后有一段延迟容错
     */
    public boolean isBackgroundInvoked() {
        // Example with a 5000 ms background delay: a call 2 s after leaving the foreground returns
        // false, a call at 6 s returns true, and once ON_START fires it returns false again.
        return backgroundInvokeFlag.get() && !isForeground();
    }

    private void updateBackgroundInvokeFlag()
    {
        // Copies the current foreground state rather than setting true, so if the app came back
        // before this ran, the flag stays false.
        backgroundInvokeFlag.set(!isForeground());
            Logger.debug("Helios-Log-Page-State", "mBackgroundInvokeFlag=" + backgroundInvokeFlag);
    }

    private final Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            Logger.debug("Helios-Log-Page-State", activity + " onDestroyed");
            // Destroy is the only callback that removes the activity from activityStack; the
            // others add it together with the event just seen.
            activityStack.remove(activity);
            checkActivityResource(activity,"onActivityDestroy");

            if(activity instanceof FragmentActivity)
                ((FragmentActivity)activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentCallbacks);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Logger.debug("Helios-Log-Page-State", activity + " onPaused");
            activityStack.add(activity, Lifecycle.Event.ON_PAUSE);
            checkActivityResource(activity,"onActivityPause");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Logger.debug("Helios-Log-Page-State", activity + " onResumed");
            activityStack.add(activity, Lifecycle.Event.ON_RESUME);
            // Create, start and resume each record the activity as current; pause does not, so a
            // paused activity stays current until it stops.
            recordActivity(activity);
            checkActivityResource(activity,"onActivityResume");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Logger.debug("Helios-Log-Page-State", activity + " onStarted");
            activityStack.add(activity, Lifecycle.Event.ON_START);
            recordActivity(activity);
            checkActivityResource(activity,"onActivityStart");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Logger.debug("Helios-Log-Page-State", activity + " onStopped");
            activityStack.add(activity, Lifecycle.Event.ON_STOP);
            // Clears the current activity only if the stopped one is the recorded one. When A
            // opens B, B is created, started and resumed before A stops, so A's stop must not
            // clear B.
            if (LifecycleMonitor.this.activityHash == activity.hashCode()) {
                LifecycleMonitor.this.activityName = "null";
                LifecycleMonitor.this.activityHash = 0;
            }
            checkActivityResource(activity,"onActivityStop");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Logger.debug("Helios-Log-Page-State", activity + " onSaveInstanceState");
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Logger.debug("Helios-Log-Page-State", activity + " onCreated");
            activityStack.add(activity, Lifecycle.Event.ON_CREATE);
            recordActivity(activity);
            checkActivityResource(activity,"onActivityCreate");
            if(activity instanceof FragmentActivity)
                ((FragmentActivity)activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks,true);
        }
    };

    /**
     * Updates the current pair and the last pair together; only the current pair is cleared later
     * by onActivityStopped.
     */
    public void recordActivity(Activity activity) {
        activityName = activity.getClass().getName();
        activityHash = activity.hashCode();
        lastActivityName = activityName;
        lastActivityHash = activity.hashCode();
    }

    private int lastActivityHash = 0;

    private final LifecycleObserver lifecycleObserver = new LifecycleObserver() {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStarted() {
            // Cancels a pending background update, so returning to the foreground within the delay
            // never sets backgroundInvokeFlag.
            MonitorThread.getHandler().removeCallbacks(backgroundStateUpdater);
            foreground.set(true);
            backgroundInvokeFlag.set(false);
            stopTimeMillis = null;
            Logger.debug("Helios-Log-Page-State", "EnterForeground");
            synchronized (lock) {
                AnchorManager.onAnchorEvent("onAppForeground", (Object) null);
            }

            // Permissions are re-read on each return to the foreground, since the user may have
            // changed them while the app was in the background.
            EventPermissionUtils.INSTANCE.refreshPermissions();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStopped() {
            foreground.set(false);
            // The delay comes from the settings at the moment of each stop, so a settings change
            // applies to the next background transition.
            MonitorThread.getHandler().postDelayed(backgroundStateUpdater,
                HeliosEnvImpl.get().getSettings().getBackgroundDelayMillis());
            stopTimeMillis = System.currentTimeMillis();
            Logger.debug("Helios-Log-Page-State", "EnterBackground");
            synchronized (lock) {
                AnchorManager.onAnchorEvent("onAppBackground", (Object) null);
            }
        }
    };

    /**
     * Any exception during registration is reported as an ExceptionEvent and swallowed, which can
     * leave the monitor only partly registered.
     */
    public void initialize(Application application) {
        try {
            this.application = application;
            ActivityLifecycle.register(application, activityCallbacks);

            // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP
            // shortly after the last one stops, which is what drives the foreground flag.
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            lifecycle.addObserver(lifecycleObserver);
        } catch (Exception e) {
            Reporter.report(new ExceptionEvent(null, e, "label_lifecycle_monitor_initialize", null, false));
        }
    }

    /**
     * Passes the activity's class name as the anchor payload and reports how long the locked
     * anchor call took under "checkResource".
     */
    public void checkActivityResource(Activity activity,String anchor)
    {
        long start = System.currentTimeMillis();

        synchronized (lock) {
            AnchorManager.onAnchorEvent(anchor, activity.getClass().getName());
        }
        ReportWrapper.reportCostTime("checkResource",start);
    }

    /**
     * Unlike checkActivityResource, this passes the Fragment object itself as the payload, and
     * reports the time under "checkFragmentResource".
     */
    public void checkFragmentResource(Fragment fragment,String anchor)
    {
        long start = System.currentTimeMillis();

        synchronized (lock) {
            AnchorManager.onAnchorEvent(anchor, fragment);
        }

        ReportWrapper.reportCostTime("checkFragmentResource",start);
    }

    /**
     * A single instance is registered on every FragmentActivity; each fragment callback logs at
     * verbose level and then raises the matching anchor event.
     */
    private final FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks()
    {
        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            super.onFragmentDestroyed(fm, f);
            Logger.verbose("Helios-Log-Page-State", f + " onFragmentDestroyed");
            checkFragmentResource(f,"onFragmentDestroy");

        }

        @Override
        public void onFragmentPaused(FragmentManager fm, Fragment f) {
            super.onFragmentPaused(fm, f);
            Logger.verbose("Helios-Log-Page-State", f + " onFragmentPaused");
            checkFragmentResource(f,"onFragmentPause");
        }

        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {

            super.onFragmentResumed(fm, f);
            Logger.verbose("Helios-Log-Page-State", f + " onFragmentResumed");
            checkFragmentResource(f,"onFragmentResume");

        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            super.onFragmentStarted(fm, f);
            Logger.verbose("Helios-Log-Page-State", f + " onFragmentStarted");
            checkFragmentResource(f,"onFragmentStart");
        }

        @Override
        public void onFragmentStopped(FragmentManager fm, Fragment f) {
            super.onFragmentStopped(fm, f);
            Logger.verbose("Helios-Log-Page-State", f + " onFragmentStopped");
            checkFragmentResource(f,"onFragmentStop");

        }

        @Override
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
            super.onFragmentCreated(fm, f, savedInstanceState);

            Logger.verbose("Helios-Log-Page-State", f + " onFragmentCreated");

            checkFragmentResource(f,"onFragmentCreate");
        }
    };
}
