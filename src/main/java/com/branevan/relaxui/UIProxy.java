/*
 * Relays integer-id commands to a view-tree owner so that nodes can be created, inserted, removed,
 * restyled, laid out and destroyed, and so that events, gestures and UI-method calls can be
 * attached. Tags that the owner flags as virtual get no view. Their ids are kept in
 * virtualNodeIds, and many later calls for those ids return early. Mutating calls record ids in
 * dirtyNodeIds. onNodeReady, which layoutDidFinish runs first, then notifies the owner once for
 * each recorded id and empties the set, so a batch of changes should end with layoutDidFinish. The
 * native handle comes from nativeCreateUIProxy in the constructor and is zeroed by
 * onNativeProxyDestroyed, after which UI-method results are dropped.
 */
package com.branevan.relaxui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.base.LLog;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.LynxUIOwner;
import com.zenlafen.tasm.behavior.StylesDiffMap;
import com.zenlafen.tasm.behavior.event.EventTarget;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;
import com.zenlafen.tasm.behavior.ui.UIBody;
import com.zenlafen.tasm.behavior.ui.list.container.UIListContainer;
import com.zenlafen.tasm.behavior.ui.view.UIComponent;
import com.zenlafen.tasm.behavior.utils.LynxUIMethodsExecutor;
import com.zenlafen.tasm.gesture.detector.GestureDetector;
import com.zenlafen.tasm.utils.BitmapUtils;
import com.zenlafen.tasm.utils.UIThreadUtils;
import com.branevan.relaxui.envs.UIRenderRelaxUI;
import com.branevan.relaxui.events.EventProxy;
import com.branevan.relaxui.events.RelaxEventListener;
import com.branevan.relaxui.value.JavaOnlyArray;
import com.branevan.runtime.gen.CustomEventCallback;
import com.branevan.runtime.gen.GestureEventCallback;
import com.branevan.runtime.gen.TouchEventCallback;
import com.branevan.runtime.gen.UIMethodCallback;
import com.branevan.util.LynxUIParamAdapter;

import java.util.HashMap;
import java.util.HashSet;

public class UIProxy {

    /**
     * Supplies keyframes to updateKeyFrames and the display density to takeScreenShot.
     */
    private final LynxContext lynxContext;

    private EventProxy eventProxy;

    /**
     * Both UI-method result paths check for zero and return, so no result is delivered once this
     * has run.
     */
    private void onNativeProxyDestroyed() {
        nativePtr = 0;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /**
     * Handle returned by nativeCreateUIProxy and passed back to nativeInvokeUIMethodCallback; 0
     * means there is no native peer.
     */
    public long nativePtr;

    /**
     * Virtual and dirty ids are cleared around the owner's destroy, so a later onNodeReady has no
     * ids left to notify.
     */
    public void destroyAllNode() {
        virtualNodeIds.clear();
        lynxUIOwner.destroy();
        dirtyNodeIds.clear();
    }

    /**
     * Dirty nodes are flushed before layout finish is reported, so the owner sees each node as
     * ready before the finish callbacks, which all receive zero arguments.
     */
    public void layoutDidFinish() {
        onNodeReady();
        lynxUIOwner.onLayoutFinish(0, 0);
        lynxUIOwner.onTasmFinish(0);
    }

    /**
     * The set collapses repeated marks into one notification per id. It is cleared only after the
     * loop, because removing entries while iterating a HashSet would throw
     * ConcurrentModificationException.
     */
    public void onNodeReady() {
        for(Integer id:dirtyNodeIds){
            lynxUIOwner.onNodeReady(id);
        }
        dirtyNodeIds.clear();
    }

    public void setEventProxy(EventProxy eventProxy) {
        this.eventProxy = eventProxy;
    }

    /**
     * Called from setEvents only when an aliased event is added, with the node id and the event
     * name as passed in, not the alias.
     */
    public interface IExposureEventAddedCallback {
        void onExposureEvent(int sign, String event);
    }

    private IExposureEventAddedCallback exposureCallback;

    public void setExposureCallback(IExposureEventAddedCallback callback) {
        exposureCallback = callback;
    }

    public void updateKeyFrames(ReadableMap keyframes) {
        lynxContext.setKeyframes(keyframes);
    }

    /**
     * Returns -1 both for an unknown id and for a node without a parent. Otherwise it returns the
     * parent's getIndex result for the node.
     */
    public int indexOf(int sign) {
        LynxBaseUI child = lynxUIOwner.getNode(sign);
        if (child == null) {
            return -1;
        }
        LynxBaseUI parent = child.getParentBaseUI();
        if (parent == null) {
            return -1;
        }
        return parent.getIndex(child);
    }

    public void addCustomEventCallback(CustomEventCallback customEventCallback) {
        eventProxy.addCustomEventCallback(customEventCallback);
    }

    public void addGestureEventCallback(GestureEventCallback gestureEventCallback) {
        eventProxy.addGestureEventCallback(gestureEventCallback);
    }

    public void addTouchEventCallback(TouchEventCallback touchEventCallback) {
        eventProxy.addTouchEventCallback(touchEventCallback);
    }

    /**
     * Hit-tests from the root at the given offsets and returns the sign of the hit target. The
     * result is 0 when the owner or root is absent or nothing is hit.
     */
    public int getNodeIdByPosition(int offsetX, int offsetY) {
        if (lynxUIOwner != null && lynxUIOwner.getRootUI() != null) {
            EventTarget eventTarget = lynxUIOwner.getRootUI().hitTest(offsetX, offsetY, true);
            if (eventTarget != null) {
                return eventTarget.getSign();

            }
        }
        return 0;
    }

    /**
     * Acts only when the parent is a UIListContainer and the child a UIComponent. Unknown ids give
     * null, which fails instanceof, so those calls do nothing and mark nothing dirty.
     */
    public void insertListItemNode(int parentSign, int childSign) {
        LynxBaseUI parent = lynxUIOwner.getNode(parentSign);
        LynxBaseUI child = lynxUIOwner.getNode(childSign);
        if ((parent instanceof UIListContainer) && (child instanceof UIComponent)) {
            UIListContainer container = (UIListContainer) parent;
            container.insertListItemNode(child);
        }
    }

    /**
     * Uses the same guard as insertListItemNode, but detaches through removeView.
     */
    public void removeListItemNode(int parentSign, int childSign) {
        LynxBaseUI parent = lynxUIOwner.getNode(parentSign);
        LynxBaseUI child = lynxUIOwner.getNode(childSign);
        if ((parent instanceof UIListContainer) && (child instanceof UIComponent)) {
            UIListContainer container = (UIListContainer) parent;
            container.removeView(child);
        }
    }

    public final LynxUIOwner lynxUIOwner;

    /**
     * Owner and context are assigned before this object is passed to nativeCreateUIProxy, whose
     * return value becomes nativePtr.
     */
    public UIProxy(LynxUIOwner owner, LynxContext context) {
        this.lynxUIOwner = owner;
        this.lynxContext = context;
        nativePtr = nativeCreateUIProxy(this);
    }

    /**
     * Ids created for virtual tags; they stay here until destroyNode or destroyAllNode removes
     * them.
     */
    private final HashSet<Integer> virtualNodeIds = new HashSet<>();
    /**
     * Mapped tag for each created view id; updateStyleAndAttr uses it to choose how props are
     * adapted.
     */
    private final HashMap<Integer, String> nodeTagNames = new HashMap<>();
    /**
     * Ids changed since the last onNodeReady.
     */
    private final HashSet<Integer> dirtyNodeIds = new HashSet<>();
    /**
     * Static, so the tag-to-virtual flag cache is shared by every UIProxy instance and filled once
     * per tag name.
     */
    private static final HashMap<String, Boolean> virtualTagCache = new HashMap<String, Boolean>();

    /**
     * For a virtual id, only the id is removed from the set; the owner is never asked to destroy
     * it. Other ids go to the owner together with their parent id.
     */
    public void destroyNode(int pid, int id) {

        if (virtualNodeIds.contains(id)) {
            virtualNodeIds.remove(id);
            LLog.d("UIProxy", "skip virtual node add id: " + id);
            return;
        }
        lynxUIOwner.destroy(pid, id);
    }

    /**
     * Unknown and virtual ids return before the id is marked dirty. Otherwise the gesture array is
     * converted, the node is told its props changed, and the id is marked dirty.
     */
    public void setGestures(int id, ReadableArray gestures) {
        if (virtualNodeIds.contains(id)) {
            return;
        }
        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node == null) {
            return;
        }

        node.setGestureDetectors(GestureDetector.convertGestureDetectors(gestures));
        node.onPropsUpdated();
        dirtyNodeIds.add(id);
    }

    /**
     * The parent is marked dirty because its children changed. The removed id is dropped from the
     * dirty set so onNodeReady does not notify it after detachment.
     */
    public void removeChild(int parent, int id) {
        if (virtualNodeIds.contains(id)) {
            LLog.d("UIProxy", "skip virtual node add id: " + id);
            return;
        }

        lynxUIOwner.remove(parent, id);
        dirtyNodeIds.add(parent);
        dirtyNodeIds.remove(id);
    }


    /**
     * The id is marked dirty even when no node exists for it, but not when it is virtual. A
     * listener map is created on first use.
     */
    public void setEvents(int id, String event) {
        if (virtualNodeIds.contains(id)) {
            return;
        }

        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node != null) {

            if (node.getEvents() == null) {
                node.setEvents(new HashMap<>());
            }

            // Aliased events are registered under both names
            if (LynxUIParamAdapter.eventAliases.containsKey(event)) {
                String alias = LynxUIParamAdapter.eventAliases.get(event);
                IExposureEventAddedCallback callback = exposureCallback;
                if (callback != null) {
                    callback.onExposureEvent(id, event);
                }
                node.getEvents().put(alias, new RelaxEventListener(alias));
            }

            node.getEvents().put(event, new RelaxEventListener(event));
            // The node's own map is handed back through setEvents, so the setter receives the map
            // with the newly added listeners.
            node.setEvents(node.getEvents());
            node.onPropsUpdated();
        }

        dirtyNodeIds.add(id);
    }

    /**
     * Returns 32 floats: 4 boxes × 4 corners × (x, y), all zero when the owner or node is missing.
     * Left and top offsets are passed as positive and right and bottom as negated. Box 0 is inset
     * by padding, border and layout offsets, box 1 by border and layout, box 2 by layout only, and
     * box 3 is pushed out by margin. For example, PAD_LEFT 4, BORDER_LEFT 1 and LAYOUT_LEFT 10
     * give a box-0 left argument of 15. borderBoxData must hold an entry at every BoxModelOffset
     * ordinal used.
     */
    public float[] GetTransformValue(int id, float[] borderBoxData) {
        float[] floatValues = new float[32];

        if (lynxUIOwner == null) {
            return floatValues;
        }
        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node == null) {
            return floatValues;
        }
        if (null != node) {
            for (int box = 0; box < 4; box++) {
                LynxBaseUI.TransOffset transOffset = null;
                if (box == 0) {
                    transOffset = node.getTransformValue(
                            borderBoxData[BoxModelOffset.PAD_LEFT.ordinal()] +
                                    borderBoxData[BoxModelOffset.BORDER_LEFT.ordinal()] +
                                    borderBoxData[BoxModelOffset.LAYOUT_LEFT.ordinal()],
                            -borderBoxData[BoxModelOffset.PAD_RIGHT.ordinal()] -
                                    borderBoxData[BoxModelOffset.BORDER_RIGHT.ordinal()] -
                                    borderBoxData[BoxModelOffset.LAYOUT_RIGHT.ordinal()],
                            borderBoxData[BoxModelOffset.PAD_TOP.ordinal()] +
                                    borderBoxData[BoxModelOffset.BORDER_TOP.ordinal()] +
                                    borderBoxData[BoxModelOffset.LAYOUT_TOP.ordinal()],
                            -borderBoxData[BoxModelOffset.PAD_BOTTOM.ordinal()] -
                                    borderBoxData[BoxModelOffset.BORDER_BOTTOM.ordinal()] -
                                    borderBoxData[BoxModelOffset.LAYOUT_BOTTOM.ordinal()]);
                } else if (box == 1) {
                    transOffset = node.getTransformValue(
                            borderBoxData[BoxModelOffset.BORDER_LEFT.ordinal()] +
                                    borderBoxData[BoxModelOffset.LAYOUT_LEFT.ordinal()],
                            -borderBoxData[BoxModelOffset.BORDER_RIGHT.ordinal()] -
                                    borderBoxData[BoxModelOffset.LAYOUT_RIGHT.ordinal()],
                            borderBoxData[BoxModelOffset.BORDER_TOP.ordinal()] +
                                    borderBoxData[BoxModelOffset.LAYOUT_TOP.ordinal()],
                            -borderBoxData[BoxModelOffset.BORDER_BOTTOM.ordinal()] -
                                    borderBoxData[BoxModelOffset.LAYOUT_BOTTOM.ordinal()]);
                } else if (box == 2) {
                    transOffset = node.getTransformValue(
                            borderBoxData[BoxModelOffset.LAYOUT_LEFT.ordinal()],
                            -borderBoxData[BoxModelOffset.LAYOUT_RIGHT.ordinal()],
                            borderBoxData[BoxModelOffset.LAYOUT_TOP.ordinal()],
                            -borderBoxData[BoxModelOffset.LAYOUT_BOTTOM.ordinal()]);
                } else {
                    transOffset = node.getTransformValue(
                            -borderBoxData[BoxModelOffset.MARGIN_LEFT.ordinal()] +
                                    borderBoxData[BoxModelOffset.LAYOUT_LEFT.ordinal()],
                            borderBoxData[BoxModelOffset.MARGIN_RIGHT.ordinal()] -
                                    borderBoxData[BoxModelOffset.LAYOUT_RIGHT.ordinal()],
                            -borderBoxData[BoxModelOffset.MARGIN_TOP.ordinal()] +
                                    borderBoxData[BoxModelOffset.LAYOUT_TOP.ordinal()],
                            borderBoxData[BoxModelOffset.MARGIN_BOTTOM.ordinal()] -
                                    borderBoxData[BoxModelOffset.LAYOUT_BOTTOM.ordinal()]);
                }

                // Each box uses eight slots: left-top, right-top, right-bottom and left-bottom,
                // with x then y. For example, box 2's right-bottom y is at 2*8+5 = 21. A null
                // offset leaves that box's slots at zero.
                if (transOffset != null) {
                    floatValues[box * 8 + 0] = transOffset.left_top[0];
                    floatValues[box * 8 + 1] = transOffset.left_top[1];
                    floatValues[box * 8 + 2] = transOffset.right_top[0];
                    floatValues[box * 8 + 3] = transOffset.right_top[1];
                    floatValues[box * 8 + 4] = transOffset.right_bottom[0];
                    floatValues[box * 8 + 5] = transOffset.right_bottom[1];
                    floatValues[box * 8 + 6] = transOffset.left_bottom[0];
                    floatValues[box * 8 + 7] = transOffset.left_bottom[1];
                }
            }
        }
        return floatValues;
    }

    /**
     * Ignored for virtual or unknown ids; the gesture is not marked dirty.
     */
    public void consumeGesture(int id, int gestureType, ReadableMap gestureInfo) {
        if (virtualNodeIds.contains(id)) {
            return;
        }

        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node != null) {
            node.consumeGesture(gestureType, gestureInfo);
        }
    }

    /**
     * Ignored for virtual or unknown ids, so detector state is set only on live nodes.
     */
    public void setGestureState(int id, int gestureId, int gestureState) {
        if (virtualNodeIds.contains(id)) {
            return;
        }

        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node != null) {
            node.setGestureDetectorState(gestureId, gestureState);
        }
    }

    /**
     * Both parent and child are marked dirty, so each gets a ready notification after insertion.
     */
    public void addChild(int parent, int id, int position) {

        if (virtualNodeIds.contains(id)) {
            LLog.d("UIProxy", "skip virtual node add id: " + id);
            return;
        }
        lynxUIOwner.insert(parent, id, position);
        dirtyNodeIds.add(parent);
        dirtyNodeIds.add(id);
    }

    /**
     * Props are adapted only when a non-empty mapped tag was recorded by createUINode; otherwise
     * they pass through unchanged.
     */
    public void updateStyleAndAttr(int id, ReadableMap props, boolean overwriteJS) {
        if (virtualNodeIds.contains(id)) {
            return;
        }
        String tagName = nodeTagNames.get(id);
        ReadableMap adaptedProps = !TextUtils.isEmpty(tagName) ? LynxUIParamAdapter.adaptProps(props, tagName) : props;
        StylesDiffMap styles = new StylesDiffMap(adaptedProps, null);
        lynxUIOwner.updateProperties(
                id,
                overwriteJS,
                styles,
                null,
                null);
        dirtyNodeIds.add(id);
    }

    /**
     * The node is looked up when the Runnable runs on the UI thread, not at call time, and virtual
     * ids are not skipped. A missing node reports code 6 with a message instead of calling the
     * executor.
     */
    public void invokeMethodAsync(
            int id, String method, ReadableMap params, UIMethodCallback uiMethodCallback) {
        UIThreadUtils.runOnUiThreadImmediately(
                new Runnable() {
                    @Override
                    public void run() {
                        LynxBaseUI node = lynxUIOwner.getNode(id);
                        if (node != null) {
                            LynxUIMethodsExecutor.invokeMethod(
                                    node, method, params, (args) -> postResult(args));
                        } else {
                            onMethodResult(
                                    6,
                                    String.format("Worklet: node %d does not have a LynxUI", id));
                        }
                    }

                    // Routes the executor's result back through the UI thread before it is
                    // delivered.
                    private void postResult(Object[] args) {
                        final Runnable outerThis = this;
                        UIThreadUtils.runOnUiThreadImmediately(() -> dispatchResult(args));
                    }

                    private void dispatchResult(Object[] args) {
                        onMethodResult(args);
                    }

                    // Results are dropped once nativePtr is 0. With no owner context, the args are
                    // nested as one inner array. With no args, or a non-numeric first arg, the
                    // callback gets [0] and any args are discarded. With a numeric first arg, the
                    // rest goes to the legacy event dispatch and the full args go to the callback.
                    // For example, (0, "ok") dispatches ["ok"] and invokes the callback with [0,
                    // "ok"].
                    private void onMethodResult(Object... args) {
                        if (nativePtr == 0) {
                            return;
                        }
                        if (lynxUIOwner.getContext() == null) {
                            JavaOnlyArray data = new JavaOnlyArray();
                            data.pushArray(JavaOnlyArray.of(args));
                            uiMethodCallback.invoke(data.asArrayList());
                            return;
                        }

                        if (args.length == 0) {
                            JavaOnlyArray data = new JavaOnlyArray();
                            data.pushInt(0);
                            uiMethodCallback.invoke(data.asArrayList());
                        } else if (args[0] instanceof Number) {
                            int returnCode = ((Number) args[0]).intValue();
                            // The copy holds args minus the leading code. For a lone code such as
                            // (3), it is a zero-length array and arraycopy is skipped.
                            Object[] offsetArgs = new Object[args.length - 1];
                            if (args.length > 1) {
                                // offsetArray with args[1:]
                                System.arraycopy(args, 1, offsetArgs, 0, args.length - 1);
                            }
                            JavaOnlyArray realArgs = JavaOnlyArray.of(offsetArgs);
                            LynxBaseUI resultNode = lynxUIOwner.getNode(id);
                            // The tag is read at result time; a node gone by then yields an empty
                            // tag.
                            LynxUIParamAdapter.dispatchLegacyEvent(resultNode != null ? resultNode.getTagName() : "", method, realArgs);
                            JavaOnlyArray data = JavaOnlyArray.of(args);
                            uiMethodCallback.invoke(data.asArrayList());

                        } else {
                            JavaOnlyArray data = new JavaOnlyArray();
                            data.pushInt(0);
                            uiMethodCallback.invoke(data.asArrayList());
                        }
                    }
                });
    }

    /**
     * Non-list nodes and unknown ids are ignored.
     */
    public void updateContentSizeAndOffset(int id, float contentWidth, float contentHeight, float offset) {
        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node instanceof UIListContainer) {
            UIListContainer listContainer = (UIListContainer) node;
            listContainer.updateContentSizeAndOffset(contentWidth, contentHeight, offset);
        }
    }

    /**
     * Forwarded only to list containers; any other node type is ignored.
     */
    public void updateScrollInfo(int id, boolean isDragging, float scrollDifference, boolean isTouchEvent) {
        LynxBaseUI node = lynxUIOwner.getNode(id);
        if (node instanceof UIListContainer) {
            UIListContainer listContainer = (UIListContainer) node;
            listContainer.updateScrollInfo(isDragging, scrollDifference, isTouchEvent);
        }
    }

    /**
     * Returns 1 unless both targets are non-zero and the source exceeds one of them. In that case
     * it returns the smaller ratio, so the image fits both limits with its aspect ratio kept. For
     * example, 1000×500 into 400×400 gives ratios 0.4 and 0.8, so 0.4, which yields 400×200. It
     * never enlarges.
     */
    private float computeScaleRatio(int width, int height, int targetWidth, int targetHeight) {
        float scaleWidth = 1;
        float scaleHeight = 1;
        if (targetWidth != 0 && targetHeight != 0 && (width > targetWidth || height > targetHeight)) {
            scaleWidth = (float) targetWidth / width;
            scaleHeight = (float) targetHeight / height;
        }
        float scale = 0;
        try {
            scale = Math.min(scaleWidth, scaleHeight);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return scale;
    }

    /**
     * Returns null for a null input. If createBitmap throws, the unscaled input bitmap is returned
     * instead.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int targetWidth, int targetHeight, float scale) {
        if (bitmap == null) {
            LLog.e("UIProxy", "scaleImage: bitmap is null");
            return null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            bitmap =
                    Bitmap.createBitmap(
                            bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Delivers a UI-method result to native for callbackId, with the return code and params.
     */
    public native void nativeInvokeUIMethodCallback(
            long nativePtr,
            long callbackId,
            int code,
            Object params);

    /**
     * The tag is captured on the calling thread before posting, so the legacy event dispatch keeps
     * it even if the node is gone when the result arrives. Results reach native through
     * callbackId. A missing owner context sends code -1 with all args. No args sends code 0 with
     * an empty array. A numeric first arg becomes the code, and the rest is sent as params: for
     * example, (2, "a") sends code 2 with ["a"]. Any other first arg sends code 0 with all args.
     */
    public void invokeUIMethod(int id, String method, ReadableMap params, long callbackId) {
        if (virtualNodeIds.contains(id)) {
            return;
        }
        String tag = lynxUIOwner.getNode(id) != null ? lynxUIOwner.getNode(id).getTagName() : "";
        UIThreadUtils.runOnUiThreadImmediately(
                new Runnable() {
                    @Override
                    public void run() {
                        LynxBaseUI node = lynxUIOwner.getNode(id);
                        if (node != null) {
                            LynxUIMethodsExecutor.invokeMethod(
                                    node, method, params, (args) -> postResult(args));
                        } else {
                            onMethodResult(
                                    6,
                                    String.format("Worklet: node %d does not have a LynxUI", id));
                        }
                    }

                    private void postResult(Object[] args) {
                        final Runnable outerThis = this;
                        UIThreadUtils.runOnUiThreadImmediately(() -> dispatchResult(args));
                    }

                    private void dispatchResult(Object[] args) {
                        onMethodResult(args);
                    }

                    private void onMethodResult(Object... args) {
                        if (nativePtr == 0) {
                            return;
                        }
                        if (lynxUIOwner.getContext() == null) {
                            nativeInvokeUIMethodCallback(nativePtr, callbackId, -1, JavaOnlyArray.of(args));
                            return;
                        }
                        if (args.length == 0) {
                            nativeInvokeUIMethodCallback(nativePtr, callbackId, 0, new JavaOnlyArray());
                        } else if (args[0] instanceof Number) {
                            int returnCode = ((Number) args[0]).intValue();
                            Object[] offsetArgs = new Object[args.length - 1];
                            if (args.length > 1) {
                                // offsetArray with args[1:]
                                System.arraycopy(args, 1, offsetArgs, 0, args.length - 1);
                            }
                            JavaOnlyArray realArgs = JavaOnlyArray.of(offsetArgs);
                            LynxUIParamAdapter.dispatchLegacyEvent(tag, method, realArgs);
                            nativeInvokeUIMethodCallback(nativePtr, callbackId, returnCode, realArgs);
                        } else {
                            nativeInvokeUIMethodCallback(
                                    nativePtr, callbackId, 0, JavaOnlyArray.of(args));
                        }
                    }
                });
    }

    /**
     * Returns false for a virtual tag and true once a view has been created. Props are adapted
     * with the original name, while the view and nodeTagNames use the mapped tag.
     */
    public boolean createUINode(int id, String name, ReadableMap props, boolean isLayoutOnly) {
        Boolean isVirtual = virtualTagCache.get(name);
        if (isVirtual == null) {
            // The tag is virtual when the owner's tag info has the bit with value 2 set. The
            // result is cached so getTagInfo runs once per tag name.
            isVirtual = (lynxUIOwner.getTagInfo(name) & 2) > 0;
            virtualTagCache.put(name, isVirtual);
        }
        // Virtual nodes get no view. Every later call for this id returns early until destroyNode
        // drops the id from virtualNodeIds.
        if (isVirtual) {
            virtualNodeIds.add(id);
            LLog.d("UIProxy", "skip virtual node create for tag: " + name);
            return false;
        }

        final String adaptedComponentTag = LynxUIParamAdapter.mapComponentTag(name);
        nodeTagNames.put(id, adaptedComponentTag);
        ReadableMap adaptedComponentProps = LynxUIParamAdapter.adaptComponentProps(props, name);

        lynxUIOwner.createView(
                id,
                adaptedComponentTag,
                adaptedComponentProps,
                null,
                null,
                isLayoutOnly,
                0,
                null);
        dirtyNodeIds.add(id);
        return true;
    }


    /**
     * Registers this object with native code and returns the handle stored in nativePtr.
     */
    private native long nativeCreateUIProxy(Object proxy);

    /**
     * Returns null as soon as any step is missing: root, RelaxUIBody view, renderer or snapshot.
     * Otherwise the snapshot is downscaled to fit width×height and encoded to base64 at the given
     * quality.
     */
    public RelaxScreenshotData takeScreenShot(int width, int height, int quality, int scale) {
        UIBody body = lynxUIOwner.getRootUI();
        if (body == null) {
            LLog.i("UIProxy", "takeScreenShot: mLynxUIOwner.getRootUI() is null");
            return null;
        }
        UIBody.UIBodyView bodyView = body.getBodyView();
        if (!(bodyView instanceof RelaxUIBody)) {
            LLog.i("UIProxy", "takeScreenShot: view is not a RelaxUIBody");
            return null;
        }
        UIRenderRelaxUI uiRenderRelaxUI = ((RelaxUIBody) bodyView).getRenderRelaxUI();
        if (uiRenderRelaxUI == null) {
            LLog.i("UIProxy", "takeScreenShot: render is null");
            return null;
        }
        final Bitmap originalBitmap = uiRenderRelaxUI.captureSnapshot(width, height, quality);
        if (originalBitmap == null) {
            LLog.i("UIProxy", "takeScreenShot: failed to take snapshot of view");
            return null;
        }
        final int originalWidth = originalBitmap.getWidth();
        final int originHeight = originalBitmap.getHeight();
        final float ratio = computeScaleRatio(originalWidth, originHeight, width, height);
        final Bitmap bitmap = scaleBitmap(originalBitmap, width, height, ratio);
        final String base64 = BitmapUtils.bitmapToBase64WithQuality(bitmap, quality);
        DisplayMetrics displayMetrics = lynxContext.getResources().getDisplayMetrics();
        // The reported size is the snapshot's size before scaling, paired with the display
        // density.
        return new RelaxScreenshotData(base64, originalWidth, originHeight, displayMetrics.density);
    }

    /**
     * Skips virtual tags, forwards edges, padding, border, margin, transform and width to the
     * owner, and marks the tag dirty.
     */
    public void updateLayout(
            int tag,
            int left,
            int top,
            int right,
            int bottom,
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            int paddingBottom,
            int borderLeft,
            int borderTop,
            int borderRight,
            int borderBottom,
            int marginLeft,
            int marginTop,
            int marginRight,
            int marginBottom,
            float[] layoutResults,
            float[] transformRaw,
            float width) {

        if (virtualNodeIds.contains(tag)) {
            return;
        }

        lynxUIOwner.updateLayout(
                tag,
                left, top, right, bottom,
                paddingLeft, paddingTop, paddingRight, paddingBottom,
                borderLeft, borderTop, borderRight, borderBottom,
                marginLeft, marginTop, marginRight, marginBottom,
                null, transformRaw, width, 0
        );
        dirtyNodeIds.add(tag);
    }

    /**
     * The float edges are cast to int, which truncates toward zero: 10.7 becomes 10 and -0.5
     * becomes 0. The rest is forwarded as in updateLayout.
     */
    public void updateLayoutResult(int id,
                                   float left, float top, float right, float bottom,
                                   int paddingLeft, int paddingTop, int paddingRight, int paddingBottom,
                                   int borderLeft, int borderTop, int borderRight, int borderBottom,
                                   int marginLeft, int marginTop, int marginRight, int marginBottom,
                                   float[] layoutResults, float[] transformRaw, float width
    ) {
        if (virtualNodeIds.contains(id)) {
            return;
        }

        lynxUIOwner.updateLayout(
                id,
                (int) left, (int) top, (int) right, (int) bottom,
                paddingLeft, paddingTop, paddingRight, paddingBottom,
                borderLeft, borderTop, borderRight, borderBottom,
                marginLeft, marginTop, marginRight, marginBottom,
                null,
                transformRaw,
                width,
                0
        );
        dirtyNodeIds.add(id);
    }
}
