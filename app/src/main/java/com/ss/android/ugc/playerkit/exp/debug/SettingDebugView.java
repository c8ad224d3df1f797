/*
 * Holds a single process-wide settings debug panel: one FrameLayout root containing the searchable
 * list of settings and, stacked above it, the hidden edit overlay. Tapping a list row hands that
 * row's SettingShowData to the overlay. The list layout is the overlay's change listener, so edits
 * are reported back to it. getView returns the same root each time, first detaching it from any
 * earlier parent.
 */
package com.ss.android.ugc.playerkit.exp.debug;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ugc.playerkit.exp.PlayerSettingDebugCache;

import java.util.Map;

public class SettingDebugView {

    private static SettingDebugView instance;
    private FrameLayout root;
    private SettingListLayout listLayout;
    private SettingChangeView changeView;
    private final Context context;
    private final Map<String,Object> map;

    /**
     * Must run after listLayout is assigned, since that layout becomes the overlay's change
     * listener.
     */
    private SettingChangeView genChangeLayout(){
        SettingChangeView view = new SettingChangeView(context);
        view.setVisibility(View.GONE);
        view.setChangeListener(listLayout);
        return view;
    }

    private SettingListLayout genListLayout(){
        SettingListLayout layout = new SettingListLayout(context,map);
        // The lambda reads the changeView field only when a row is tapped, so it works even though
        // changeView is created after this layout.
        layout.setOnItemClickListener((parent, view, position, id) -> {
            SettingShowData item = ((SettingListAdapter)parent.getAdapter()).getItem(position);
            changeView.updateData(item);
        });
        return layout;
    }

    public View getView(){
        // A View can have only one parent, so detaching here lets the caller add root to a new
        // container without an IllegalStateException.
        ViewGroup parent = (ViewGroup) root.getParent();
        if (parent!=null){
            parent.removeView(root);
        }
        return root;
    }

    private void init(){
        // This guard keeps the views built only once per instance.
        if (root!=null){
            return;
        }
        root = new FrameLayout(context);
        root.setBackgroundColor(Color.WHITE);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1,-1);
        params.setMargins(100,200,100,200);
        root.setLayoutParams(params);
        // Once the host window goes away, root is detached from its parent so the singleton does not
        // keep that hierarchy alive. Posted, because a parent cannot drop a child while detaching it.
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    ViewGroup oldParent = (ViewGroup) root.getParent();
                    if (oldParent != null && !root.isAttachedToWindow()) {
                        oldParent.removeView(root);
                    }
                });
            }
        });

        listLayout = genListLayout();
        root.addView(listLayout);

        // Added after the list so the FrameLayout draws the overlay on top of it.
        changeView = genChangeLayout();
        root.addView(changeView);
    }

    public static SettingDebugView getInstance(Context context){
        if (instance==null){
            synchronized (SettingDebugView.class){
                if (instance==null){
                    instance = new SettingDebugView(context, PlayerSettingDebugCache.getMap());
                }
            }
        }
        return instance;
    }

    private SettingDebugView(Context context, Map<String, Object> map) {
        // The application context is kept so the long-lived singleton and its views do not hold on
        // to an Activity.
        this.context = context.getApplicationContext();
        this.map = map;
        init();
    }
}
