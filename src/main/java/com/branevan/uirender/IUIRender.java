/*
 * Contract for a pluggable UI renderer. It builds the view container, takes page config, client,
 * activity and keyboard listener, follows pause, resume and destroy, and exposes the UI and
 * shadow-node delegates.
 */
package com.branevan.uirender;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.branevan.KeyboardStatusEventStartCallback;
import com.branevan.RelaxPageConfig;
import com.branevan.RelaxView;
import com.branevan.RelaxViewClient;
import com.branevan.loader.DefaultResourceLoader;
import com.branevan.runtime.gen.IShadowNodeProxy;
import com.branevan.runtime.gen.IUIProxy;
import com.branevan.timing.ITimingCollector;

public interface IUIRender {
    /**
     * 创建一个拥有画面的容器
     */
    public ViewGroup createView(Context context, Object initData, ITimingCollector timingCollector);

    public void setNativeHandle(long nativeFragment);

    public void applyPageConfig(RelaxPageConfig relaxConfig);

    public void bindViewClient(RelaxViewClient relaxViewClient, RelaxView relaxView);

    public void setRedirectListener(DefaultResourceLoader.RedirectListener listener);

    public void attachToActivity(Context context, Activity activity);

    public void pauseRender();

    public void resumeRender();

    public void destroyRender();

    public void setKeyboardListener(KeyboardStatusEventStartCallback keyboardListener);

    /**
     * The two returned types are the ones UIProxy and ShadowNodeProxy take as delegates in their
     * constructors.
     */
    public IUIProxy getUIProxy();

    public IShadowNodeProxy getShadowNodeProxy();
}
