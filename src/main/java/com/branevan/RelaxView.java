/*
 * Hosts one page in an Android FrameLayout by pairing a script runtime engine with a pluggable UI
 * renderer, and serves as the context proxy those parts query for page config, global state and
 * lifecycle, measure and system-info hooks. Construction runs initView, which registers the
 * activity, does one-time process setup, gets an engine either directly or through an async
 * factory callback guarded by a latch, and builds the renderer's content view. Work that needs the
 * engine goes through runWhenReady, which queues it in pendingTasks until bindRelaxEngine wires
 * the engine to the renderer, debug proxy and timing tracker and drains the queue. The load
 * methods bind any pending engine first, then evaluate script, bytecode or a template file between
 * the client's load-start and load-end hooks. onMeasure and onSizeChanged turn Android measure
 * specs into viewport sizes for the engine, and destroy tears everything down so that later queued
 * work is dropped.
 */
package com.branevan;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenlafen.relax.BuildConfig;
import com.branevan.devtoolwrapper.RelaxDebugProxy;
import com.branevan.embedding.LLog;
import com.branevan.embedding.RenderTimingTracker;
import com.branevan.embedding.module.ModuleManager;
import com.branevan.embedding.module.NativeModuleRegistry;
import com.branevan.loader.DefaultResourceLoader;
import com.branevan.loader.RelaxLibraryLoader;
import com.branevan.runtime.gen.GlobalState;
import com.branevan.runtime.gen.IContextProxy;
import com.branevan.runtime.gen.LifecyclePhaseKey;
import com.branevan.runtime.gen.OnLifeCycleCallback;
import com.branevan.runtime.gen.OnMeasureCallback;
import com.branevan.runtime.gen.OnSystemInfoStateCallback;
import com.branevan.runtime.gen.PageConfig;
import com.branevan.timing.ITimingCollector;
import com.branevan.uirender.IUIRender;
import com.branevan.uirender.UIRenderRegistry;
import com.branevan.utils.RelaxClayInitHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Implements IContextProxy so the renderer and runtime can call back for page config, global state
 * and hooks; getTag is overridden to return a fixed string regardless of any tag set through
 * setTag.
 */
public class RelaxView extends FrameLayout implements IContextProxy {

  /**
   * Volatile because the async factory callback in initView writes it, and bindPendingEngine reads
   * it after waiting on the latch.
   */
  public volatile RelaxEngine engine;
  /**
   * -1 means no root size has been reported yet; onMeasure and setOnRootSizeChangedCallback treat
   * -1 as unknown, and the default rootSizeCallback fills both values from engine reports.
   */
  public int rootHeight = -1;
  public int rootWidth = -1;
  private String currentUrl;
  private KeyboardEvent keyboardEvent;
  private KeyboardEvent.KeyboardEventObserver keyboardObserver;
  private IUIRender uiRenderer;
  private ViewGroup contentView;
  /**
   * Passed to the engine factory and reported in getGlobalState; only the constructor taking a
   * pageScale argument changes it from 1.0.
   */
  private float pageScale = 1.0f;
  /**
   * When false, bindPendingEngine waits on engineReadyLatch and starts the worker before binding;
   * reloadAndInit reuses the value so a reload keeps the same creation mode.
   */
  private boolean autoCreateEngine = true;
  private ArrayList<OnSystemInfoStateCallback> systemInfoCallbacks =
      new ArrayList<OnSystemInfoStateCallback>();

  private OnMeasureCallback measureCallback;
  private OnLifeCycleCallback lifeCycleCallback;

  /**
   * Installed on the engine only inside bindRelaxEngine, so the engine keeps whichever callback is
   * held at bind time; this default only caches the size and ignores a report equal to the cached
   * one.
   */
  private OnRootSizeChangedCallback rootSizeCallback =
      new OnRootSizeChangedCallback() {
        @Override
        public void onRootSizeChanged(int width, int height) {
          if (rootWidth == width && rootHeight == height) {
            return;
          }
          rootWidth = width;
          rootHeight = height;
        }
      };

  /**
   * Handed to the renderer creator and to createView each time a renderer and content view are
   * built.
   */
  Object renderData = null;

  private RelaxViewClient viewClient;
  private RenderTimingTracker renderTimingTracker;

  private boolean engineRequested;
  /**
   * Set only at the end of bindRelaxEngine; once true, runWhenReady runs work immediately and
   * bindPendingEngine returns at once. destroy resets it so a later initView can bind again.
   */
  private volatile boolean engineBound;
  /**
   * FIFO queue of work submitted before binding; bindRelaxEngine runs and clears it, destroy nulls
   * it and initView creates a fresh list.
   */
  private List<Runnable> pendingTasks;
  /**
   * Count of one, created only for async engine creation and counted down when the factory
   * delivers the engine.
   */
  private CountDownLatch engineReadyLatch;

  /**
   * Guarded by the synchronized static initGlobal so process-wide setup runs at most once.
   */
  private static boolean globalInitialized;

  /**
   * The single listener sees each event before the children do; each member of the set sees it
   * after super.dispatchTouchEvent.
   */
  private OnDispatchTouchEventListener touchListener = null;
  private Set<OnDispatchTouchEventListener> touchListeners = null;

  private Map<String, Object> globalProps;

  private boolean destroyed;

  private RelaxDebugProxy debugProxy;

  private int measureSize;
  private boolean widthSpecExact;
  private boolean heightExact;
  private boolean heightAtMost;
  /**
   * widthSpecPresent and heightMode keep the modes from the last onMeasure so onSizeChanged can
   * pass them to the engine; both are 0 until the first measure.
   */
  private int widthSpecPresent;
  private int heightMode;
  private int resolvedWidth;
  private int resolvedHeight;
  private RuntimeType runtimeType = RuntimeType.RuntimeTypeNative;
  private long createStartTime;

  private RelaxPageConfig pageConfig;

  /**
   * Captured from RelaxEnv in every constructor before initView, because initView builds the
   * renderer through getRenderType.
   */
  private UIRenderRegistry.RenderType renderType = null;

  /**
   * Observers only: their return path is void and dispatchTouchEvent's result comes from the
   * superclass alone.
   */
  public interface OnDispatchTouchEventListener {

    public void onDispatchTouchEvent(MotionEvent event);
  }

  public interface OnRootSizeChangedCallback {
    public void onRootSizeChanged(int width, int height);
  }

  /**
   * Receives the result of callRTSFunction only when that result is non-null.
   */
  public interface CallRTSCallback {
    public void onResult(Object result);
  }

  /**
   * Receives the engine's timing snapshot, cast unchecked to a map of maps of longs.
   */
  public interface TimingInfoCallback {
    public void onTimingInfo(HashMap<String, HashMap<String, Long>> timing_info);
  }

  public String getCurrentUrl() {
    return currentUrl;
  }

  public KeyboardEvent getKeyboardEvent() {
    return keyboardEvent;
  }

  public RelaxViewClient getRelaxViewClient() {
    return this.viewClient;
  }

  public IUIRender getUIRenderer() {
    return uiRenderer;
  }

  /**
   * Each constructor sets pageConfig, pageScale, runtimeType and renderData before initView, since
   * initView hands them to the engine factory and the renderer; constructors without a config
   * leave pageConfig null, so getPageConfig reports both flags false and applyPageConfig is
   * skipped.
   */
  public RelaxView(Context context, Object renderData, boolean restart, boolean autoCreate,
      RelaxPageConfig pageConfig) {
    super(context);
    this.pageConfig = pageConfig;
    renderType = RelaxEnv.inst().renderType();
    this.renderData = renderData;
    initView(context, restart, autoCreate);
  }

  public RelaxView(Context context, boolean restart, boolean autoCreate) {
    super(context);
    renderType = RelaxEnv.inst().renderType();
    initView(context, restart, autoCreate);
  }

  /**
   * Unlike the shorter constructors, this one supplies a fresh RelaxPageConfig, so applyPageConfig
   * runs with that object's default flags.
   */
  public RelaxView(
      Context context, Object renderData, boolean restart, boolean autoCreateRuntimeContext) {
    super(context);
    pageConfig = new RelaxPageConfig();
    renderType = RelaxEnv.inst().renderType();
    this.renderData = renderData;
    initView(context, restart, autoCreateRuntimeContext);
  }

  public RelaxView(Context context, Object renderData) {
    super(context);
    renderType = RelaxEnv.inst().renderType();
    this.renderData = renderData;
    initView(context, true, true);
  }

  public RelaxView(Context context, RuntimeType runtimeType, Object renderData) {
    super(context);
    renderType = RelaxEnv.inst().renderType();
    this.runtimeType = runtimeType;
    this.renderData = renderData;
    initView(context, true, true);
  }

  public RelaxView(Context context, RuntimeType runtimeType, boolean restart, boolean autoCreate) {
    super(context);
    renderType = RelaxEnv.inst().renderType();
    this.runtimeType = runtimeType;
    initView(context, restart, autoCreate);
  }

  public RelaxView(
      Context context,
      Object renderData,
      RuntimeType runtimeType,
      boolean restart,
      boolean autoCreateRuntimeContext,
      RelaxPageConfig pageConfig) {
    super(context);
    this.pageConfig = pageConfig;
    renderType = RelaxEnv.inst().renderType();
    this.runtimeType = runtimeType;
    this.renderData = renderData;
    initView(context, restart, autoCreateRuntimeContext);
  }

  public RelaxView(
      Context context,
      Object renderData,
      RuntimeType runtimeType,
      float pageScale,
      boolean restart,
      boolean autoCreate,
      RelaxPageConfig pageConfig) {
    super(context);
    this.pageConfig = pageConfig;
    this.pageScale = pageScale;
    renderType = RelaxEnv.inst().renderType();
    this.runtimeType = runtimeType;
    this.renderData = renderData;
    initView(context, restart, autoCreate);
  }

  /**
   * The options argument is not used; callbacks run in registration order from
   * notifySystemInfoChanged when the configuration changes.
   */
  @Override
  public void addOnSystemInfoStateCallback(OnSystemInfoStateCallback callback, Object options) {
    systemInfoCallbacks.add(callback);
  }

  /**
   * Runs the work synchronously between the client's load hooks; if the work throws, onLoadEnd is
   * not reached.
   */
  public void runWithClientHooks(Runnable work) {
    if (this.viewClient != null) {
      this.viewClient.onLoadStart(this);
    }
    work.run();
    if (this.viewClient != null) {
      this.viewClient.onLoadEnd(this);
    }
  }

  /**
   * Always reports true; the actual binding happens in bindPendingEngine, which may block while an
   * async engine is still being created.
   */
  public boolean initRuntime() {
    bindPendingEngine();
    return true;
  }

  /**
   * Starts keyboard listening on the UI side if a KeyboardEvent exists and is not already
   * listening; installed as the renderer's keyboard listener by attachRenderView.
   */
  private void hideKeyboardOnRender() {
    if (keyboardEvent != null && !keyboardEvent.isListening()) {
      keyboardEvent.startListeningOnUi();
    }
  }

  /**
   * Same check-then-start as hideKeyboardOnRender, installed as the keyboard listener of the
   * renderer built in initView.
   */
  private void hideKeyboardOnAttach() {
    if (keyboardEvent != null && !keyboardEvent.isListening()) {
      keyboardEvent.startListeningOnUi();
    }
  }

  /**
   * Requires a non-null engine; bindPendingEngine calls it only after the async factory has
   * delivered one.
   */
  public void startRuntime() {
    engine.getWorker().start();
  }

  /**
   * No-op once bound. For async creation it blocks the calling thread until the factory callback
   * counts down the latch, then starts the worker; a directly created engine is bound without
   * starting the worker here. An interrupted wait prints the trace and skips binding, leaving
   * engineBound false so a later call waits again.
   */
  private void bindPendingEngine() {
    if (engineBound) return;
    try {
      if (!autoCreateEngine) {
        engineReadyLatch.await();
        startRuntime();
      }
      bindRelaxEngine(engine);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  @Override
  public Object getTag() {
    return "relaxview";
  }

  /**
   * Builds a new PageConfig on every call, copying the flatten and layout-only flags, or both
   * false when no page config was given.
   */
  @Override
  public PageConfig getPageConfig() {
    if (this.pageConfig == null) {
      return new PageConfig(/* enableFlatten= */ false, /* enableLayoutOnly= */ false);
    } else {
      return new PageConfig(
          this.pageConfig.isEnableFlatten(), this.pageConfig.isEnableLayoutOnly());
    }
  }

  /**
   * A null URL is replaced by an empty string before asking the engine; without an engine a new
   * empty map is returned.
   */
  public Map<String, Object> getSources() {
    if (engine != null) {
      String currentUrl = this.currentUrl;
      if (currentUrl == null) {
        currentUrl = "";
      }
      return engine.getInfo(currentUrl);
    }
    return new HashMap<String, Object>();
  }

  /**
   * Only the engine pause is deferred until binding; the renderer pause and the OnBackground
   * lifecycle call happen at once, so before binding the engine pauses later, when the queue
   * drains.
   */
  public void onEnterBackground() {
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            LLog.i("RelaxView onEnterBackground:" + toString());
            engine.onPause();
          }
        });
    if (uiRenderer != null) {
      uiRenderer.pauseRender();
    }
    if (lifeCycleCallback != null) {
      lifeCycleCallback.invoke(LifecyclePhaseKey.OnBackground.getValue());
    }
  }

  /**
   * Mirrors onEnterBackground: the engine resume waits for binding while the renderer resume and
   * OnForeground callback run immediately.
   */
  public void onEnterForeground() {
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            LLog.i("RelaxView onEnterForeground:" + toString());
            engine.onResume();
          }
        });
    if (uiRenderer != null) {
      uiRenderer.resumeRender();
    }
    if (lifeCycleCallback != null) {
      lifeCycleCallback.invoke(LifecyclePhaseKey.OnForeground.getValue());
    }
  }

  /**
   * destroy clears viewClient and globalProps, so both are saved first; the client is restored
   * before initView so onViewCreated reaches it, and the props are re-sent through setGlobalProps,
   * which queues until the new engine is bound. Lifecycle, measure and system-info callbacks are
   * not carried over, because destroy nulls them and initView recreates the system-info list
   * empty.
   */
  public void reloadAndInit() {
    RelaxViewClient viewClient = this.viewClient;
    Map<String, Object> props = this.globalProps;
    this.destroy();
    this.viewClient = viewClient;
    initView(this.getContext(), true, autoCreateEngine);
    this.setGlobalProps(props);
  }

  private void notifySystemInfoChanged() {
    // Notify system info
    if (systemInfoCallbacks != null && !systemInfoCallbacks.isEmpty()) {
      // One GlobalState is computed and shared by every callback; the null check covers a view
      // whose list was cleared by destroy.
      Object state = getGlobalState();
      for (OnSystemInfoStateCallback callback : systemInfoCallbacks) {
        callback.invoke(state);
      }
    }
  }

  /**
   * The renderType captured in the constructor wins; only when it is null do the build flags
   * decide, and every path that skips the FALLBACK_OFF branch returns the same default type.
   */
  private UIRenderRegistry.RenderType getRenderType() {
    if (renderType != null) {
      return renderType;
    }
    if (BuildConfig.FLAG_OFF) {
      if (BuildConfig.DEFAULT_OFF) {
        return UIRenderRegistry.RenderType.CLAY;
      }
      if (BuildConfig.FALLBACK_OFF) {
        return UIRenderRegistry.RenderType.LYNX_UI;
      }
    }
    return UIRenderRegistry.RenderType.CLAY;
  }

  @Override
  public Object getGlobalState() {
    // Screen sizes are converted to dp by dividing pixels by density, e.g. 1080 px at density 2.75
    // gives about 392.7 dp; dark mode is true only when the night bits of uiMode equal
    // UI_MODE_NIGHT_YES.
    Resources resources = getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    return new GlobalState(
        // Width in dp.
        metrics.widthPixels / metrics.density,
        // Height in dp.
        metrics.heightPixels / metrics.density,
        // Rendering width.
        0.0,
        // Rendering Height.
        0.0,
        // Pixel size density.
        metrics.density,
        // Page scale.
        pageScale,
        // Current DarkMode.
        (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES,
        // OS name.
        "android",
        "");
  }

  /**
   * Discards the current renderer and content view and builds fresh ones of the current render
   * type, wiring the keyboard listener, page config, activity, timing collector, view client and
   * engine handle before adding the view. Requires a non-null renderer and engine and an Activity
   * context; bindRelaxEngine schedules it with runOnRuntime.
   */
  public void attachRenderView() {
    // The old renderer is paused before it is dropped, and removeAllViews detaches its content
    // view before the new one is added.
    uiRenderer.pauseRender();
    uiRenderer = null;
    contentView = null;
    removeAllViews();
    Context ctx = getContext();
    RelaxView holder = this;
    uiRenderer =
        UIRenderRegistry.getCreator(getRenderType()).createRender(ctx, renderData);
    uiRenderer.setKeyboardListener(
        () -> {
          holder.hideKeyboardOnRender();
        });
    if (pageConfig != null) {
      uiRenderer.applyPageConfig(pageConfig);
    }
    uiRenderer.attachToActivity(ctx, (Activity) ctx);
    contentView =
        uiRenderer.createView(
            ctx,
            renderData,
            new ITimingCollector() {
              // Timings are dropped until a tracker exists, which bindRelaxEngine creates; the
              // sub-timestamp name is passed first and the timing key second.
              @Override
              public void recordTiming(String timing_map, long current, String sub_ts_name) {
                if (renderTimingTracker == null) {
                  return;
                }
                renderTimingTracker.addTiming(sub_ts_name, timing_map, current);
              }
            });
    if (uiRenderer != null) {
      uiRenderer.bindViewClient(viewClient, this);
    }
    // The renderer is pointed at the engine's worker so it renders that worker's output.
    uiRenderer.setNativeHandle(engine.getWorkerPointer());
    // Index -1 appends the view; the shared static params make it fill this layout.
    addView(contentView, -1, matchParentLayoutParams);
    if (viewClient != null) {
      viewClient.onRenderViewAttached(this);
    }
  }

  /**
   * Order matters: the activity is popped, destroyed is set so runWhenReady and updateLayoutBounds
   * drop new work, the keyboard is detached, the renderer is dropped, OnDestroy is delivered
   * before the lifecycle callback is cleared, and only then is the engine destroyed. The context
   * must be an Activity for the cast.
   */
  public void destroy() {
    LLog.i("RelaxView destroy: " + toString());
    Activity activity = (Activity) getContext();
    RelaxContainerActivityLifecycleManager.getInstance().popActivity(activity);
    destroyed = true;
    // The observer is removed before listening stops, so no keyboard event reaches fireEvent
    // during teardown.
    if (keyboardObserver != null) {
      keyboardEvent.removeObserver(keyboardObserver);
      keyboardObserver = null;
    }
    if (keyboardEvent != null && keyboardEvent.isListening()) {
      keyboardEvent.stopListeningOnUi();
    }
    if (uiRenderer != null) {
      uiRenderer.pauseRender();
      uiRenderer = null;
      viewClient = null;
      renderTimingTracker = null;
      contentView = null;
    }

    if (lifeCycleCallback != null) {
      lifeCycleCallback.invoke(LifecyclePhaseKey.OnDestroy.getValue());
    }

    if (engine != null) {
      if (engine.getRuntimeType() == RuntimeType.RuntimeTypeVM) {
        // Unregistration reads the runtime pointer from the engine, so it is done before
        // engine.destroy.
        NativeModuleRegistry.unregisterFunction(engine.getRuntimePointer(), "");
      }
      engine.destroy();
      // The debug proxy is destroyed only when an engine exists; engineBound is reset so a rebuilt
      // view can bind again.
      debugProxy.destroy();
      engine = null;
      engineBound = false;
    }
    removeAllViews();
    // runWhenReady checks destroyed before touching the list, so the null list is not reached
    // after destroy.
    pendingTasks = null;
    viewClient = null;
    globalProps = null;
    lifeCycleCallback = null;
    measureCallback = null;
    systemInfoCallbacks = null;
  }

  @Override
  public void setOnLifeCycleCallback(OnLifeCycleCallback callback) {
    lifeCycleCallback = callback;
  }

  public void setOnDispatchTouchEventListener(OnDispatchTouchEventListener callback) {
    touchListener = callback;
  }

  private void initDebugProxy(Context context) {
    debugProxy = new RelaxDebugProxy(context, this);
  }

  /**
   * Delegates with an empty package template URL; the flag check in the two-argument form makes
   * repeated calls no-ops.
   */
  public static synchronized void initGlobal(Context context) {
    initGlobal(context, "");
  }

  /**
   * The callback runs once the engine is bound; it is never invoked if binding never happens or
   * the view is destroyed first.
   */
  public void getAllTimingInfo(final TimingInfoCallback timingCallback) {
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            final Object snapshot = engine.getSnapshot();
            timingCallback.onTimingInfo((HashMap<String, HashMap<String, Long>>) snapshot);
          }
        });
  }

  /**
   * Deferred because the timing tracker exists only after bindRelaxEngine.
   */
  public void setExtraTiming(final RenderTimingTracker.ExtraTimingInfo extraTiming) {
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            renderTimingTracker.setExtraTiming(extraTiming);
          }
        });
  }

  /**
   * A null map is ignored and the previous props kept. The queued task reads the field when it
   * runs, so two calls before binding queue two tasks that both push the later map.
   */
  @Deprecated
  public void setGlobalProps(Map<String, Object> globalProps) {
    if (globalProps == null) {
      return;
    }
    this.globalProps = globalProps;
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            engine.getWorker().setGlobalProps(RelaxView.this.globalProps);
          }
        });
  }

  /**
   * Three outcomes: after destroy the work is dropped, once bound it runs synchronously on the
   * caller's thread, otherwise it is queued in FIFO order.
   */
  private void runWhenReady(Runnable runnable) {
    if (destroyed) {
      return;
    }
    if (engineBound) {
      runnable.run();
      return;
    }
    pendingTasks.add(runnable);
  }

  /**
   * System-info callbacks are notified first; the engine is told directly whenever it exists, even
   * before binding, otherwise the call is queued and runs after bindRelaxEngine has assigned the
   * engine.
   */
  @Override
  protected void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    notifySystemInfoChanged();
    if (engine != null) {
      engine.onConfigurationChanged(newConfig);
    } else {
      runWhenReady(
          new Runnable() {
            @Override
            public void run() {
              engine.onConfigurationChanged(newConfig);
            }
          });
    }
  }

  /**
   * Replays the cached size to the new callback at once when both dimensions are known; -1 for
   * either skips the replay. The engine keeps the callback it was given at bind time.
   */
  public void setOnRootSizeChangedCallback(OnRootSizeChangedCallback callback) {
    this.rootSizeCallback = callback;
    if (rootWidth == -1 || rootHeight == -1) {
      return;
    }
    if (callback != null) {
      callback.onRootSizeChanged(rootWidth, rootHeight);
    }
  }

  /**
   * The tracker update is deferred and reads viewClient when it runs, so the latest client wins;
   * the renderer is rebound immediately.
   */
  public void setRelaxViewClient(final RelaxViewClient client) {
    this.viewClient = client;
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            renderTimingTracker.setViewClient(viewClient);
          }
        });
    if (uiRenderer != null) {
      uiRenderer.bindViewClient(client, this);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (touchListener != null) {
      touchListener.onDispatchTouchEvent(ev);
    }
    boolean ret = super.dispatchTouchEvent(ev);
    if (touchListeners != null) {
      for (OnDispatchTouchEventListener listener : touchListeners) {
        listener.onDispatchTouchEvent(ev);
      }
    }
    return ret;
  }

  /**
   * Ignored when destroyed or given null; throws if an engine is already bound or no content view
   * exists. It applies page flags, installs the root-size callback, hands the worker to renderer
   * and debugger, creates the timing tracker, routes errors, schedules attachRenderView, requests
   * layout per frame, then drains queued work and marks the view bound.
   */
  public void bindRelaxEngine(RelaxEngine engine) {
    LLog.i("RelaxView bindRelaxEngine: " + toString());
    if (destroyed || engine == null) {
      return;
    }
    if (engineBound && this.engine != null) {
      throw new RuntimeException(
          "There is already an asynchronous engine construction running here. If you want to use"
              + " another independent engine instance, please create RelaxView with"
              + " autoCreateRuntimeContext = false!");
    }
    if (contentView == null) {
      throw new RuntimeException("There is no content view to bind!");
    }
    this.engine = engine;
    if (this.pageConfig != null) {
      this.engine.updateFlags(pageConfig.isEnableFlatten(), pageConfig.isEnableLayoutOnly());
    }
    this.engine.setRootSizeCallback(rootSizeCallback);
    uiRenderer.setNativeHandle(this.engine.getWorkerPointer());
    debugProxy.attachWorker(this.engine.getWorkerPointer());
    renderTimingTracker = new RenderTimingTracker(this);
    renderTimingTracker.bindEngine(this.engine);
    if (viewClient != null) {
      renderTimingTracker.setViewClient(viewClient);
    }
    // The two creation timestamps span from initView's start to binding, so a view created at time
    // t and bound 40 ms later records t and t+40.
    renderTimingTracker.addTiming("", "create_lynx_start", createStartTime);
    renderTimingTracker.addTiming("", "create_lynx_end", System.currentTimeMillis());

    // Errors go to the client and the debug proxy; the viewClient field is read at error time, so
    // a client set later still receives them.
    this.engine
        .getWorker()
        .setErrorReceiver(
            new RelaxErrorReceiver() {
              @Override
              public void onError(RelaxError error) {
                if (viewClient != null) {
                  viewClient.onReceivedError(RelaxView.this, error);
                }
                if (debugProxy != null) {
                  debugProxy.onError(error);
                }
              }
            });

    this.engine.runOnRuntime(
        new Runnable() {
          @Override
          public void run() {
            attachRenderView();
          }
        });
    // Each frame the engine requests triggers requestLayout, which in turn drives onMeasure with
    // the engine's converted sizes.
    this.engine.submitFrame(
        new RelaxRequestFrame() {
          @Override
          public void onFrameRequested() {
            requestLayout();
          }
        });
    // Queued tasks run in submission order on the thread calling bindRelaxEngine; the queue is
    // then cleared and the flag set so later calls run directly.
    for (Runnable task : pendingTasks) {
      task.run();
    }
    pendingTasks.clear();
    engineBound = true;
  }

  /**
   * Applied only to the renderer present at call time; nothing is stored for a renderer built
   * later.
   */
  public void setRedirectListener(DefaultResourceLoader.RedirectListener redirectListener) {
    if (uiRenderer != null) {
      uiRenderer.setRedirectListener(redirectListener);
    }
  }

  @Override
  public void setOnMeasureCallback(OnMeasureCallback callback) {
    measureCallback = callback;
  }

  /**
   * Calls without a callback, so the function's result is discarded.
   */
  public void callRTSFunction(String functionName, Object arg0) {
    callRTSFunction(functionName, arg0, null);
  }

  /**
   * Binding first guarantees the engine exists, since evaluateBytecode uses it directly rather
   * than through runWhenReady.
   */
  public boolean loadBytecode(byte[] bytecode, String templateUrl) {
    bindPendingEngine();
    return evaluateBytecode(bytecode, templateUrl);
  }

  public boolean loadScript(String source, String url) {
    bindPendingEngine();
    return evaluateScript(source, url);
  }

  /**
   * Listener registration waits for binding; listeners added before that are attached when the
   * queue drains.
   */
  public void addEventListener(final String eventName, final RelaxEventListener eventListener) {
    this.runWhenReady(
        new Runnable() {
          public void run() {
            engine.getWorker().addEventListener(eventName, eventListener);
          }
        });
  }

  /**
   * Used by the keyboard observer as well, so keyboard events raised before binding are queued and
   * fired later.
   */
  public void fireEvent(final String eventName, final Object eventDetail) {
    this.runWhenReady(
        new Runnable() {
          public void run() {
            engine.getWorker().fireEvent(eventName, eventDetail);
          }
        });
  }

  public boolean loadFile(byte[] tasmData, String url) {
    bindPendingEngine();
    return innerLoadFile(tasmData, url, null);
  }

  /**
   * Registration uses the engine's runtime pointer, so it waits until binding.
   */
  public void registerBridgeModule(final String moduleName, final Object module) {
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            NativeModuleRegistry.registerObject(engine.getRuntimePointer(), moduleName, module);
          }
        });
  }

  public void removeEventListener(
      final String eventName, final RelaxEventListener eventListener) {
    this.runWhenReady(
        new Runnable() {
          public void run() {
            engine.getWorker().removeEventListener(eventName, eventListener);
          }
        });
  }

  /**
   * Stores the URL for getSources, surrounds the worker call with client hooks and tells the debug
   * proxy a load began; the worker's result is returned as is.
   */
  private boolean evaluateScript(String source, String url) {
    this.currentUrl = url;
    if (this.viewClient != null) {
      this.viewClient.onLoadStart(this);
    }
    debugProxy.onLoadStart();
    boolean ret = this.engine.getWorker().evaluateScript(source, url);
    if (this.viewClient != null) {
      this.viewClient.onLoadEnd(this);
    }
    return ret;
  }

  private boolean evaluateBytecode(byte[] source, String url) {
    this.currentUrl = url;
    if (this.viewClient != null) {
      this.viewClient.onLoadStart(this);
    }
    debugProxy.onLoadStart();
    boolean ret = this.engine.getWorker().evaluateBytecode(source, url);
    if (this.viewClient != null) {
      this.viewClient.onLoadEnd(this);
    }
    return ret;
  }

  /**
   * The flag is set before the work, so a failure partway through is not retried. Only
   * ModuleManager failures are caught and logged; failures in library loading or the other init
   * steps propagate.
   */
  public static synchronized void initGlobal(Context context, String packageTemplateUrl) {
    if (globalInitialized) {
      return;
    }
    globalInitialized = true;
    context.getApplicationContext();
    RelaxLibraryLoader.load();
    LLog.Initialize(context);

    RelaxClayInitHelper.init(context, packageTemplateUrl);

    try {
      ModuleManager.init();
    } catch (Throwable e) {
      LLog.e("ModuleManager init error: " + e);
    }
  }

  /**
   * A measure callback returning exactly two values overrides everything. Otherwise sizes start
   * from the cached root size, or 0 if unknown, then take parent sizes per mode; with an engine,
   * its converted parent sizes become exact specs, else the resolved sizes are used.
   */
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (destroyed) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    final int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    final int heightPixelsSize = MeasureSpec.getSize(heightMeasureSpec);

    final int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    final int widthPixelsSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightToUse = 0, widthToUse = 0;
    if (measureCallback != null) {
      ArrayList<Double> sizeFromCallback =
          measureCallback.invoke(
              widthPixelsSize,
              measureModeCode(widthMeasureSpecMode),
              heightPixelsSize,
              measureModeCode(heightMeasureSpecMode));
      // Values are truncated with intValue, e.g. [320.7, 480.2] measures exactly 320 by 480; a
      // list of any other length falls through.
      if (sizeFromCallback.size() == 2) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(sizeFromCallback.get(0).intValue(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(sizeFromCallback.get(1).intValue(), MeasureSpec.EXACTLY));
        return;
      }
    }
    if (rootHeight == -1) {
      heightToUse = 0;
    } else {
      heightToUse = rootHeight;
    }
    if (rootWidth == -1) {
      widthToUse = 0;
    } else {
      widthToUse = rootWidth;
    }
    // True for AT_MOST as well as EXACTLY, so any bounded width takes the parent's size.
    widthSpecExact = (widthMeasureSpecMode != MeasureSpec.UNSPECIFIED);
    heightExact = (heightMeasureSpecMode == MeasureSpec.EXACTLY);
    // AT_MOST takes the parent height only when the root height is unknown or larger; e.g. limit
    // 800 with root 1200 gives 800, while root 500 keeps 500.
    heightAtMost =
        ((heightMeasureSpecMode == MeasureSpec.AT_MOST)
            && ((rootHeight == -1) || (heightToUse > heightPixelsSize)));

    measureSize = heightPixelsSize;

    if (heightExact || heightAtMost) heightToUse = heightPixelsSize;

    if (widthSpecExact) widthToUse = widthPixelsSize;

    widthSpecPresent = (widthSpecExact ? 1 : 0);
    // Codes are 1 for EXACTLY, 2 for AT_MOST and 0 otherwise; the explicit exact check yields the
    // same code measureModeCode would.
    heightMode = heightExact ? 1 : measureModeCode(heightMeasureSpecMode);
    resolvedWidth = widthToUse;
    resolvedHeight = heightToUse;

    // Marks a size smaller than the root size as too small; in the 800 vs 1200 case the height
    // gets the TOO_SMALL bit.
    if (heightToUse < rootHeight) heightToUse |= View.MEASURED_STATE_TOO_SMALL;
    if (widthToUse < rootWidth) widthToUse |= View.MEASURED_STATE_TOO_SMALL;
    if (engine != null) {
      engine.setViewportSize(widthSpecPresent, heightMode);

      // The engine converts the raw parent sizes, not the resolved ones; a result of any length
      // other than two falls back to the resolved sizes.
      double[] coordinates =
          this.engine.convertCoordinates((double) widthPixelsSize, (double) heightPixelsSize);
      if (coordinates.length == 2) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec((int) coordinates[0], 1073741824),
            MeasureSpec.makeMeasureSpec((int) coordinates[1], 1073741824));
        return;
      }
    }

    // MEASURED_SIZE_MASK strips the TOO_SMALL bit again so only the size reaches makeMeasureSpec.
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(widthToUse & View.MEASURED_SIZE_MASK, 1073741824),
        MeasureSpec.makeMeasureSpec(heightToUse & View.MEASURED_SIZE_MASK, 1073741824));
  }

  /**
   * Maps Android measure modes to the engine's codes; any unknown mode maps to 0, like
   * UNSPECIFIED.
   */
  private int measureModeCode(final int measuerSpecMode) {
    switch (measuerSpecMode) {
      case MeasureSpec.EXACTLY:
        {
          return 1;
        }
      case MeasureSpec.AT_MOST:
        {
          return 2;
        }
      case MeasureSpec.UNSPECIFIED:
      default:
        {
          return 0;
        }
    }
  }

  public boolean loadFile(byte[] tasmData, String url, Map<String, Object> globalProps) {
    bindPendingEngine();
    return innerLoadFile(tasmData, url, globalProps);
  }

  /**
   * Runs once bound; a null result is never passed to the callback.
   */
  public void callRTSFunction(
      final String functionName, final Object arg0, final CallRTSCallback callback) {
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            Object ret = engine.getWorker().callFunction(functionName, arg0);
            if (ret != null && callback != null) {
              callback.onResult(ret);
            }
          }
        });
  }

  /**
   * One static params instance is shared by every content view this class adds.
   */
  private static ViewGroup.LayoutParams matchParentLayoutParams =
      new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

  /**
   * Expects a bound engine, which loadFile ensures. Non-null props go through setGlobalProps: when
   * bound they reach the worker synchronously before the file loads, otherwise they are queued.
   */
  public boolean innerLoadFile(
      byte[] tasmData, String url, Map<String, Object> globalProps) {
    this.currentUrl = url;
    if (this.viewClient != null) {
      this.viewClient.onLoadStart(RelaxView.this);
    }
    this.debugProxy.onLoadStart();
    if (globalProps != null) {
      this.setGlobalProps(globalProps);
    }
    boolean loaded = this.engine.getWorker().loadFile(tasmData, url);
    LLog.i("RelaxView loadFile finish: " + toString());
    if (this.viewClient != null) {
      this.viewClient.onLoadEnd(RelaxView.this);
    }
    return loaded;
  }

  /**
   * needsEngine comes from the constructors' restart flag. The debug proxy and global setup come
   * before engine creation, and a fresh pendingTasks list is made each time so a reload starts
   * with an empty queue.
   */
  private void initView(
      Context context, boolean needsEngine, boolean autoCreateRuntimeContext) {
    LLog.i("RelaxView init: " + toString());
    RelaxContainerActivityLifecycleManager.getInstance().pushActivity((Activity) context);
    createStartTime = System.currentTimeMillis();
    initDebugProxy(context);
    initGlobal(context.getApplicationContext());
    pendingTasks = new ArrayList<Runnable>();
    if (systemInfoCallbacks == null) {
      systemInfoCallbacks = new ArrayList<OnSystemInfoStateCallback>();
    }
    autoCreateEngine = autoCreateRuntimeContext;
    if (needsEngine) {
      engineRequested = true;
      // The direct path assigns the engine now; the async path leaves it null until the factory
      // callback, and bindPendingEngine waits on the latch.
      if (autoCreateRuntimeContext) {
        engine = RelaxEngineFactory.getInstance().createEngine(getContext(), runtimeType, pageScale);
      } else {
        engineReadyLatch = new CountDownLatch(1);
        RelaxEngineFactory.getInstance().createEngineAsync(getContext(), runtimeType, pageScale,
            new RelaxEngineFactory.RuntimeCreateCallback() {
              @Override
              public void onRuntimeCreated(RelaxEngine engine) {
                RelaxView.this.engine = engine;
                engineReadyLatch.countDown();
              }
            });
      }
    }
    keyboardEvent = new KeyboardEvent(getContext());
    RelaxView holder = this;
    uiRenderer = UIRenderRegistry.getCreator(getRenderType()).createRender(getContext(), renderData);
    uiRenderer.setKeyboardListener(
        () -> {
          holder.hideKeyboardOnAttach();
        });
    if (pageConfig != null) {
      uiRenderer.applyPageConfig(pageConfig);
    }
    uiRenderer.attachToActivity(context, (Activity) context);
    contentView =
        uiRenderer.createView(
            context,
            renderData,
            new ITimingCollector() {
              @Override
              public void recordTiming(String timing_map, long current, String sub_ts_name) {
                if (renderTimingTracker == null) {
                  return;
                }
                renderTimingTracker.addTiming(sub_ts_name, timing_map, current);
              }
            });

    // Keyboard changes become keyboardstatuschanged events through fireEvent, so they queue until
    // binding. Hidden is reported as height 0 with status off; shown at 840 px gives height and
    // compatHeight 840 with status on.
    keyboardObserver =
        new KeyboardEvent.KeyboardEventObserver() {
          private String eventName = "keyboardstatuschanged";

          @Override
          public void onKeyboardHidden() {
            RelaxView.this.fireEvent(eventName, buildEvent(0));
          }

          @Override
          public void onKeyboardShown(int height) {
            RelaxView.this.fireEvent(eventName, buildEvent(height));
          }

          private Map<String, Object> buildEvent(int height) {
            return Map.of(
                "type",
                eventName,
                "timestamp",
                System.currentTimeMillis(),
                "target",
                0,
                "currentTarget",
                0,
                "detail",
                Map.of("height", height, "compatHeight", height, "status", (height == 0) ? "off" : "on"));
          }
        };
    keyboardEvent.addObserver(keyboardObserver);
    addView(contentView, -1, matchParentLayoutParams);
    // During construction no client is set yet, so this reaches a client only when reloadAndInit
    // has restored one.
    if (viewClient != null) {
      viewClient.onViewCreated(RelaxView.this);
    }
    // Cleared last so a reloaded view accepts work through runWhenReady again.
    destroyed = false;
  }

  /**
   * The engine gets the new size with the modes cached by the last onMeasure, possibly after
   * binding, while the client is notified at once.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    updateLayoutBounds(w, widthSpecPresent, h, heightMode);
    if (viewClient != null) {
      viewClient.onSizeChanged(this, w, h);
    }
  }

  /**
   * Pixel sizes and mode codes are passed through unchanged; after destroy the call does nothing,
   * and before binding it is queued.
   */
  public void updateLayoutBounds(
      final int width, final int widthMode, final int height, final int heightMode) {
    if (destroyed) {
      return;
    }
    this.runWhenReady(
        new Runnable() {
          @Override
          public void run() {
            engine.setViewportBounds(width, widthMode, height, heightMode);
          }
        });
  }
}
