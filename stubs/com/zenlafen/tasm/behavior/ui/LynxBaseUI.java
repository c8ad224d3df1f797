// Stand-in for the Lynx renderer SDK's LynxBaseUI (not served by any registry); one node of a page's UI tree. Nothing is laid out or drawn; it keeps its context, props, events and children.
package com.zenlafen.tasm.behavior.ui;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.JavaOnlyMap;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.StylesDiffMap;
import com.zenlafen.tasm.behavior.event.EventTarget;
import com.zenlafen.tasm.behavior.ui.utils.LynxBackground;
import com.zenlafen.tasm.event.EventsListener;
import com.zenlafen.tasm.gesture.detector.GestureDetector;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LynxBaseUI implements EventTarget {
  /** The four corners of a UI's box, each as x then y. */
  public static class TransOffset {
    public final float[] left_top = new float[2];
    public final float[] right_top = new float[2];
    public final float[] right_bottom = new float[2];
    public final float[] left_bottom = new float[2];
  }

  // Code a UI method answers when the stand-in renderer cannot carry it out.
  public static final int METHOD_NOT_SUPPORTED = 3;

  protected LynxContext mContext;
  protected final List<LynxBaseUI> mChildren = new ArrayList<>();
  protected LynxBaseUI mParent;
  protected Map<String, EventsListener> mEvents;
  protected int mPaddingLeft;
  protected int mPaddingTop;
  protected int mPaddingRight;
  protected int mPaddingBottom;
  protected int mBorderLeftWidth;
  protected int mBorderTopWidth;
  protected int mBorderRightWidth;
  protected int mBorderBottomWidth;
  protected int mLynxDirection;
  protected int mOverflow;
  protected float mFontSize;
  private final JavaOnlyMap mProps = new JavaOnlyMap();
  private Map<Integer, GestureDetector> mGestureDetectors;
  private String mTagName;
  private String mIdSelector;
  private int mLeft;
  private int mTop;
  private int mSign;
  private int mWidth;
  private int mHeight;
  private boolean mUserInteractionEnabled = true;

  public LynxBaseUI(LynxContext context) {
    this(context, null);
  }

  public LynxBaseUI(LynxContext context, Object param) {
    mContext = context;
  }

  public LynxContext getLynxContext() {
    return mContext;
  }

  @Override
  public int getSign() {
    return mSign;
  }

  public String getIdSelector() {
    return mIdSelector;
  }

  public int getOriginLeft() {
    return mLeft;
  }

  public int getOriginTop() {
    return mTop;
  }

  public void setLeft(int left) {
    mLeft = left;
  }

  public void setTop(int top) {
    mTop = top;
  }

  public int getIndex(LynxBaseUI child) {
    return mChildren.indexOf(child);
  }

  public EventTarget hitTest(float x, float y, boolean ignoreUserInteraction) {
    return this;
  }

  public TransOffset getTransformValue(float left, float right, float top, float bottom) {
    TransOffset offset = new TransOffset();
    offset.left_top[0] = left;
    offset.left_top[1] = top;
    offset.right_top[0] = mWidth + right;
    offset.right_top[1] = top;
    offset.right_bottom[0] = mWidth + right;
    offset.right_bottom[1] = mHeight + bottom;
    offset.left_bottom[0] = left;
    offset.left_bottom[1] = mHeight + bottom;
    return offset;
  }

  public void requestLayout() {
  }

  public void removeChildrenExposureUI() {
  }

  public void insertChild(LynxBaseUI child, int index) {
    mChildren.add(index, child);
    child.mParent = this;
  }

  public void setGestureDetectors(Map<Integer, GestureDetector> gestureDetectors) {
    mGestureDetectors = gestureDetectors;
  }

  public void setGestureDetectorState(int gestureId, int state) {
  }

  public void consumeGesture(int gestureId, ReadableMap params) {
  }

  public String getTagName() {
    return mTagName;
  }

  public int getWidth() {
    return mWidth;
  }

  public int getHeight() {
    return mHeight;
  }

  public List<LynxBaseUI> getChildren() {
    return mChildren;
  }

  public LynxBaseUI getParentBaseUI() {
    return mParent;
  }

  public LynxBaseUI getParent() {
    return mParent;
  }

  public ReadableMap getProps() {
    return mProps;
  }

  public LynxBackground getLynxBackground() {
    return null;
  }

  public boolean getUserInteractionEnabled() {
    return mUserInteractionEnabled;
  }

  public void setUserInteractionEnabled(boolean enabled) {
    mUserInteractionEnabled = enabled;
  }

  public Map<String, EventsListener> getEvents() {
    return mEvents;
  }

  public void setEvents(Map<String, EventsListener> events) {
    mEvents = events;
  }

  public void setLynxDirection(int direction) {
    mLynxDirection = direction;
  }

  public void setOverflow(Integer overflow) {
    mOverflow = overflow == null ? 0 : overflow;
  }

  /** The overflow style last set on this element; 0 when none was set. */
  public int getOverflow() {
    return mOverflow;
  }

  public void setNativeInteractionEnabled(boolean enabled) {
  }

  public void updateProperties(StylesDiffMap props) {
    mProps.putAll(props.mBackingMap.toHashMap());
    onPropsUpdated();
    afterPropsUpdated(props);
  }

  public void afterPropsUpdated(StylesDiffMap props) {
  }

  public void onPropsUpdated() {
  }

  public void onLayoutUpdated() {
  }

  public void onNodeReady() {
  }

  public void onNodeRemoved() {
  }

  public void onBorderRadiusUpdated(int index) {
  }

  public void initialize() {
  }

  public void destroy() {
  }

  public void boundingClientRect(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  public void innerText(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  public void takeScreenshot(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  public void requestUIInfo(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  public void fetchAccessibilityTargets(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  public void requestAccessibilityFocus(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  public void scrollIntoView(ReadableMap params, Callback callback) {
    unsupported(callback);
  }

  private static void unsupported(Callback callback) {
    if (callback != null) {
      callback.invoke(METHOD_NOT_SUPPORTED, "not supported by the stand-in renderer");
    }
  }
}
