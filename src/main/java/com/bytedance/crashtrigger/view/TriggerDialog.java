/*
 * Shows a titleless activity that lists crash and ANR scenarios in an expandable list and fires
 * the chosen one. onCreate sets the layout and calls initView, which builds crashGroups (group
 * name mapped to label, mapped to crash class) and gives that same map to CrashTriggerAdapter. A
 * child click looks up the class at the clicked positions and closes the activity. About a second
 * later, CrashFactory creates and triggers that crash.
 */
package com.bytedance.crashtrigger.view;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;

import com.bytedance.crashtrigger.R;
import com.bytedance.crashtrigger.factory.CrashFactory;
import com.bytedance.crashtrigger.factory.crash.anr.BroaderANR;
import com.bytedance.crashtrigger.factory.crash.anr.InputEventANR;
import com.bytedance.crashtrigger.factory.crash.anr.ServiceANR;
import com.bytedance.crashtrigger.factory.crash.java.JavaCrash;
import com.bytedance.crashtrigger.factory.crash.java.JavaThreadCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeCTMapCTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeCTMapMTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeCTRegCTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeCTRegMTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeMTMapCTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeMTMapMTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeMTRegCTCrash;
import com.bytedance.crashtrigger.factory.crash.nativeC.NativeMTRegMTCrash;
import com.bytedance.crashtrigger.view.adapter.CrashTriggerAdapter;
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer;

public class TriggerDialog extends Activity {
    private ExpandableListView listView;
    /**
     * Positions index this map in ArrayMap order, which follows key hash codes, not insertion
     * order. The adapter reads the same map, so the labels shown and the classes triggered stay
     * aligned.
     */
    public ArrayMap<String, ArrayMap<String,Class>> crashGroups;

    private void initView() {
        listView = (ExpandableListView) this.findViewById(R.id.lv_crashes);
        // initData must run before the adapter is built, since the adapter keeps this map
        // reference.
        initData();
        CrashTriggerAdapter adapter = new CrashTriggerAdapter(this, crashGroups);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The posted task outlives finish() below: the activity starts closing first, and
                // the crash runs on the main thread about 1000 ms later, still using this
                // activity.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CrashFactory.createCrash(
                                crashGroups.valueAt(groupPosition)
                                        .valueAt(childPosition))
                                .trigger(TriggerDialog.this);
                    }
                },1000);
                TriggerDialog.this.finish();
                // Returning false tells the list view the click was not consumed.
                return false;
            }
        });
    }


    /**
     * Rebuilds crashGroups from scratch with three groups: two Java crashes, eight native crashes
     * (one per combination of the class-name parts), and three ANR kinds.
     */
    private void initData() {
        crashGroups = new ArrayMap<>();
        //init java crash child
        ArrayMap<String,Class> javaCrashChildren = new ArrayMap<>();
        javaCrashChildren.put("主线程-空指针", JavaCrash.class);
        javaCrashChildren.put("子线程-空指针", JavaThreadCrash.class);
        crashGroups.put("java_crash", javaCrashChildren);

        //init native crash child
        ArrayMap<String,Class> nativeCrashChildren = new ArrayMap<>();
        nativeCrashChildren.put("主线程-映射-主线程", NativeMTMapMTCrash.class);
        nativeCrashChildren.put("主线程-映射-子线程", NativeMTMapCTCrash.class);
        nativeCrashChildren.put("主线程-注册-主线程", NativeMTRegMTCrash.class);
        nativeCrashChildren.put("主线程-注册-子线程", NativeMTRegCTCrash.class);

        nativeCrashChildren.put("子线程-映射-主线程", NativeCTMapMTCrash.class);
        nativeCrashChildren.put("子线程-映射-子线程", NativeCTMapCTCrash.class);
        nativeCrashChildren.put("子线程-注册-主线程", NativeCTRegMTCrash.class);
        nativeCrashChildren.put("子线程-注册-子线程", NativeCTRegCTCrash.class);
        crashGroups.put("native_crash", nativeCrashChildren);

        //init ANR child
        ArrayMap<String,Class> anrChildren = new ArrayMap<>();
        anrChildren.put("输入事件", InputEventANR.class);
        anrChildren.put("广播", BroaderANR.class);
        anrChildren.put("服务", ServiceANR.class);
        crashGroups.put("ANR", anrChildren);
    }

    static {
        // Runs once when the class is initialized, before any instance exists; if the library is
        // missing, class init fails with UnsatisfiedLinkError.
        System.loadLibrary("break");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_trigger);
        initView();
    }


    @Override
    protected void onStop() {
        // The framework throws if onStop never reaches super.onStop, so flushDrawing makes that
        // call first.
        flushDrawing(this);
    }

    /**
     * Lets the static flushDrawing reach the superclass onStop, which it cannot call directly.
     */
    public void callSuperOnStop() {
        super.onStop();
    }

    /**
     * After the super call, and only when EnterTransitionCrashOptimizer has a context and the API
     * level is 21 or higher, dispatches a pre-draw pass on the decor view's tree. Any throwable
     * from that dispatch is caught and dropped.
     */
    public static void flushDrawing(TriggerDialog activity) {
        activity.callSuperOnStop();

        if (EnterTransitionCrashOptimizer.getContext() != null) {

            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    Window window = activity.getWindow();
                    //主动分发根View的 OnPreDraw 回调
                    window.getDecorView().getViewTreeObserver().dispatchOnPreDraw();
                } catch (Throwable ignore) {

                }
            }
        }
    }
}
