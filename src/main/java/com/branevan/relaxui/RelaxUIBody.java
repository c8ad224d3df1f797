/*
 * Android view that hosts a Lynx-based page and links it to a native body through a handle. The
 * constructor stores the page config and calls initBody, which creates the native handle, the
 * LynxContext, the UI owner, the touch dispatcher, the shadow-node owner and the layout and UI
 * proxies, in an order where later objects take earlier ones. bindRelaxEngine must follow
 * initBody: it creates the event proxy and hands the proxies' native pointers down. Measure,
 * layout, draw and touch events are routed to the UI owner and the touch dispatcher. destroyBody
 * tears everything down once, either from a direct call or from finalize.
 */
package com.branevan.relaxui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zenlafen.devtoolwrapper.LynxDevtool;
import com.zenlafen.react.bridge.JavaOnlyArray;
import com.zenlafen.tasm.LynxContextInitiator;
import com.zenlafen.tasm.LynxEnv;
import com.zenlafen.tasm.LynxTemplateRender;
import com.zenlafen.tasm.LynxViewClientGroup;
import com.zenlafen.tasm.PageConfig;
import com.zenlafen.tasm.ThreadStrategyForRendering;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.base.LynxPageLoadListener;
import com.zenlafen.tasm.behavior.BehaviorRegistry;
import com.zenlafen.tasm.behavior.ImageInterceptor;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.LynxUIOwner;
import com.zenlafen.tasm.behavior.TouchEventDispatcher;
import com.zenlafen.tasm.behavior.shadow.ChoreographerLayoutTick;
import com.zenlafen.tasm.behavior.shadow.LayoutTick;
import com.zenlafen.tasm.behavior.shadow.ViewLayoutTick;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIBody;
import com.zenlafen.tasm.behavior.ui.UIExposure;
import com.zenlafen.tasm.core.VSyncMonitor;
import com.zenlafen.tasm.utils.DisplayMetricsHolder;
import com.branevan.RelaxPageConfig;
import com.branevan.loader.DefaultResourceLoader;
import com.branevan.relaxui.envs.RelaxUIBuilder;
import com.branevan.relaxui.envs.RelaxUIEnv;
import com.branevan.relaxui.envs.UIRenderRelaxUI;
import com.branevan.relaxui.events.EventProxy;
import com.branevan.relaxui.events.RelaxEventEmitter;
import com.branevan.relaxui.list.RelaxListNodeInfoFetcher;
import com.branevan.timing.ITimingCollector;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import javax.xml.transform.Transformer;

import org.json.JSONObject;

public class RelaxUIBody extends UIBody.UIBodyView {

    //The total time spent by FirstMeasure.
    protected long firstMeasureTime = -1;
    //Timestamp rendering start.
    protected long createStartTime;
    //Timestamp Rendering end.
    protected long createEndTime;
    //Lynx Root UI Owner
    protected LynxUIOwner uiOwner;
    //Page config
    protected PageConfig pageConfig;

    /**
     * Created in initBody and set to null in releaseResources, so code that reads it after
     * destroyBody must check for null.
     */
    protected LynxContext lynxContext;
    /**
     * Weak reference to the same context, taken in initBody; releaseResources does not clear it.
     */
    protected WeakReference<LynxContext> contextRef;
    //Common component registration table.
    protected BehaviorRegistry behaviorRegistry;

    /**
     * Created only in bindRelaxEngine; until then global events from the context and from the
     * exposure callback are dropped by their null checks.
     */
    protected EventProxy eventProxy;
    protected UIProxy uiProxy;
    private LayoutProxy layoutProxy;
    private UIRenderRelaxUI renderRelaxUI;

    public LayoutProxy getLayoutProxy() {
        return layoutProxy;
    }

    protected UIRenderRelaxUI getRenderRelaxUI() {
        return renderRelaxUI;
    }

    public UIProxy getUIProxy() {
        return uiProxy;
    }

    private void createLayoutProxy() {
        layoutProxy = new LayoutProxy();
    }

    //LynxContext initailizer.
    protected final LynxContextInitiator contextInitiator = new LynxContextInitiator();
    //Lynx Client callback
    protected final LynxViewClientGroup viewClientGroup = new LynxViewClientGroup();
    /**
     * Fixed to ALL_ON_UI, so initBody always takes the ViewLayoutTick branch.
     */
    protected final ThreadStrategyForRendering threadStrategy = ThreadStrategyForRendering.ALL_ON_UI;
    //To communicate with Lynx DevTool.
    protected LynxDevtool devtool = null;
    //Collects timing records
    protected ITimingCollector timingCollector;
    //Callbacks related to Lynx's life cycle
    protected LynxPageLoadListener pageLoadListener;
    //Layout tick driven by this view
    protected ViewLayoutTick layoutTick;
    /**
     * Built in initBody with the same tick and layout proxy; destroyed and nulled in
     * releaseResources.
     */
    private RelaxShadowNodeOwner shadowNodeOwner;

    /**
     * 0 means no native body: it is set by nativeCreateRelaxUIBody in initBody and reset to 0 by
     * destroyBody, and the list scrolling methods skip their native call while it is 0.
     */
    private long nativeHandle = 0;

    /**
     * Set by the constructor before initBody runs, since initBody reads it to decide forced
     * asynchronous image requests.
     */
    private RelaxPageConfig relaxPageConfig;

    @Override
    protected void finalize() throws Throwable {
        // Tears the body down if the owner never called destroyBody; the destroyed flag turns a
        // second call into a no-op.
        destroyBody();
        super.finalize();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the root UI is detached here; the context, owners and native handle stay until
        // destroyBody, and onAttachedToWindow reattaches the same root UI.
        detachRootUI();
    }

    private void ensurePageConfig() {
        // The fallback comes from the shared RelaxUIEnv instance; initBody calls this first
        // because it hands pageConfig to the root UI and the context later on.
        if (pageConfig == null) {
            pageConfig = RelaxUIEnv.getInstance().getPageConfig();
        }
    }

    private void detachRootUI() {
        if (uiOwner == null) {
            return;
        }
        UIBody rootUI = uiOwner.getRootUI();
        if (rootUI != null) {
            rootUI.onDetach();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The root UI is notified before the context.
        final UIBody rootUI = uiOwner.getRootUI();
        if (rootUI != null) {
            rootUI.onAttach();
        }
        if (lynxContext != null) {
            lynxContext.onAttachedToWindow();
        }
    }

    boolean destroyed = false;

    public void destroyBody() {
        // Makes teardown run at most once, whether it comes from a direct call or from finalize.
        if (destroyed) {
            return;
        }
        // The root UI is detached before releaseResources destroys the UI owner, since
        // detachRootUI reaches the root UI through that owner.
        detachRootUI();
        onBodyReady();
        releaseResources();
        if (eventProxy != null) {
            eventProxy.release();
        }
        // Zeroing the handle after destroying the native body makes every guarded native call skip
        // from now on.
        if (nativeHandle != 0) {
            nativeDestroyRelaxUIBody(nativeHandle);
            nativeHandle = 0;
        }
        destroyed = true;
    }

    private void releaseResources() {
        // Exposure is cleared while lynxContext is still set; the field is nulled further down.
        if (lynxContext != null) {
            lynxContext.clearExposure();
            lynxContext.getExposure().setCallback(null);
        }
        if (timingCollector != null) {
            timingCollector = null;
        }
        if (shadowNodeOwner != null) {
            shadowNodeOwner.destroy();
            shadowNodeOwner = null;
        }
        // Clients receive an empty component set at teardown.
        viewClientGroup.onReportComponentInfo(new HashSet<String>());
        // The provider registry is cleared before the context reference is dropped on the next
        // line.
        if (lynxContext != null && lynxContext.getProviderRegistry() != null) {
            lynxContext.getProviderRegistry().clear();
        }
        lynxContext = null;
        if (uiOwner != null) {
            // The accessibility wrapper is shut down before the owner itself is destroyed.
            if (uiOwner.getRootUI() != null
                    && uiOwner.getRootUI().getLynxAccessibilityWrapper() != null) {
                uiOwner.getRootUI().getLynxAccessibilityWrapper().onDestroy();
            }
            uiOwner.destroy();
            uiOwner = null;
        }
        if (touchDispatcher != null) {
            touchDispatcher.destroy();
        }
    }

    public void setRenderRelaxUI(UIRenderRelaxUI renderRelaxUI) {
        this.renderRelaxUI = renderRelaxUI;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public void listScrollStopped(int index) {
        // Dropped while nativeHandle is 0, that is, before initBody or after destroyBody.
        if (nativeHandle != 0) {
            nativeListScrollStopped(nativeHandle, index);
        }
    }

    // The root view is focusable in touch mode only while it has no click listener.
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        setFocusableInTouchMode(onClickListener == null);
        super.setOnClickListener(onClickListener);
    }

    long lastMeaningfulPaint = 0L;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lynxContext != null) {
            lynxContext.onRootViewDraw(canvas);
        }
        // The current meaningful-paint timing is compared with the last value seen, so the
        // notification fires once per change: starting from 0, a first reading of 1500 records
        // 1500 and notifies, and later draws that read 1500 again do nothing.
        if (lastMeaningfulPaint != getMeaningfulPaintTiming()) {
            lastMeaningfulPaint = getMeaningfulPaintTiming();
            if (renderRelaxUI != null) {
                // This is only set through setRenderRelaxUI, so it may be null here.
                renderRelaxUI.onFirstDrawEnd();
            }
            nativeOnFirstDrawEnd(nativeHandle);

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            LLog.i("RelaxUIBody", "relaxuibody onInterceptTouchEvent, this: " + hashCode());
            return super.onInterceptTouchEvent(event);
        } catch (Throwable e) {
            // Any failure is swallowed and reported as not intercepting, leaving the event with
            // this view.
            return false;
        }
    }

    protected boolean touchInProgress = false;
    protected boolean touchEnabled = true;
    //Dispatches touch events to the UBody of Lynx.
    protected TouchEventDispatcher touchDispatcher;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            LLog.i("Lynx", "LynxView onTouchEvent, this: " + this.hashCode());
            if (touchDispatcher != null) {
                // The superclass sees the event unless the dispatcher blocks native handling and
                // the view has a parent; a view without a parent always passes it on.
                if (!touchDispatcher.blockNativeEvent(event) || getParent() == null) {
                    super.onTouchEvent(event);
                }
            }
            // Returns true even when the dispatcher is null, so this view claims every event that
            // reaches it unless something throws.
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        LLog.i("Lynx", "setVisibility:" + hashCode() + " " + visibility);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            LLog.i("RelaxUIBody", "LynxView dispatchTouchEvent, this: " + this.hashCode());

            int action = event.getAction();
            // A touch sequence begins at ACTION_DOWN; events arriving outside a sequence are not
            // given to the dispatcher.
            if (action == MotionEvent.ACTION_DOWN) {
                touchInProgress = true;
            }
            boolean handled = false;
            if (touchInProgress && touchDispatcher != null) {
                // The dispatcher decides first; the view goes on to normal dispatch only if the
                // dispatcher handled the event.
                handled = touchDispatcher.onTouchEvent(event, null);
                if (handled) {
                    // Stops ancestors from intercepting the rest of the gesture while the
                    // dispatcher blocks native handling.
                    if (touchDispatcher.blockNativeEvent(event) && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }
            // Cleared after dispatch, so the up or cancel event itself still reaches the
            // dispatcher.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touchInProgress = false;
            }

            if (handled) {
                // A slide the dispatcher consumes ends here; otherwise Android's normal child
                // dispatch runs.
                if (touchDispatcher != null && touchDispatcher.consumeSlideEvent(event)) {
                    return true;
                } else {
                    return super.dispatchTouchEvent(event);
                }
            }
        } catch (Throwable e) {
        }
        // Reached when the dispatcher did not handle the event or something threw; returning false
        // for ACTION_DOWN means Android sends this view no further events of that gesture.
        return false;
    }

    /**
     * Needs initBody to have run, since it uses lynxContext, uiProxy and layoutProxy without null
     * checks; the engine pointer and the native pointers of both proxies go to the native body in
     * one call.
     */
    public void bindRelaxEngine(long enginePtr) {
        eventProxy = new EventProxy(enginePtr);
        if (uiProxy != null) {
            uiProxy.bindEventProxy(eventProxy);
            uiProxy.setEventProxy(eventProxy);
        }
        // From here on, events emitted through the context go through the new event proxy.
        lynxContext.setEventEmitter(new RelaxEventEmitter(eventProxy));
        nativeBindRelaxEngine(nativeHandle, enginePtr, uiProxy.getNativePtr(),
                layoutProxy.getNativePtr());
    }

    public void setRedirectListener(DefaultResourceLoader.RedirectListener listener) {
        // Replaces the image interceptor that initBody installed, which was the client group.
        lynxContext.setImageInterceptor(new DefaultImageInterceptor(listener));
    }

    /**
     * Image interceptor whose URL rewriting is delegated to a redirect listener.
     */
    class DefaultImageInterceptor implements ImageInterceptor {
        private final DefaultResourceLoader.RedirectListener redirectListener;

        public DefaultImageInterceptor(DefaultResourceLoader.RedirectListener redirectListener) {
            this.redirectListener = redirectListener;
        }

        @Override
        public String shouldRedirectImageUrl(String url) {
            // Whatever the listener returns is used as the image URL.
            return redirectListener.redirect(url);
        }

        @Override
        public void loadImage(Context context, String key, String url, float width, float height,
                              Transformer transformer, CompletionHandler completionHandler) {

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureTime is a real timestamp only on the first pass, while firstMeasureTime is still
        // -1; later passes never read it.
        long measureTime = firstMeasureTime == -1 ? System.currentTimeMillis() : 0L;
        if (uiOwner == null) {
            // Returns before measuring while there is no UI owner, as after destroyBody.
            return;
        }
        // The UI owner measures the tree first, so the root width and height read below are
        // current.
        uiOwner.performMeasure();

        int width;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // For AT_MOST and UNSPECIFIED the root's own size is used; only EXACTLY takes the spec
        // size. Example: AT_MOST 500 with a root width of 320 measures 320.
        if (widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.UNSPECIFIED) {
            width = uiOwner.getRootWidth();
        } else {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }

        int height;
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            height = uiOwner.getRootHeight();
        } else {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        }

        // Set the total time spent by FirstMeasure
        if (firstMeasureTime == -1) {
            // Elapsed time of the first measure: starting at 1000 and arriving here at 1012 stores
            // 12, which also ends the -1 checks.
            firstMeasureTime = System.currentTimeMillis() - measureTime;
        }

        setMeasuredDimension(width, height);
    }


    /**
     * Records the specified timing with the timing collector.
     * Override this method for custom logging and reporting.
     *
     * @param timingTag   Timing Tag
     * @param timingStamp Timing Stamp
     * @param extraInfo   Extra info
     */
    protected void reportTiming(String timingTag, long timingStamp, String extraInfo) {
        // Requires a non-null collector; initBody calls this twice itself, so the collector passed
        // to initBody must not be null.
        timingCollector.recordTiming(timingTag, timingStamp, extraInfo);
    }

    /**
     * Callback for exceptions reported by the Lynx context.
     *
     * @param errorCode errorcode
     * @param ex        Exception.
     * @param cardData  Card data
     */
    protected void onException(int errorCode, Throwable ex, JSONObject cardData) {
        // Only a null exception is logged; other exceptions are ignored unless a subclass
        // overrides this.
        if (ex == null) {
            LLog.e("RelaxUIBody", "receive null exception");
        }
    }

    //Initialize lynx body
    public void initBody(
            final Context context,
            final RelaxUIBuilder builder,
            ITimingCollector timingCollector) {
        // Order matters: pageConfig is needed near the end of this method, the native handle is
        // created first, and the layout proxy must exist before the shadow-node owner is built.
        ensurePageConfig();
        nativeHandle = nativeCreateRelaxUIBody(this);
        this.timingCollector = timingCollector;
        createLayoutProxy();
        this.setFocusableInTouchMode(true);
        // VSync monitoring is bound to this context's window manager and to the UI thread
        // choreographer.
        VSyncMonitor
                .setCurrentWindowManager((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        VSyncMonitor.initUIThreadChoreographer();

        createStartTime = System.currentTimeMillis();

        behaviorRegistry = builder.getBehaviorRegistry();
        DisplayMetricsHolder.updateOrInitDisplayMetrics(context, null);
        DisplayMetrics displayMetrics = DisplayMetricsHolder.getScreenDisplayMetrics();

        lynxContext = new LynxContext(context, displayMetrics) {
            @Override
            public void runOnTasmThread(Runnable action) {
                // Runs the action inline on the calling thread instead of posting it.
                action.run();
            }

            @Override
            public void handleException(final Exception exception) {
                // Forwarded with a fixed error code and no card data.
                onException(990100, exception, null);
            }

            @Override
            public void onPageConfigDecoded(final PageConfig config) {
                super.onPageConfigDecoded(config);
                // Default handling runs first, then the body's stored pageConfig is handed to the
                // root UI.
                if (uiOwner != null && pageConfig != null) {
                    uiOwner.getRootUI().onPageConfigDecoded(pageConfig);
                }
            }

            @Override
            public void sendGlobalEvent(String name, JavaOnlyArray params) {
                if (eventProxy != null) {
                    eventProxy.sendGlobalEvent(name, params);
                }
            }

        };

        // Created before the gesture arena, the touch dispatcher and the proxies, which all take
        // this owner.
        uiOwner = new LynxUIOwner(lynxContext, behaviorRegistry, this);
        lynxContext.setLynxUIOwner(uiOwner);
        if (builder.getImageFetcher() != null) {
            lynxContext.setImageFetcher(builder.getImageFetcher());
        }
        this.uiOwner.initGestureArenaManager(lynxContext);
        touchDispatcher = new TouchEventDispatcher(uiOwner);
        lynxContext.setTouchEventDispatcher(touchDispatcher);
        contextRef = new WeakReference<LynxContext>(lynxContext);
        lynxContext.setBaseContext(context);
        lynxContext.setLynxViewClient(viewClientGroup);
        // The client group serves as the image interceptor until setRedirectListener replaces it.
        lynxContext.setImageInterceptor(viewClientGroup);
        lynxContext.setLayoutProxy(new RelaxContextLayoutDelegate());

        // Non-null here only because the constructor sets it before calling initBody.
        if (relaxPageConfig != null) {
            lynxContext.setForceImageAsyncRequest(relaxPageConfig.isForceImageAsyncRequest());
        }

        touchDispatcher.attachContext(lynxContext);
        touchDispatcher.setGestureArenaManager(uiOwner.getGestureArenaManager());

        this.uiOwner.attachUIBodyView(this);

        final LayoutTick tick;
        // Because the field is fixed to ALL_ON_UI, this branch always builds a ViewLayoutTick
        // driven by this view.
        if (threadStrategy == ThreadStrategyForRendering.ALL_ON_UI) {
            layoutTick = new ViewLayoutTick(this);
            tick = layoutTick;
        } else {
            tick = new ChoreographerLayoutTick(lynxContext);
        }
        // Built around the same client group, so page-load callbacks reach every client added to
        // it below.
        pageLoadListener = new RelaxPageLoadListener(viewClientGroup, devtool);

        shadowNodeOwner = new RelaxShadowNodeOwner(lynxContext, behaviorRegistry, layoutProxy, tick);
        if (layoutProxy != null) {
            // Links the layout proxy to both the shadow-node owner and the UI owner; the
            // shadow-node owner's triggerLayout calls back into this proxy.
            layoutProxy.setOwners(shadowNodeOwner, uiOwner);
        }
        lynxContext.setShadowNodeOwner(shadowNodeOwner);
        lynxContext.initUIExposure();
        lynxContext.getExposure().setCallback(new UIExposure.ICallBack() {
            @Override
            public LynxBaseUI findNode(int sign) {
                // Null after destroyBody, so lookups then return null.
                if (uiOwner != null) {
                    return uiOwner.getNode(sign);
                }
                return null;
            }

            @Override
            public void sendGlobalEvent(final String eventName, final JavaOnlyArray params) {
                if (eventProxy != null) {
                    eventProxy.sendGlobalEvent(eventName, params);
                }
            }

            @Override
            public boolean canSendGlobalEvent() {
                // Always allowed; events are still dropped while eventProxy is null.
                return true;
            }
        });
        if (uiOwner != null) {
            // The page config is applied to the root UI and then to the context once all owners
            // exist.
            uiOwner.getRootUI().onPageConfigDecoded(pageConfig);
            lynxContext.onPageConfigDecoded(pageConfig);
        }

        // Needs the UI owner and the context; bindRelaxEngine later attaches the event proxy to
        // it.
        uiProxy = new UIProxy(uiOwner, lynxContext);

        lynxContext.setListNodeInfoFetcher(new RelaxListNodeInfoFetcher(this));
        // register views, modules and render functions.
        contextInitiator.initLynxContext(lynxContext, builder);
        // Clients are added only after the context is wired, though the group is already its view
        // client and image interceptor.
        viewClientGroup.addClient(LynxEnv.inst().getLynxViewClient());
        viewClientGroup.addClient(new LynxTemplateRender.LogLynxViewClient());

        createEndTime = System.currentTimeMillis();
        // Start and end timestamps are reported as separate records, in that order.
        reportTiming("createLynxStart", createStartTime, null);
        reportTiming("createLynxEnd", createEndTime, null);
        onCreated();
    }

    private void onCreated() {

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Like onMeasure, this skips work while there is no UI owner.
        if (uiOwner == null) {
            return;
        }
        uiOwner.performLayout();
    }

    private native long nativeCreateRelaxUIBody(Object obj);

    private native void nativeDestroyRelaxUIBody(long enginePtr);

    private native void nativeBindRelaxEngine(long handle, long enginePtr, long uiProxyPtr,
                                              long layoutProxyPtr);

    private native void nativeOnFirstDrawEnd(long handle);

    public void onRenderReady() {

    }

    public void onBodyReady() {

    }

    /**
     * Stores the page config before initBody, because initBody reads it.
     */
    public RelaxUIBody(Context context,
                       RelaxUIBuilder builder,
                       ITimingCollector timingCollector,
                       RelaxPageConfig pageConfig) {
        super(context);
        relaxPageConfig = pageConfig;
        initBody(context, builder, timingCollector);
    }

    private native void nativeListScrollByListContainer(
            long enginePtr,
            int index,
            float x,
            float y,
            float max_x,
            float max_y
    );

    private native void nativeListScrollToPosition(
            long enginePtr,
            int index,
            int offset,
            float alignTo,
            int align,
            boolean smooth
    );

    private native void nativeListScrollStopped(long enginePtr, int index);

    public void listScrollByContainer(
            int index,
            float x,
            float y,
            float max_x,
            float max_y
    ) {
        // Skipped while the native handle is 0.
        if (nativeHandle != 0) {
            nativeListScrollByListContainer(nativeHandle, index, x, y, max_x, max_y);
        }
    }

    public void listScrollToPosition(
            int index,
            int offset,
            float alignTo,
            int align,
            boolean smooth
    ) {
        // Same guard as the other list calls.
        if (nativeHandle != 0) {
            nativeListScrollToPosition(nativeHandle, index, offset, alignTo, align, smooth);
        }
    }

}
