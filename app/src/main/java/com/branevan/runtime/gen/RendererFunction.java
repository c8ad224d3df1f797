/*
 * Bridges a native renderer to Java: element trees, modifiers that hold style and animation
 * properties, events and UI method calls all go through one opaque native handle. Element creators
 * return a long reference to a native element. Those references are passed back to methods that
 * attach, detach, style or listen to elements, and flushElementTree pushes the built tree to the
 * native side. Modifiers work differently: the caller picks an int ID, registers it with a
 * create*Modifier call, fills it with setModifierProperty* calls, and binds IDs to an element
 * through setElementModifiers. The native object is released only when the instance is finalized.
 * A group of node, timing and counter methods at the end never reach native code.
 */
package com.branevan.runtime.gen;

import com.branevan.utils.JniUtils;

import java.util.ArrayList;

public class RendererFunction {
    /**
     * Opaque pointer to the native renderer. It is 0 after the no-argument constructor, and again
     * once the finalizer has released it.
     */
    private long nativeHandle;

    private native void nativeSetElementModifiers(long nativeHandle, long elementRef, int[] modifierIDs);

    private native long nativeCreateView(long nativeHandle);
    private native long nativeCreateVideo(long nativeHandle);
    private native long nativeCreateAudio(long nativeHandle);
    private native long nativeCreateFlex(long nativeHandle);
    private native long nativeCreateText(long nativeHandle);
    private native long nativeCreateRawText(long nativeHandle, String text);
    private native long nativeCreateContainerElement(long nativeHandle, String tag);
    private native long nativeCreateScrollView(long nativeHandle);
    private native long nativeCreateElement(long nativeHandle, String tag);
    private native void nativeCreateViewModifier(long nativeHandle, int modifierID);
    private native void nativeCreateTextModifier(long nativeHandle, int modifierID);
    private native void nativeCreateFlexModifier(long nativeHandle, int modifierID);
    private native long nativeCloneElement(long nativeHandle, long srcHandle, boolean ignoreStyle, boolean ignoreAttribute);
    private native void nativeSetGestureState(long nativeHandle, long elementRef, int eventID, int stateEvents);
    private native void nativeSetGestures(long nativeHandle, long elementRef, Object rawGestureInfos, GestureCallback gestureCallback);
    private native void nativeFlushElementTree(long nativeHandle);
    private native String nativeGetTag(long nativeHandle, long elementID);
    private native int nativeGetElementUniqueID(long nativeHandle, long elementRef);
    private native long[] nativeGetChildren(long nativeHandle, long elementRef);
    private native long nativeGetParent(long nativeHandle, long elementRef);
    private native long nativeNextElement(long nativeHandle, long elementRef);
    private native long nativeFirstElement(long nativeHandle, long elementRef);
    private native long nativeLastElement(long nativeHandle, long elementRef);
    private native void nativeSetAttribute(long nativeHandle, long elementRef, int key, Object value);
    private native void nativeSetNumAttribute(long nativeHandle, long elementRef, int key, double value, int unit);
    private native void nativeSetStringAttribute(long nativeHandle, long elementRef, int key, String value);
    private native void nativeSetStringAttributeByName(long nativeHandle, long elementRef, String key, String value);
    private native void nativeSetNumAttributeByName(long nativeHandle, long elementRef, String key, double value, int unit);
    private native long nativeInsertElementBefore(long nativeHandle, long parentRef, long elementRef, long beforeElementRef);
    private native void nativeDestroyElement(long nativeHandle, long elementRef, boolean deep);
    private native long nativeCreateImage(long nativeHandle);
    private native long nativeCreateLinear(long nativeHandle);
    private native long nativeCreateColumn(long nativeHandle);
    private native long nativeCreateRow(long nativeHandle);
    private native long nativeCreateGrid(long nativeHandle);
    private native long nativeCreateStack(long nativeHandle);
    private native long nativeCreateWrap(long nativeHandle);
    private native long nativeRemoveElement(long nativeHandle, long parentRef, long elementRef);
    private native long nativeCreateLottie(long nativeHandle);
    private native long nativeCreateAnimaxView(long nativeHandle);
    private native void nativeCreateKeyframesAnimationModifier(long nativeHandle, int modifierID, double duration, int flag, double fillStart, int fillEndType, int fillEndValue, int repeatType, int times, Object[] rawPropertyIDs);
    private native void nativeCreateKeyframesWithNumericProperties(long nativeHandle, int modifierID, String timingFunctionName, int[] timingFunctionArgs, Object[] rawPropertyIds, Object[] rawTimingFunctionProvider, Object[] rawKeyFramesOptions);
    private native void nativeCreateLinearModifier(long nativeHandle, int modifierID);
    private native void nativeCreateGridModifier(long nativeHandle, int modifierID);
    private native void nativeCreateTransitionAnimationModifier(long nativeHandle, int modifierID, int duration, double from, double to, int unit);
    private native void nativeCreateTimingFunction(long nativeHandle, int modifierID, int timingFunction, double[] timingArgs);
    private native void nativeConsumeGesture(long nativeHandle, long elementRef, int eventID, Object rawGestureInfos);
    private native long nativeCreateNavigation(long nativeHandle);
    private native long nativeCreatePage(long nativeHandle);
    private native Object nativeCreatePageWrapper(long nativeHandle);
    private native long nativeCreateInput(long nativeHandle);
    private native long nativeCreateTextArea(long nativeHandle);
    private native long nativeCreateSvg(long nativeHandle);
    private native long nativeCreateViewPager(long nativeHandle);
    private native long nativeCreateViewPagerItem(long nativeHandle);
    private native long nativeCreateList(long nativeHandle, ComponentAtIndexCallback componentAtIndex, EnqueueComponentCallback enqueueComponent);
    private native long nativeCreateListContainer(long nativeHandle, ComponentAtIndexCallback componentAtIndex, EnqueueComponentCallback enqueueComponent);
    private native long nativeCreateListItem(long nativeHandle);
    private native long nativeCreateRefresh(long nativeHandle);
    private native long nativeCreateRefreshHeader(long nativeHandle);
    private native long nativeCreateRefreshFooter(long nativeHandle);
    private native long nativeCreateSwiper(long nativeHandle);
    private native long nativeCreateSwiperItem(long nativeHandle);
    private native long nativeCreateWrapperElement(long nativeHandle);
    private native long nativeCreateFoldView(long nativeHandle);
    private native long nativeCreateFoldViewToolbar(long nativeHandle);
    private native long nativeCreateFoldViewSlot(long nativeHandle);
    private native long nativeCreateFoldViewSlotDrag(long nativeHandle);
    private native long nativeCreateFoldViewHeader(long nativeHandle);
    private native long nativeCreateInlineText(long nativeHandle);
    private native long nativeCreateInlineImage(long nativeHandle);
    private native long nativeCreateInlineTruncation(long nativeHandle);
    private native void nativeSetFontFace(long nativeHandle, String fontFamily, Object[] decriptors);
    private native long nativeInsertClonedElementBefore(long nativeHandle, long parentRef, long elementRef, long beforeElementRef);
    private native long nativeAppendElement(long nativeHandle, long parentRef, long elementRef);
    private native long nativeAppendClonedElement(long nativeHandle, long parentRef, long elementRef);
    private native void nativeAnchoring(long nativeHandle, long elementRef, String key, int direction, double x, int unitX, double y, int unitY);
    private native void nativeCreateAnchor(long nativeHandle, long elementRef, String key);
    private native void nativeCancelAnchoring(long nativeHandle, long elementRef, String key);
    private native void nativeRemoveAnchor(long nativeHandle, long elementRef, String key);
    private native void nativeReplaceElements(long nativeHandle, long oldElementRef, long newElementRef, long parentRef);
    private native void nativeSetModifierPropertyString(long nativeHandle, int modifierID, int key, String value);
    private native long nativeCreateMarkdown(long nativeHandle);
    private native long nativeCreateCanvas(long nativeHandle);
    private native long nativeCreateCamera(long nativeHandle);
    private native long nativeCreateMap(long nativeHandle);
    private native long nativeCreateRelaxScrollView(long nativeHandle);
    private native void nativeSetInitialRoute(long nativeHandle, String name);
    private native void nativeCreateRoute(long nativeHandle, String name, Object creator);
    private native void nativeFlushElementTreeByRoot(long nativeHandle, long elementRef, Object rawCARoot);
    private native void nativeRelayoutForTesting(long nativeHandle);
    private native void nativeReplaceElement(long nativeHandle, long newElement, long oldElement);
    private native boolean nativeIsPartElement(long nativeHandle, long elementRef);
    private native boolean nativeMarkPartElement(long nativeHandle, long elementRef, String what);
    private native long[] nativeGetTemplateParts(long nativeHandle, long elementRef);
    private native void nativeAddEventListenerByName(long nativeHandle, long elementRef, String eventName, String eventGroup, CommonCallback callback, String option);
    private native void nativeRemoveEventListenerByName(long nativeHandle, long elementRef, String eventName, String eventGroup, CommonCallback callback);
    private native void nativeAddEventListener(long nativeHandle, long elementRef, String eventName, int type, CommonCallback callback, String option);
    private native void nativeRemoveEventListener(long nativeHandle, long elementRef, String eventName, int type, CommonCallback callback);
    private native void nativeSwapElement(long nativeHandle, long element1, long element2);
    private native boolean nativeIsTemplateElement(long nativeHandle, long elementRef);
    private native boolean nativeMarkTemplateElement(long nativeHandle, long elementRef);
    private native void nativeInvokeUIMethod(long nativeHandle, long elementRef, String method, Object args, CommonCallback callback, String subStr);
    private native boolean nativeElementIsEqual(long nativeHandle, long elementRef1, long elementRef2);
    private native void nativeBatchSetNumAttribute(long nativeHandle, long elementRef, int[] keys, double[] values, int[] units);
    private native void nativeBatchSetNumAttributeByName(long nativeHandle, long elementRef, Object[] keys, double[] values, int[] units);
    private native void nativeBatchSetStringAttribute(long nativeHandle, long elementRef, int[] keys, Object[] values);
    private native void nativeBatchSetStringAttributeByName(long nativeHandle, long elementRef, Object[] keys, Object[] values);
    private native void nativeSetTimingFlag(long nativeHandle, Object attributeVector);
    private native Object nativeGetEngineInfo(long nativeHandle);
    private native MeasuredResult nativeMeasureText(long nativeHandle, String text, MeasureOptions options, String extra);
    private native void nativeSetModifierPropertyTransform(long nativeHandle, int modifierID, int key, int[] offsets, Object[] transformProperty);
    private native void nativeSetModifierPropertyArray(long nativeHandle, int modifierID, int key, double[] values, int[] units);
    private native void nativeBatchSetModifierPropertyNum(long nativeHandle, int modifierID, int[] keys, double[] values, int[] units);
    private native void nativeBatchSetKeyFramesPropertyTransform(long nativeHandle, int modifierID, int[] keys, Object[] rawSteps, Object[] values);
    private native void nativeSetModifierPropertyNum(long nativeHandle, int modifierID, int key, double value, int unit);
    private native void nativeSetModifierPropertyFilter(long nativeHandle, int modifierID, int key, int[] filterTypes, Object[] filterProperty);
    private native void nativeBatchSetKeyFramesPropertyFilter(long nativeHandle, int modifierID, int[] keys, Object[] rawSteps, Object[] values);
    private native void nativeSetModifierPropertyTextShadow(long nativeHandle, int modifierID, Object[] properties1, Object[] properties2, double[] floatArray, int[] units, long[] widthHeightArray);
    private native void nativeSetModifierPropertyBoxShadow(long nativeHandle, int modifierID, Object[] properties1, Object[] properties2, double[] floatArray, int[] units, double[] spreadRadius, int[] spreadRadiusUnit, long[] widthHeightArray, int[] boolArray);
    private native void nativeSetModifierPropertyTextDecoration(long nativeHandle, int modifierID, double size, double thickness, long color);
    private native void nativeSetModifierPropertyBackgroundPosition(long nativeHandle, int modifierID, double[] positions, int[] positionUnits, double[] offsetPositions, int[] offsetUnits);
    private native void nativeSetModifierPropertyBackgroundSize(long nativeHandle, int modifierID, double[] sizes, int[] sizeUnits, double[] offsetSizes, int[] offsetSizeUnits);
    private native void nativeBatchSetKeyFramesPropertyBoxShadow(long nativeHandle, int modifierID, int[] timingFunctionArgs, Object[] properties, Object[] properties2);
    private native void nativeSetModifierPropertyConicGradient(long nativeHandle, int modifierID, int key, double startAngle, double[] floatArray1, int[] unitArray, long[] colorArray, Object[] properties);
    private native long nativeCreate(long nativeHandle);
    private native void nativeSetModifierPropertyRadialGradient(long nativeHandle, int modifierID, int key, long[] colorArray, double[] floatArray, long endColor, double[] floatArray2, double[] floatArray3);
    private native void nativeSetModifierPropertyLinearGradient(long nativeHandle, int modifierID, int key, double angle, long[] colorArray, double[] floatArray1);
    private native void nativeDestroy(long nativeHandle);

    /**
     * Leaves nativeHandle at 0, so every wrapper passes 0 to native code.
     */
    public RendererFunction() {
    }

    /**
     * The context handle is passed into nativeCreate, and its result becomes the handle for all
     * later calls.
     */
    public RendererFunction(long contextHandle) {
        this.nativeHandle = nativeCreate(contextHandle);
    }

    /**
     * No other method in this class calls nativeDestroy, so the native renderer lives until this
     * object is finalized.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            // Skips instances that were never created natively. Resetting the handle to 0 keeps a
            // repeated call from releasing it twice.
            if (nativeHandle != 0) {
                nativeDestroy(nativeHandle);
                nativeHandle = 0;
            }
        } finally {
            // Runs in finally, so the superclass finalizer runs even if the native release throws.
            super.finalize();
        }
    }

    /**
     * Each creator returns a fresh native element reference as a long. It stays unattached until
     * it is passed to appendElement or an insert call.
     */
    public long createFlex() {
        return nativeCreateFlex(this.nativeHandle);
    }

    public long createText() {
        return nativeCreateText(this.nativeHandle);
    }

    /**
     * The string is handed to native code as the element's text content at creation.
     */
    public long createRawText(String value) {
        return nativeCreateRawText(this.nativeHandle, value);
    }

    /**
     * The tag string picks the element kind on the native side, unlike the fixed-kind creators
     * around it.
     */
    public long createContainerElement(String tag) {
        return nativeCreateContainerElement(this.nativeHandle, tag);
    }

    public long createScrollView() {
        return nativeCreateScrollView(this.nativeHandle);
    }

    /**
     * The caller supplies the modifier ID and nothing is returned. The same int must be reused
     * later to set properties on this modifier and to attach it to elements.
     */
    public void createViewModifier(int modifier) {
        nativeCreateViewModifier(this.nativeHandle, modifier);
    }

    public void createTextModifier(int modifier) {
        nativeCreateTextModifier(this.nativeHandle, modifier);
    }

    public void createFlexModifier(int modifier) {
        nativeCreateFlexModifier(this.nativeHandle, modifier);
    }

    /**
     * The first argument reaches native code as the element reference, and the list becomes the
     * array of modifier IDs bound to that element. For example, (elementRef, [3, 7]) binds
     * modifiers 3 and 7.
     */
    public void setElementModifiers(long modifier, ArrayList<Integer> propertyIDs) {
        nativeSetElementModifiers(this.nativeHandle, modifier, JniUtils.toIntArray(propertyIDs));
    }

    public long createImage() {
        return nativeCreateImage(this.nativeHandle);
    }

    public long createLinear() {
        return nativeCreateLinear(this.nativeHandle);
    }

    public long createColumn() {
        return nativeCreateColumn(this.nativeHandle);
    }

    public long createRow() {
        return nativeCreateRow(this.nativeHandle);
    }

    public long createLottie() {
        return nativeCreateLottie(this.nativeHandle);
    }

    public long createAnimaxView() {
        return nativeCreateAnimaxView(this.nativeHandle);
    }

    /**
     * Arguments map to the native parameters in order: value1 is the int duration, value2 and
     * value3 are the from and to values, and value4 is their unit.
     */
    public void createTransitionAnimationModifier(int modifier, int value1, double value2, double value3, int value4) {
        nativeCreateTransitionAnimationModifier(this.nativeHandle, modifier, value1, value2, value3, value4);
    }

    /**
     * value1 selects the timing function, and the list is sent as its double[] arguments.
     */
    public void createTimingFunction(int modifier, int value1, ArrayList<Double> timingValues) {
        nativeCreateTimingFunction(this.nativeHandle, modifier, value1, JniUtils.toDoubleArray(timingValues));
    }

    public long createInput() {
        return nativeCreateInput(this.nativeHandle);
    }

    public long createTextArea() {
        return nativeCreateTextArea(this.nativeHandle);
    }

    public long createSvg() {
        return nativeCreateSvg(this.nativeHandle);
    }

    public long createViewPager() {
        return nativeCreateViewPager(this.nativeHandle);
    }

    public long createViewPagerItem() {
        return nativeCreateViewPagerItem(this.nativeHandle);
    }

    public long createSwiperItem() {
        return nativeCreateSwiperItem(this.nativeHandle);
    }

    public long createWrapperElement() {
        return nativeCreateWrapperElement(this.nativeHandle);
    }

    public long createFoldView() {
        return nativeCreateFoldView(this.nativeHandle);
    }

    public long createFoldViewToolbar() {
        return nativeCreateFoldViewToolbar(this.nativeHandle);
    }

    public long createFoldViewSlot() {
        return nativeCreateFoldViewSlot(this.nativeHandle);
    }

    public long createFoldViewSlotDrag() {
        return nativeCreateFoldViewSlotDrag(this.nativeHandle);
    }

    public long createFoldViewHeader() {
        return nativeCreateFoldViewHeader(this.nativeHandle);
    }

    public long createInlineText() {
        return nativeCreateInlineText(this.nativeHandle);
    }

    public long createInlineImage() {
        return nativeCreateInlineImage(this.nativeHandle);
    }

    public long createInlineTruncation() {
        return nativeCreateInlineTruncation(this.nativeHandle);
    }

    public long createPage() {
        return nativeCreatePage(this.nativeHandle);
    }

    public long createRefresh() {
        return nativeCreateRefresh(this.nativeHandle);
    }

    public long createRefreshHeader() {
        return nativeCreateRefreshHeader(this.nativeHandle);
    }

    public long createRefreshFooter() {
        return nativeCreateRefreshFooter(this.nativeHandle);
    }

    public long createSwiper() {
        return nativeCreateSwiper(this.nativeHandle);
    }

    public long createGrid() {
        return nativeCreateGrid(this.nativeHandle);
    }

    public long createStack() {
        return nativeCreateStack(this.nativeHandle);
    }

    /**
     * Attaches child under parent, both as element references from the creators. The long result
     * is whatever the native side returns.
     */
    public long appendElement(long parent, long child) {
        return nativeAppendElement(this.nativeHandle, parent, child);
    }

    public long createRelaxScrollView() {
        return nativeCreateRelaxScrollView(this.nativeHandle);
    }

    /**
     * Sends the whole pending element tree to native processing in one call, rather than per
     * element.
     */
    public void flushElementTree() {
        nativeFlushElementTree(this.nativeHandle);
    }

    /**
     * The value is sent as an untyped Object, and native code decides how to read it for the given
     * key.
     */
    public void setAttribute(long e, int key, Object value) {
        nativeSetAttribute(this.nativeHandle, e, key, value);
    }

    /**
     * value1 is the number and value2 is its unit code, both forwarded unchanged.
     */
    public void setNumAttribute(long e, int key, double value1, int value2) {
        nativeSetNumAttribute(this.nativeHandle, e, key, value1, value2);
    }

    public void setStringAttribute(long e, int key, String value) {
        nativeSetStringAttribute(this.nativeHandle, e, key, value);
    }

    /**
     * Same as setStringAttribute, but the attribute is named by a string instead of an int key.
     */
    public void setStringAttributeByName(long e, String key, String value) {
        nativeSetStringAttributeByName(this.nativeHandle, e, key, value);
    }

    /**
     * The deep flag is forwarded unchanged, so whether descendants are destroyed too is decided
     * natively.
     */
    public void destroyElement(long elementRef, boolean deep) {
        nativeDestroyElement(this.nativeHandle, elementRef, deep);
    }

    public long createWrap() {
        return nativeCreateWrap(this.nativeHandle);
    }

    /**
     * Detaches elementRef from parentRef and returns the native long result.
     */
    public long removeElement(long parentRef, long elementRef) {
        return nativeRemoveElement(this.nativeHandle, parentRef, elementRef);
    }

    /**
     * Unlike the other creators, this one returns an Object rather than a long element reference.
     */
    public Object createPageWrapper() {
        return nativeCreatePageWrapper(this.nativeHandle);
    }

    /**
     * invoker is cast to String before the native call. A non-String value throws
     * ClassCastException and no listener is registered; null passes the cast unchanged.
     */
    public void addEventListener(long elementRef, String eventName, int type, CommonCallback callback, Object invoker) {
        nativeAddEventListener(this.nativeHandle, elementRef, eventName, type, callback, (String) invoker);
    }

    /**
     * Same String cast on invoker as addEventListener. method and args are forwarded unchanged,
     * and callback is handed to native code.
     */
    public void invokeUIMethod(long elementRef, String method, Object args, CommonCallback callback, Object invoker) {
        nativeInvokeUIMethod(this.nativeHandle, elementRef, method, args, callback, (String) invoker);
    }

    /**
     * values becomes the double[] and types becomes the int[] of units for one property of the
     * modifier.
     */
    public void setModifierPropertyArray(int modifier, int property, ArrayList<Double> values, ArrayList<Integer> types) {
        nativeSetModifierPropertyArray(this.nativeHandle, modifier, property, JniUtils.toDoubleArray(values), JniUtils.toIntArray(types));
    }

    /**
     * The names shift on the way down: values becomes the int[] of keys, offsets the double[] of
     * values, and units stays units. With ([1, 2], [4.0, 8.0], [0, 0]), key 1 gets 4.0 and key 2
     * gets 8.0.
     */
    public void batchSetModifierPropertyNum(int modifier, ArrayList<Integer> values, ArrayList<Double> offsets, ArrayList<Integer> units) {
        nativeBatchSetModifierPropertyNum(this.nativeHandle, modifier, JniUtils.toIntArray(values), JniUtils.toDoubleArray(offsets), JniUtils.toIntArray(units));
    }

    /**
     * Sets one numeric property on a modifier, pairing the value with its unit code.
     */
    public void setModifierPropertyNum(int modifier, int property, double value, int unit) {
        nativeSetModifierPropertyNum(this.nativeHandle, modifier, property, value, unit);
    }

    // The calls RendererFunctionProxy forwards. The native renderer answers them; it is not part of
    // this build, so they change nothing and answer a neutral value (0, null).
    public void updateNodeLayout(int nodeId, ArrayList<Integer> keys, ArrayList<Double> values, ArrayList<Integer> units) {}
    /**
     * The body never reads children, so a null list does not throw here.
     */
    public void setNodeChildren(long nodeHandle, ArrayList<Integer> children) {}
    public void setNodeProp(long nodeHandle, int key, Object value) {}
    public void setNodeNumberProp(long nodeHandle, int key, double value, int unit) {}
    public void setNodeStringProp(long nodeHandle, int key, String value) {}
    public void setNodeAttr(long nodeHandle, String name, String value) {}
    /**
     * callback is never invoked, so code that waits for its reply gets no answer.
     */
    public void invokeNodeMethod(long nodeHandle, String method, int arg, CommonCallback callback, Object context) {}
    public void invokeNodeMethodWithValue(long nodeHandle, String method, Object arg, CommonCallback callback, Object context) {}
    public void setNodeFlag(long nodeHandle, boolean flag) {}
    /**
     * Every start and end getter below returns 0, so an end minus start computed from them is also
     * 0.
     */
    public long getPipelineStartTime() {return 0;}
    public long getPipelineEndTime() {return 0;}
    public long getLayoutStartTime() {return 0;}
    public long getLayoutEndTime() {return 0;}
    public long getPaintStartTime() {return 0;}
    public long getPaintEndTime() {return 0;}
    /**
     * Callers must be ready for null, since this is the only getter in the group that returns an
     * object.
     */
    public Object getRuntimeState() {return null;}
    public long getFrameCount() {return 0;}
    public long getDispatchCount() {return 0;}
    public long getContextId() {return 0;}
    public long getPageId() {return 0;}
    public long getRootId() {return 0;}
    public long getNodeCount() {return 0;}
    public long getTimestamp() {return 0;}
    public long getStartTime() {return 0;}
    public long getEndTime() {return 0;}
    public long getVersion() {return 0;}
    public long getSize() {return 0;}
    public long getOffset() {return 0;}
    public long getWidth() {return 0;}
    public long getHeight() {return 0;}
    public long getDuration() {return 0;}
    /**
     * Returns at once. Pending element changes reach native code only through flushElementTree
     * above.
     */
    public void flushPendingUpdates() {}
    public long getMemoryUsage() {return 0;}
    public long getCpuUsage() {return 0;}
    public long getBatchId() {return 0;}
    public long getTaskId() {return 0;}
    public long getFrameId() {return 0;}
    public long getThreadId() {return 0;}
    public long getProcessId() {return 0;}
    public long getSessionId() {return 0;}
    public long getTraceId() {return 0;}
    public long getSpanId() {return 0;}
    public long getMarkerTime() {return 0;}
    public long getMarkerDuration() {return 0;}
    /**
     * The mode is discarded, so calling it changes no later behaviour.
     */
    public void setLayoutMode(int mode) {}
    /**
     * Every name gives 0, so a lookup cannot tell a found node from a missing one.
     */
    public long getNodeIdByName(String name) {return 0;}
    public long getRefIdByName(String name) {return 0;}
    public void removeNode(int nodeId) {}
    public void releaseNode(int nodeId) {}
    /**
     * Both arguments are ignored. getDiffTime(100, 250) and computeInterval(100, 250) both return
     * 0.
     */
    public long getDiffTime(long start, long end) {return 0;}
    public long computeInterval(long start, long end) {return 0;}
    /**
     * The list is never read, so null or an empty list behaves the same as any other list.
     */
    public void setNodeBounds(int nodeId, int key, ArrayList<Double> values) {}
    public void setNodeScalar(int nodeId, int key, double value, int unit) {}
    public void setNodeArrayAttr(int nodeId, int key, ArrayList<Double> values, ArrayList<Integer> units) {}
    /**
     * Both doubles and the unit are dropped without being stored.
     */
    public void setNodeDoubleAttr(int nodeId, int key, double first, double second, int unit) {}
}
