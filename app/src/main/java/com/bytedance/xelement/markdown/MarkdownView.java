/*
 * Renders a Markdown document carried by a MarkdownExtraBundle and handles taps, links and text
 * selection on it. Drawing happens either in one pass in onDraw or, when vsync animation is on,
 * through a RegionView for each document region and an ExtraContentView for each extra-content
 * item in the on-screen part of the view. bind moves the bundle onto the UI thread, registers this
 * view with the shadow node, and then rebuilds link exposure children, text marks and selection
 * state. In onTouchEvent, tap tracking runs first, then the document may claim the gesture, and
 * then, when selection is enabled, a long press starts a selection whose handles are dragged
 * afterwards. Selection indexes are capped at maxCharIndex, which the typewriter position also
 * moves.
 */
package com.bytedance.xelement.markdown;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.bytedance.xelement.markdown.tttext.IDrawerCallback;
import com.bytedance.xelement.markdown.tttext.MarkdownJavaCanvasHelper;
import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.tasm.base.TraceEvent;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.LynxUI;
import com.zenlafen.tasm.behavior.ui.utils.ViewHelper;
import com.zenlafen.tasm.behavior.ui.view.AndroidView;
import com.zenlafen.tasm.utils.UIThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class MarkdownView extends AndroidView implements IDrawerCallback {
  /**
   * Held weakly so this view does not keep the host UI alive. It is set in bindOnUiThread.
   */
  private WeakReference<LynxBaseUI> hostUi;
  private MarkdownExtraBundle bundle;
  /**
   * Touch-down point in document coordinates (offset already removed) and its time. tapPending is
   * cleared once the finger moves past the touch slop or is held longer than the long-press
   * timeout.
   */
  private float touchDownX;
  private float touchDownY;
  private long touchDownTime;
  private boolean tapPending;
  private static final int defaultSelectionColor = Color.argb(0x14, 0x1b, 0x7d, 0xf0);
  private static final int defaultHandleColor = Color.argb(0xff, 0x1b, 0x7d, 0xf0);
  /**
   * Direction reported with selectionchange events. Computed in normalizeSelection.
   */
  private boolean selectionForward = true;
  /**
   * Union of the selection rects built by setSelectionRange. dispatchDraw draws it only when it is
   * not empty, and clearSelection resets it.
   */
  private Path selectionPath = new Path();
  private Paint selectionPaint = new Paint();
  Canvas currentCanvas;

  /**
   * Selected char range, with -1 meaning none. After normalizeSelection, start is never greater
   * than end.
   */
  public int selectionStart = -1;
  public int selectionEnd = -1;
  /**
   * Normalized range saved by the last normalizeSelection, used there to decide the direction. It
   * is -1 before the first normalization.
   */
  private int anchorStart = -1;
  private int anchorEnd = -1;
  /**
   * Document-space bottom-left of the first selection rect and bottom-right of the last one, or
   * (-1, -1) when nothing is selected.
   */
  public final PointF startPoint = new PointF(-1, -1);
  public final PointF endPoint = new PointF(-1, -1);
  /**
   * Handle centres, offset from startPoint and endPoint by half the drawable size. They are
   * hit-tested with a 50 px radius and reported by getHandlesInfo.
   */
  private final PointF startHandlePosition = new PointF(-1, -1);
  private final PointF endHandlePosition = new PointF(-1, -1);
  private boolean textSelectionEnabled;
  public boolean hasSelection = false;
  /**
   * Loaded lazily on the first setSelectionRange call.
   */
  private Drawable startHandleDrawable;
  private Drawable endHandleDrawable;
  /**
   * Set when a down event lands near a handle of an existing selection. An action other than down,
   * move or up while it is set finishes the drag as a touch up.
   */
  private boolean touchingHandle = false;
  private boolean draggingEndHandle = false;
  public boolean draggingStartHandle = false;
  public CheckForLongPress longPressRunnable = null;

  private int selectionColor;
  private int handleTintColor;

  /**
   * Upper cap for char indexes returned by hit tests. bindOnUiThread and setTypewriterPosition set
   * it.
   */
  private int maxCharIndex = 0;

  /**
   * Both lists are re-applied to the document together by applyTextMarks.
   */
  private ReadableArray effects = null;
  private ReadableArray textMarkAttachments = null;

  /**
   * Exists only in vsync mode and holds the region and extra-content views.
   */
  private TextContainerView textContainer;
  /**
   * Translation between view and document coordinates: touch handling subtracts it and drawing
   * adds it.
   */
  private float offsetX = 0;
  private float offsetY = 0;
  /**
   * Number of characters revealed when regions draw in typewriter mode.
   */
  public int typewriterPosition = 0;

  /** Vsync Typewriter */
  private boolean vsyncAnimationEnabled = false;

  private Choreographer.FrameCallback frameCallback = null;
  /**
   * Last visible rect. Edge movements under 5 px compared with it skip region updates.
   */
  private RectF lastRectInScreen = new RectF();
  /**
   * Forces updateVisibleRegions to drop every child view and rebuild. bindOnUiThread sets it
   * because the old views belong to the previous bundle.
   */
  private boolean needsRegionRefresh = false;
  /**
   * Keyed by document region index, or by extra-content index in the second map.
   */
  private HashMap<Integer, RegionView> regionViews = new HashMap<>();
  private HashMap<Integer, ExtraContentView> extraContentViews = new HashMap<>();

  /**
   * Stops the frame callback and detaches the region container.
   */
  public void release() {
    removeTextContainer();
  }

  /**
   * Data that is not a MarkdownExtraBundle is ignored. The binding itself goes through
   * UIThreadUtils.runOnUiThreadImmediately.
   */
  public void bind(Object data, MarkdownUI view) {
    if (data instanceof MarkdownExtraBundle) {
      UIThreadUtils.runOnUiThreadImmediately(() -> bindOnUiThread(view, data));
    }
  }

  private void bindOnUiThread(MarkdownUI view, Object data) {
    hostUi = new WeakReference<>(view);
    this.bundle = (MarkdownExtraBundle) data;

    bundle.drawableCallback.attachView(this);

    // The shadow node is held weakly by the bundle, so the view is registered only while the node
    // is still alive.
    MarkdownShadowNode shadowNode = bundle.shadowNode.get();
    if (shadowNode != null) {
      shadowNode.setMarkdownView(this);
    }
    needsRegionRefresh = true;
    // The container must be attached first: setTypewriterPosition and updateVisibleRegions reach
    // textContainer and regionViews, and clearRegionViews dereferences the container.
    if (vsyncAnimationEnabled) {
      attachTextContainer();
      setTypewriterPosition(bundle.endOffset);
      updateVisibleRegions();
    } else {
      // A start offset of 0 makes the whole page selectable. Otherwise selection stops at
      // endOffset. Example: page count 120 with startOffset 0 gives 120; startOffset 1 with
      // endOffset 40 gives 40.
      maxCharIndex =
          bundle.startOffset == 0 ? bundle.document.getPageCharCount() : bundle.endOffset;
    }
    insertLinkExposureUIs();
    applyTextMarks();
    // An existing selection is cleared with a redraw and an event. Otherwise the fields are only
    // reset, silently.
    if (hasSelection) {
      clearSelection();
    } else {
      resetSelection();
    }
    invalidate();
  }

  /**
   * Called on ACTION_UP and ACTION_CANCEL so the next gesture starts fresh.
   */
  private void resetTouchState() {
    this.touchDownX = 0;
    this.touchDownY = 0;
    this.touchDownTime = 0;
    this.tapPending = false;
  }

  @Override
  public void cancelLongPress() {
    super.cancelLongPress();
    // Also removes this view's own pending long-press runnable, which the superclass does not know
    // about.
    if (longPressRunnable == null) return;
    removeCallbacks(longPressRunnable);
    longPressRunnable = null;
  }

  /**
   * Assumes textContainer exists. Both maps must be emptied together with the container, or
   * updateVisibleRegions would treat removed views as still shown.
   */
  protected void clearRegionViews() {
    textContainer.removeAllViews();
    regionViews.clear();
    extraContentViews.clear();
  }

  @Override
  public void invalidate() {
    super.invalidate();
    // In vsync mode the content is drawn by child views, so they are invalidated too.
    if (vsyncAnimationEnabled) {
      invalidateRegionViews();
    }
  }

  /**
   * Unlike clearSelection, this neither resets the path, redraws, cancels a long press nor sends
   * an event.
   */
  private void resetSelection() {
    anchorEnd = -1;
    anchorStart = -1;
    selectionEnd = -1;
    selectionStart = -1;
    touchingHandle = false;
    draggingStartHandle = false;
    draggingEndHandle = false;
    hasSelection = false;
    startPoint.set(-1, -1);
    endPoint.set(-1, -1);
  }

  private void applyTextMarks() {
    if (this.bundle != null) {
      // Clearing first means repeated setter calls replace the marks rather than add to them. Text
      // marks are added before effects. With no bundle yet, the stored arrays are applied at bind
      // time.
      this.bundle.document.clearTextMarkAttachment();
      this.bundle.document.addTextMarkAttachment(this.textMarkAttachments);
      this.bundle.document.addTextMarkAttachment(this.effects);
      invalidate();
    }
  }

  protected void removeTextContainer() {
    // Removing the callback and nulling the field also makes any frame already running in
    // onVsyncFrame return early.
    if (frameCallback != null) {
      Choreographer.getInstance().removeFrameCallback(frameCallback);
      frameCallback = null;
    }

    if (textContainer != null) {
      clearRegionViews();
      removeView(textContainer);
    }
  }

  public String getSelectedText() {
    // Needs a non-empty forward range. An unset or collapsed selection yields an empty string.
    if (selectionStart >= 0 && selectionEnd > 0 && selectionEnd > selectionStart) {
      return bundle.document.getContentByCharRange(selectionStart, selectionEnd);
    } else {
      return "";
    }
  }

  private void notifySelectionChange() {
    // Sent only when the shadow node has a selectionchange listener.
    if (bundle != null
        && MarkdownEventHelper.hasEvent(bundle.shadowNode.get(), "selectionchange")) {
      MarkdownEventHelper.sendSelectionChangeEvent(
          bundle.shadowNode.get(), selectionStart, selectionEnd, selectionForward);
    }
  }

  private void updateHandleDrawables() {
    // Both handles become handleSize squares. Tinting needs API 21. Running on every
    // setSelectionRange makes size and color setters take effect at the next range change.
    startHandleDrawable.setBounds(0, 0, handleSize, handleSize);
    endHandleDrawable.setBounds(0, 0, handleSize, handleSize);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      startHandleDrawable.setTint(handleTintColor);
      endHandleDrawable.setTint(handleTintColor);
    }
    selectionPaint.setColor(selectionColor);
  }

  private void normalizeSelection() {
    // With no anchor, direction comes from the raw order. Example: start 10, end 4 gives backward,
    // then 4..10. With anchors 4..10 and a drag to 4..12, anchorEnd 10 < 12 gives forward.
    if (anchorStart == -1) {
      selectionForward = selectionEnd > selectionStart;
    } else {
      selectionForward = anchorStart < selectionStart || anchorEnd < selectionEnd;
    }
    int start = Math.min(selectionStart, selectionEnd);
    int end = Math.max(selectionStart, selectionEnd);
    selectionStart = start;
    selectionEnd = end;
    anchorStart = start;
    anchorEnd = end;
    notifySelectionChange();
  }

  private void clearSelection() {
    // Stops a pending long press so it cannot recreate a selection after the clear.
    cancelLongPress();
    draggingStartHandle = false;
    draggingEndHandle = false;
    touchingHandle = false;
    startPoint.set(-1f, -1f);
    endPoint.set(-1f, -1f);
    selectionStart = -1;
    selectionEnd = -1;
    anchorStart = -1;
    anchorEnd = -1;
    selectionPath.reset();
    // The redraw and event fire only if a selection actually existed.
    if (hasSelection) {
      invalidate();
      notifySelectionChange();
    }
    hasSelection = false;
  }

  protected void attachTextContainer() {
    // Posted once. onVsyncFrame re-posts it each frame until it is removed.
    if (frameCallback == null) {
      frameCallback =
          new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
              onFrame(frameTimeNanos);
            }
          };
      Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    if (textContainer == null) {
      textContainer = new TextContainerView(getContext());
      addView(textContainer);
    } else {
      removeView(textContainer);
      addView(textContainer, 0);
    }
  }

  private void insertLinkExposureUIs() {
    LynxBaseUI ui = hostUi.get();
    if (ui == null) {
      return;
    }
    // Old exposure children are removed first so rebinding does not duplicate them. Each link key
    // then gets one child, appended at the end and registered in the exposure map.
    ui.removeChildrenExposureUI();
    if (bundle.links == null || bundle.links.isEmpty()) {
      return;
    }

    for (String str : bundle.links.keySet()) {
      MarkdownLinkExposureUI linkUI =
          new MarkdownLinkExposureUI(ui.getLynxContext(), bundle.links.get(str), str);
      ui.insertChild(linkUI, ui.getChildren().size());
      ui.getLynxContext()
          .addUIToExposedMap(linkUI, str, linkUI.getExposureData(), linkUI.getExposureOptions());
    }
  }

  private void applyChildVisibility() {
    LynxBaseUI ui = hostUi.get();
    if (ui == null) {
      return;
    }

    // Runs after onDraw refills visibleInlineViewIds: only children whose id was reported through
    // drawInlineView stay visible.
    for (LynxBaseUI child : ui.getChildren()) {
      if (!(child instanceof LynxUI)) {
        continue;
      }

      LynxUI lynxUI = (LynxUI) child;
      // Children with no id selector are always hidden.
      if (child.getIdSelector() != null && visibleInlineViewIds.contains(child.getIdSelector())) {
        if (!lynxUI.getVisibility()) {
          UIThreadUtils.runOnUiThreadImmediately(() -> makeVisible(lynxUI));
        }
      } else {
        if (lynxUI.getVisibility()) {
          UIThreadUtils.runOnUiThreadImmediately(() -> makeInvisible(lynxUI));
        }
      }
    }
  }

  private static void makeVisible(LynxUI lynxUI) {
    lynxUI.setVisibilityForView(View.VISIBLE);
  }

  private static void makeInvisible(LynxUI lynxUI) {
    lynxUI.setVisibilityForView(View.INVISIBLE);
  }

  private HashSet<String> visibleInlineViewIds;

  protected void refreshInlineViewVisibility() {
    String[] ids = null;
    // With start offset 0 all inline views up to the end are asked for. Otherwise only those
    // revealed up to typewriterPosition.
    if (bundle.startOffset == 0) {
      ids = bundle.document.getVisibleInlineViews(Integer.MAX_VALUE, true);
    } else {
      ids = bundle.document.getVisibleInlineViews(typewriterPosition, bundle.inline);
    }

    HashSet<String> visibleViews = new HashSet<>(Arrays.asList(ids));

    LynxBaseUI ui = hostUi.get();
    for (LynxBaseUI child : ui.getChildren()) {
      if (!(child instanceof LynxUI)) {
        continue;
      }

      LynxUI lynxUI = (LynxUI) child;
      if (visibleViews.contains(child.getIdSelector())) {
        lynxUI.setVisibilityForView(View.VISIBLE);
      } else {
        lynxUI.setVisibilityForView(View.INVISIBLE);
      }
    }
  }

  /**
   * Regions are updated before the shadow node gets its frame time. The callback is re-posted at
   * the end, and the chain stops once frameCallback is null or vsync is disabled.
   */
  protected void onVsyncFrame() {
    if (frameCallback == null || !vsyncAnimationEnabled) {
      return;
    }

    updateVisibleRegions();

    if (bundle != null) {
      MarkdownShadowNode shadowNode = bundle.shadowNode.get();
      if (shadowNode != null) {
        shadowNode.onDrawFrame(SystemClock.elapsedRealtime());
      }
    }

    Choreographer.getInstance().postFrameCallback(frameCallback);
  }

  protected void invalidateRegionViews() {
    for (View view : regionViews.values()) {
      view.invalidate();
    }
    for (View view : extraContentViews.values()) {
      view.invalidate();
    }
  }

  public ArrayList<Float>[] getHandlesInfo() {
    // Each entry is x, y and a 50 px radius that matches the hit radius in onTouchDown. Positions
    // are in document coordinates.
    if (!hasSelection) {
      return new ArrayList[0];
    }

    ArrayList<Float>[] res = new ArrayList[2];
    res[0] = new ArrayList<>();
    res[0].add(Float.valueOf(startHandlePosition.x));
    res[0].add(Float.valueOf(startHandlePosition.y));
    res[0].add(Float.valueOf(50));
    res[1] = new ArrayList<>();
    res[1].add(Float.valueOf(endHandlePosition.x));
    res[1].add(Float.valueOf(endHandlePosition.y));
    res[1].add(Float.valueOf(50));
    return res;
  }

  /**
   * Maps the root view's corners into this view's coordinates and clamps them to the view bounds,
   * giving the visible part in local coordinates. Example: a 1000 px tall view whose root top maps
   * to local y 300 and root bottom to 2300 gives top 300, bottom 1000. min and max keep the result
   * ordered whichever way the mapping goes.
   */
  protected RectF getViewRectInScreen() {
    View rootView = getRootView();
    float rw = rootView.getWidth();
    float rh = rootView.getHeight();
    PointF leftTop =
        ViewHelper.convertPointFromAncestorToDescendant(
            rootView, MarkdownView.this, new PointF(0, 0));
    PointF rightBottom =
        ViewHelper.convertPointFromAncestorToDescendant(
            rootView, MarkdownView.this, new PointF(rw, rh));

    float left = Math.max(0, Math.min(leftTop.x, rightBottom.x));
    float right = Math.min(getWidth(), Math.max(leftTop.x, rightBottom.x));
    float top = Math.max(0, Math.min(leftTop.y, rightBottom.y));
    float bottom = Math.min(getHeight(), Math.max(leftTop.y, rightBottom.y));

    return new RectF(left, top, right, bottom);
  }

  protected void updateVisibleRegions() {
    if (bundle == null || bundle.document == null) {
      return;
    }

    /** 滚动、键盘等机制会导致当前view不可见，此时需要把屏幕外的region等绘制&显示清理掉 */
    RectF rectInScreen = getViewRectInScreen();
    float dy = rectInScreen.top - lastRectInScreen.top;
    float dby = rectInScreen.bottom - lastRectInScreen.bottom;
    // Skips work while both edges have moved less than 5 px. Example: dy 3, dby -4 skips; dy 6
    // refreshes.
    if (dy < 5 && dby < 5 && dy > -5 && dby > -5 && !needsRegionRefresh) {
      /** avoid refresh too quick */
      return;
    }

    if (needsRegionRefresh) {
      needsRegionRefresh = false;
      clearRegionViews();
    }

    lastRectInScreen = rectInScreen;

    // The visible span is widened by 5 px on each side and shifted by offsetY. The result is an
    // inclusive index range, first to last.
    int[] showedReg =
        bundle.document.getShowedRegion(
            rectInScreen.top - 5 + this.offsetY, rectInScreen.bottom + 5 + this.offsetY);
    int regSize = bundle.document.getRegionCount();

    // Views are created for newly shown indexes and removed for hidden ones. Views already shown
    // are kept as they are, so rect changes only appear after a forced refresh.
    for (int i = 0; i < regSize; ++i) {
      RegionView reg = regionViews.get(i);
      if (i >= showedReg[0] && i <= showedReg[1]) {
        if (reg == null) {
          float[] rect = bundle.document.getRegionRect(i);
          reg = new RegionView(getContext(), bundle, this, i);
          // Edges are set directly because TextContainerView.onLayout does not position its
          // children.
          reg.setLeft((int) (rect[0] + offsetX));
          reg.setTop((int) (rect[1] + offsetY));
          reg.setRight((int) (rect[2] + offsetX));
          reg.setBottom((int) (rect[3] + offsetY));
          regionViews.put(i, reg);
          textContainer.addView(reg);
          reg.invalidate();
        }
      } else {
        if (reg != null) {
          textContainer.removeView(reg);
          regionViews.remove(i);
        }
      }
    }

    int[] showedExtra =
        bundle.document.getShowedExtraContent(
            rectInScreen.top - 5 + this.offsetY, rectInScreen.bottom + 5 + this.offsetY);
    int extraSize = bundle.document.getExtraContentCount();
    for (int i = 0; i < extraSize; ++i) {
      ExtraContentView extraView = extraContentViews.get(i);
      if (i >= showedExtra[0] && i <= showedExtra[1]) {
        if (extraView == null) {
          float[] rect = bundle.document.getExtraContentRect(i);
          extraView = new ExtraContentView(getContext(), bundle, i);
          extraView.setLeft((int) (rect[0] + offsetX));
          extraView.setTop((int) (rect[1] + offsetY));
          extraView.setRight((int) (rect[2] + offsetX));
          extraView.setBottom((int) (rect[3] + offsetY));
          extraContentViews.put(i, extraView);
          textContainer.addView(extraView);
          extraView.invalidate();
        }
      } else {
        if (extraView != null) {
          textContainer.removeView(extraView);
          extraContentViews.remove(i);
        }
      }
    }
  }

  private void onFrame(long frameTimeNanos) {
    this.onVsyncFrame();
  }

  /**
   * Draws one document region. Translating by the negated region origin maps document coordinates
   * onto this view. Full drawing is used when the start offset is 0; otherwise drawing is cut at
   * the owner's typewriterPosition.
   */
  private static class RegionView extends View implements IDrawerCallback {
    public int regionIndex = -1;
    public MarkdownExtraBundle bundle = null;
    public MarkdownView ownerView = null;
    protected MarkdownJavaCanvasHelper canvasHelper;

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (bundle == null) {
        return;
      }

      canvasHelper.setCanvas(canvas);
      float[] rect = bundle.document.getRegionRect(regionIndex);
      canvas.translate(-rect[0], -rect[1]);

      if (bundle.startOffset == 0) {
        bundle.document.drawRegion(canvasHelper, regionIndex);
      } else {
        bundle.document.drawTypewriterRegion(
            canvasHelper, regionIndex, ownerView.typewriterPosition, bundle.inline);
      }
    }

    public RegionView(Context context, MarkdownExtraBundle bundle, MarkdownView view, int index) {
      super(context);
      setWillNotDraw(false);
      ownerView = view;
      this.bundle = bundle;
      this.regionIndex = index;
      canvasHelper = new MarkdownJavaCanvasHelper(null, bundle.document.getResourceManager(), this);
    }

    @Override
    public void drawInlineView(MarkdownInlineViewRunDelegate delegate, Rect rect) {
      // Moves only the inline view whose tag equals the bundle's text value, and only when that
      // view exists.
      if (delegate.getTagName().equals(bundle.text) && delegate.view != null) {
        delegate.view.setLeft(rect.left);
        delegate.view.setTop(rect.top);
      }
    }
  }

  /**
   * Draws one extra-content item. Unlike RegionView, it applies no translation before drawing.
   */
  private static class ExtraContentView extends View implements IDrawerCallback {
    public int contentIndex = -1;
    public MarkdownExtraBundle bundle = null;
    protected MarkdownJavaCanvasHelper canvasHelper;

    @Override
    protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (bundle == null) {
        return;
      }

      canvasHelper.setCanvas(canvas);
      bundle.document.drawExtraContent(canvasHelper, contentIndex);
    }

    public ExtraContentView(Context context, MarkdownExtraBundle bundle, int index) {
      super(context);
      setWillNotDraw(false);
      this.bundle = bundle;
      this.contentIndex = index;
      canvasHelper = new MarkdownJavaCanvasHelper(null, bundle.document.getResourceManager(), this);
    }

    @Override
    public void drawInlineView(MarkdownInlineViewRunDelegate delegate, Rect rect) {}
  }

  /**
   * Does no drawing of its own and clips its children. Its onLayout never positions children; it
   * only sets clip bounds on API 18+, which match local coordinates because MarkdownView lays it
   * out at 0,0.
   */
  private static class TextContainerView extends ViewGroup {
    public TextContainerView(Context context) {
      super(context);
      setWillNotDraw(true);
      setClipChildren(true);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        setClipBounds(new Rect(l, t, r, b));
      }
    }
  }

  public MarkdownView(Context context) {
    super(context);
    Markdown.ensureInitialized();
    this.setWillNotDraw(false);
    visibleInlineViewIds = new HashSet<>();
    selectionColor = defaultSelectionColor;
    handleTintColor = defaultHandleColor;
    // The context must be a LynxContext. The default handle is 15 units scaled by density and
    // rounded; example: density 3 gives 45 px.
    defaultHandleSize = Math.round(15 * ((LynxContext) context).getScreenMetrics().density);
    handleSize = defaultHandleSize;
  }

  private int handleSize;
  private int defaultHandleSize;

  private void loadHandleDrawables(Context context) {
    startHandleDrawable = context.getResources().getDrawable(R.drawable.xelement_drag_handle_top);
    endHandleDrawable = context.getResources().getDrawable(R.drawable.xelement_drag_handle_bottom);
    selectionPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * Coordinates go into document space first. Tap tracking runs before click dispatch, so a tap on
   * UP fires clicks only while nothing is selected. The document sees the event unless a handle is
   * being dragged. Every event is consumed.
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (bundle == null) {
      return super.onTouchEvent(ev);
    }

    MarkdownShadowNode shadowNode = bundle.shadowNode.get();
    float x = ev.getX();
    float y = ev.getY();
    float mx = x - offsetX;
    float my = y - offsetY;

    handleTouchAction(ev.getAction(), mx, my);
    if (!hasSelection && ev.getAction() == MotionEvent.ACTION_UP && tapPending) {
      dispatchClickEvents(mx, my, shadowNode);
    }

    if (!this.draggingStartHandle && !draggingEndHandle) {
      // A result of 1 means the document takes the gesture: parents stop intercepting, and
      // selection rects, inline view positions, layout and drawing are all refreshed.
      int prevent = bundle.document.onTouchEvent(ev.getAction(), mx, my);
      if (prevent == 1) {
        requestDisallowInterceptTouchEvent(true);
        if (hasSelection) {
          setSelectionRange(selectionStart, selectionEnd);
        }
        syncInlineViewPositions();
        hostUi.get().requestLayout();
        invalidate();
        invalidateRegionViews();
      } else {
        requestDisallowInterceptTouchEvent(false);
      }
    }

    if (textSelectionEnabled) {
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        onTouchDown(mx, my);
      } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
        this.onTouchMove(mx, my);
      } else if (ev.getAction() == MotionEvent.ACTION_UP) {
        this.onTouchUp(mx, my);
      } else if (touchingHandle) {
        this.onTouchUp(mx, my);
      } else {
        cancelLongPress();
      }
    }

    if (ev.getAction() == MotionEvent.ACTION_UP) {
      resetTouchState();
    }

    return true;
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // Selection and handles are drawn after the children so they sit above the region views,
    // shifted by the same offset as the content.
    super.dispatchDraw(canvas);
    if (!selectionPath.isEmpty()) {

      int saveCount = canvas.save();
      canvas.translate(offsetX, offsetY);

      canvas.drawPath(selectionPath, selectionPaint);
      drawHandles(canvas);

      canvas.restoreToCount(saveCount);
    }
  }

  private void drawHandles(Canvas canvas) {
    canvas.save();
    // Shifts by half the drawable size so the drawable is centred on the handle position.
    canvas.translate(
        startHandlePosition.x - startHandleDrawable.getBounds().width() / 2f,
        startHandlePosition.y - startHandleDrawable.getBounds().height() / 2f);
    startHandleDrawable.draw(canvas);
    canvas.restore();

    canvas.save();
    canvas.translate(
        endHandlePosition.x - endHandleDrawable.getBounds().width() / 2f,
        endHandlePosition.y - endHandleDrawable.getBounds().height() / 2f);
    endHandleDrawable.draw(canvas);
    canvas.restore();
  }

  public int getCharIndexAt(float x, float y) {
    // Uses the first index of the char range under the point, capped. Example: a hit of 55 with a
    // cap of 40 gives 40.
    return Math.min(this.bundle.document.getCharRangeByPoint(x, y, 0)[0], maxCharIndex);
  }

  private void dragEndHandle(float x, float y) {
    draggingEndHandle = true;
    int newEnd = getCharIndexAt(x, y);
    // When the hit index equals the current end, it is nudged by one so a drag still changes the
    // range. It moves forward unless it is already at the cap, or x is left of endPoint with an
    // index above 0. Example: end 12, hit 12, x right of endPoint, cap 40 gives 13.
    if (selectionEnd == newEnd) {
      if (newEnd != maxCharIndex && (!(x < endPoint.x) || newEnd <= 0)) {
        newEnd++;
      } else {
        newEnd--;
      }
    }
    // The new index becomes the start argument and the current selectionEnd the end argument.
    setSelectionRange(newEnd, selectionEnd);
  }

  private void dragStartHandle(float x, float y) {
    draggingStartHandle = true;
    int newStart = getCharIndexAt(x, y);
    // Same nudge as dragEndHandle, measured against startPoint. The new index becomes the end
    // argument.
    if (selectionStart == newStart) {
      if (newStart != maxCharIndex && (!(x < startPoint.x) || newStart <= 0)) {
        newStart++;
      } else {
        newStart--;
      }
    }
    setSelectionRange(selectionStart, newStart);
  }

  /**
   * When it fires, it creates an empty selection at the press point and enters start-handle drag
   * mode, so later moves extend it. Nothing is drawn until a move calls setSelectionRange.
   */
  private final class CheckForLongPress implements Runnable {
    public final float touchX;
    public final float touchY;

    public CheckForLongPress(float x, float y) {
      touchX = x;
      touchY = y;
    }

    @Override
    public void run() {
      hasSelection = true;
      startPoint.set(touchX, touchY);
      endPoint.set(touchX, touchY);
      selectionStart = getCharIndexAt(touchX, touchY);
      selectionEnd = selectionStart;
      draggingStartHandle = true;

      requestDisallowInterceptTouchEvent(true);
      longPressRunnable = null;
    }
  }

  private void onTouchMove(float x, float y) {
    if (longPressRunnable != null) {
      // Moving more than 1 px on either axis cancels the press. Example: a press at (100,200) and
      // a move to (101.5,200) cancels.
      if (Math.abs(x - longPressRunnable.touchX) > 1 || Math.abs(y - longPressRunnable.touchY) > 1) {
        cancelLongPress();
      }
    }
    if (draggingEndHandle) {
      dragEndHandle(x, y);
    } else if (draggingStartHandle) {
      dragStartHandle(x, y);
    }
  }

  private void onTouchUp(float x, float y) {
    // Parents may intercept again after the finger lifts.
    requestDisallowInterceptTouchEvent(false);
    if (!hasSelection) {
      cancelLongPress();
      return;
    }
    if (!draggingStartHandle && !draggingEndHandle && tapPending) {
      // selection active and tap completed without dragging a handle: clear the selection.
      clearSelection();
      return;
    }

    // The final position is applied before normalizeSelection orders the range and sends the
    // event.
    if (draggingEndHandle) {
      dragEndHandle(x, y);
      normalizeSelection();
    } else if (draggingStartHandle) {
      dragStartHandle(x, y);
      normalizeSelection();
    }
    draggingEndHandle = false;
    draggingStartHandle = false;
  }

  private void onTouchDown(float x, float y) {
    if (hasSelection) {
      // possibly drag existing handle.
      touchingHandle = true;
      // A touch within 50 px of either handle position starts a drag and stops parents from
      // intercepting.
      if (distanceFrom(startHandlePosition, x, y) < 50) {
        dragEndHandle(x, y);
        requestDisallowInterceptTouchEvent(true);
      } else if (distanceFrom(endHandlePosition, x, y) < 50) {
        dragStartHandle(x, y);
        requestDisallowInterceptTouchEvent(true);
      } else {
        // reset
        touchingHandle = false;
      }
    }

    // Without a handle drag, any earlier timer is cancelled and a new one is armed with the system
    // long-press timeout.
    if (!draggingStartHandle && !draggingEndHandle) {
      cancelLongPress();
      longPressRunnable = new CheckForLongPress(x, y);
      postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
    }
  }

  private void setSelectionRange(int selStart, int selEnd) {
    if (startHandleDrawable == null) {
      loadHandleDrawables(getContext());
    }

    updateHandleDrawables();
    // The raw values are stored before validation. A negative index or an empty rect list returns
    // early and leaves the old path in place.
    selectionStart = selStart;
    selectionEnd = selEnd;
    int start = selectionStart;
    int end = selectionEnd;
    if (start < 0 || end < 0) {
      return;
    }

    int from = Math.min(selectionStart, selectionEnd);
    int to = Math.max(selectionStart, selectionEnd);
    ArrayList<RectF> rects = this.bundle.document.getSelectionRectByCharPos(from, to);
    if (rects.size() <= 0) {
      return;
    }

    RectF firstRect = null;
    RectF lastRect = null;
    selectionPath.reset();
    for (int i = 0; i < rects.size(); i++) {
      if (i == 0) {
        firstRect = rects.get(i);
      }

      if (i == rects.size() - 1) {
        lastRect = rects.get(i);
      }

      selectionPath.addRect(rects.get(i), Path.Direction.CW);
    }

    selectionPath.close();
    invalidate();

    // Example: rects (10,0,200,20) and (0,20,80,40) with 45 px handles give startPoint (10,20) and
    // endPoint (80,40), and handles at (-12.5,42.5) and (102.5,62.5).
    startPoint.set(firstRect.left, firstRect.bottom);
    endPoint.set(lastRect.right, lastRect.bottom);

    startHandlePosition.set(
        startPoint.x - startHandleDrawable.getBounds().width() / 2f,
        startPoint.y + startHandleDrawable.getBounds().height() / 2f);
    endHandlePosition.set(
        endPoint.x + endHandleDrawable.getBounds().width() / 2f,
        endPoint.y + endHandleDrawable.getBounds().height() / 2f);
  }

  /**
   * Euclidean distance between the point and (x, y).
   */
  private double distanceFrom(final PointF point, float x, float y) {
    return Math.sqrt(
        Math.pow(point.x - x, 2.0) + Math.pow(point.y - y, 2.0));
  }

  private void dispatchClickEvents(float x, float y, MarkdownShadowNode shadowNode) {
    // Link, image and text hits are checked independently, so one tap can send several events. A
    // link needs at least two entries, and the first two are sent.
    String[] link = bundle.document.getLinkByTouchPosition(x, y);
    if (link != null && link.length >= 2) {
      MarkdownEventHelper.sendLinkClickEvent(shadowNode, link[0], link[1]);
    }
    String imageSrc = bundle.document.getImageByTouchPosition(x, y);
    if (imageSrc != null) {
      MarkdownEventHelper.sendImageClickEvent(shadowNode, imageSrc);
    }
    String clickText = bundle.document.getTextClickByPoint(x, y);
    if (clickText != null) {
      MarkdownEventHelper.sendTextClickEvent(shadowNode, clickText);
    }
  }

  /**
   * A tap is a down followed by an up within the long-press timeout, with no move beyond the
   * scaled touch slop.
   */
  private void handleTouchAction(int action, float mx, float my) {
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        touchDownX = mx;
        touchDownY = my;
        touchDownTime = System.currentTimeMillis();
        tapPending = true;
        break;
      case MotionEvent.ACTION_MOVE:
        float dx = Math.abs(mx - touchDownX);
        float dy = Math.abs(my - touchDownY);
        float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dx > slop || dy > slop) {
          tapPending = false;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (System.currentTimeMillis() - touchDownTime > ViewConfiguration.getLongPressTimeout()) {
          tapPending = false;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        resetTouchState();
        break;
    }
  }

  // Char range under the point, both ends clamped to maxCharIndex.
  private int[] getClampedCharRange(float x, float y, int docChars) {
    // Example: a cap of 40 turns the range [38,45] into [38,40].
    int[] range = this.bundle.document.getCharRangeByPoint(x, y, docChars);
    range[0] = Math.min(range[0], maxCharIndex);
    range[1] = Math.min(range[1], maxCharIndex);
    return range;
  }

  private void setTextContainerAttached(boolean attached) {
    if (attached) {
      attachTextContainer();
    } else {
      removeTextContainer();
    }
    // Redraws so the change between container drawing and onDraw takes effect.
    invalidate();
  }

  public void setTextMarkAttachments(ReadableArray data) {
    // Stored even without a bundle, so bind can apply it later.
    this.textMarkAttachments = data;
    this.applyTextMarks();
  }

  public void setEffect(ReadableArray effect) {
    this.effects = effect;
    this.applyTextMarks();
  }

  void syncInlineViewPositions() {
    LynxBaseUI ui = hostUi.get();
    // Children with no id, or whose id equals the bundle's text value, are skipped. The others
    // move only when their origin differs, truncated to whole pixels.
    for (LynxBaseUI child : ui.getChildren()) {
      String tagName = child.getIdSelector();
      if (tagName == null || tagName.isEmpty() || tagName.equals(bundle.text)) {
        continue;
      }
      float[] xy = bundle.document.getInlineViewOrigin(tagName);
      if (xy[0] != child.getOriginLeft() || xy[1] != child.getOriginTop()) {
        child.setLeft((int) xy[0]);
        child.setTop((int) xy[1]);
      }
    }
  }

  @Override
  public void drawInlineView(MarkdownInlineViewRunDelegate delegate, Rect rect) {
    // Called while the document draws. It collects the inline view ids that onDraw then makes
    // visible.
    visibleInlineViewIds.add(delegate.getTagName());
  }

  public void setSelectionColor(int color) {
    // Zero falls back to the default, so 0 itself cannot be chosen as a color.
    selectionColor = (color == 0) ? defaultSelectionColor : color;
  }

  public void setHandleTintColor(int color) {
    handleTintColor = (color == 0) ? defaultHandleColor : color;
  }

  public void setVSyncAnimation(boolean enabled) {
    this.vsyncAnimationEnabled = enabled;
    // The flag changes immediately. The container attach or removal goes through the UI thread.
    UIThreadUtils.runOnUiThreadImmediately(() -> setTextContainerAttached(enabled));
  }

  public void setHandleSize(int size) {
    // Non-positive sizes use the density-based default. The size applies at the next
    // setSelectionRange.
    handleSize = (size <= 0) ? defaultHandleSize : size;
  }

  public void setEnableTextSelection(boolean enable) {
    textSelectionEnabled = enable;
  }

  /**
   * Does not redraw, so the new offset shows at the next draw or touch.
   */
  public void setOffset(float x, float y) {
    offsetX = x;
    offsetY = y;
  }

  public void setTypewriterPosition(int position) {
    if (bundle == null) {
      return;
    }

    // The changed regions are computed from the old position, so the position must be overwritten
    // only afterwards. Only regions currently shown are invalidated.
    int[] regionRange =
        this.bundle.document.getTypewriterChangedRegions(typewriterPosition, position);
    for (int i = regionRange[0]; i <= regionRange[1]; ++i) {
      RegionView regionView = regionViews.get(i);
      if (regionView != null) {
        regionView.invalidate();
      }
    }

    this.typewriterPosition = position;
    // Selection can never pass the revealed text.
    this.maxCharIndex = position;

    refreshInlineViewVisibility();
  }

  /** Intentionally a no-op. */
  public void setAnimationFrameRate(int frameRate) {}

  /**
   * Selects the text between two points and returns the rects of the resulting selection.
   *
   * @return the rects of the selection, or an empty list if nothing was selected
   */
  public ArrayList<RectF> getSelectionRectsByPoints(
      float startX, float startY, float endX, float endY, int extra) {
    // Negative coordinates, or having no bundle, clear any selection.
    if (startX < 0 || startY < 0 || endX < 0 || endY < 0 || bundle == null) {
      clearSelection();
      return new ArrayList<>();
    }

    int startIndex = -1, endIndex = -1;
    // Two identical points select the whole char range under that point, passing extra to the
    // document. Otherwise each point maps to a single index.
    if (Float.compare(startX, endX) == 0 && Float.compare(startY, endY) == 0) {
      int[] range = getClampedCharRange(startX, startY, extra);
      startIndex = range[0];
      endIndex = range[1];
    } else {
      startIndex = getCharIndexAt(startX, startY);
      endIndex = getCharIndexAt(endX, endY);
    }

    if (startIndex >= 0 && endIndex >= 0) {
      if (startIndex == endIndex) {
        // An empty range grows by one character: backward when at the cap, or when the index is
        // above 0 and startX < endX; forward otherwise. Example: cap 40 and index 40 give 39..40.
        if (startIndex == maxCharIndex || startIndex > 0 && startX < endX) {
          --startIndex;
        } else {
          ++endIndex;
        }
      }

      this.hasSelection = true;
      this.setSelectionRange(startIndex, endIndex);
      this.normalizeSelection();
    } else {
      clearSelection();
      return new ArrayList<>();
    }
    // Rects for the normalized range.
    return getSelectionRectsByChars(this.selectionStart, this.selectionEnd);
  }

  /**
   * Returns the selection rects for the given char range.
   *
   * @param startIndex the starting index
   * @param endIndex the ending index
   * @return the ArrayList of the rects
   */
  public ArrayList<RectF> getSelectionRectsByChars(int startIndex, int endIndex) {
    // Reversed or negative ranges return an empty list. An equal start and end is still passed to
    // the document.
    if (startIndex > endIndex || startIndex < 0) {
      return new ArrayList<>();
    }
    return bundle.document.getSelectionRectByCharPos(startIndex, endIndex);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // In vsync mode the region views draw the content instead.
    if (vsyncAnimationEnabled) {
      return;
    }

    if (bundle != null) {
      Markdown.ensureInitialized();
      currentCanvas = canvas;

      // trace
      TraceEvent.beginSection("x-markdown.View.draw");

      int saveCount = canvas.save();
      canvas.translate(offsetX, offsetY);
      // Clipped to the bundle's width and height in document coordinates.
      canvas.clipRect(0, 0, this.bundle.width, this.bundle.height);

      MarkdownJavaCanvasHelper canvasHelper =
          new MarkdownJavaCanvasHelper(
              canvas, this.bundle.document.getResourceManager(), MarkdownView.this);
      // Cleared before drawing so drawInlineView refills it, and applyChildVisibility then hides
      // anything no longer drawn.
      visibleInlineViewIds.clear();
      // A start offset of 1 draws only up to endOffset, with a cursor.
      if (bundle.startOffset == 1) {
        this.bundle.document.drawWithCursor(canvasHelper, bundle.endOffset, !bundle.inline);
      } else {
        this.bundle.document.draw(canvasHelper);
      }
      applyChildVisibility();
      canvas.restoreToCount(saveCount);
      MarkdownShadowNode shadowNode = this.bundle.shadowNode.get();
      if (shadowNode != null) {
        // A new frame is requested after every draw.
        shadowNode.scheduleFrame();
      }
      TraceEvent.endSection("x-markdown.View.draw");
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Relies on setVSyncAnimation having attached textContainer before layout.
    if (vsyncAnimationEnabled) {
      // The container fills this view in local coordinates. It is relaid out on every layout pass.
      textContainer.layout(0, 0, r - l, b - t);
    }
  }
}
