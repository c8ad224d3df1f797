/*
 * Static entry points that forward each call to the renderer function of whichever RelaxInstance
 * is current at the moment of the call. No method keeps state or adds logic. Each one resolves
 * RelaxInstance.Companion.getCurrentInstance(), takes its renderer function, passes the arguments
 * through and returns any result unchanged. Because the instance is looked up again on every call,
 * two calls in a row can reach different instances if the current one changes between them.
 * Several methods forward to a target with a different name, so a name here does not always match
 * the renderer-function method it reaches.
 */
package com.branevan.runtime.gen;

import com.branevan.relaxframework.RelaxInstance;

import java.util.ArrayList;

/**
 * Holds no fields and no instance state; all behaviour lives in the static methods, and a null
 * current instance makes any of them fail with a NullPointerException.
 */
public class RendererFunctionProxy {
    /**
     * Updates the layout of one node addressed by its int id; the three lists are handed on with
     * no check of their sizes or contents.
     */
    public static void updateNodeLayout(int nodeId, ArrayList<Integer> keys, ArrayList<Double> values, ArrayList<Integer> units) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().updateNodeLayout(nodeId, keys, values, units);}
    /**
     * The calls from here take a long node handle rather than the int id used by updateNodeLayout;
     * the children list is passed on without any check.
     */
    public static void setNodeChildren(long nodeHandle, ArrayList<Integer> children) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeChildren(nodeHandle, children);}
    /**
     * Generic setter taking any Object; the two typed variants below carry either a number with
     * its unit or a String.
     */
    public static void setNodeProp(long nodeHandle, int key, Object value) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeProp(nodeHandle, key, value);}
    /**
     * The unit int travels beside the double, and how it is read is left entirely to the renderer
     * function.
     */
    public static void setNodeNumberProp(long nodeHandle, int key, double value, int unit) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeNumberProp(nodeHandle, key, value, unit);}
    public static void setNodeStringProp(long nodeHandle, int key, String value) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeStringProp(nodeHandle, key, value);}
    public static void setNodeAttr(long nodeHandle, String name, String value) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeAttr(nodeHandle, name, value);}
    /**
     * This form takes an int argument, while invokeNodeMethodWithValue takes an Object; the
     * callback and context go through untouched, so the renderer function decides when the
     * callback runs.
     */
    public static void invokeNodeMethod(long nodeHandle, String method, int arg, CommonCallback callback, Object context) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().invokeNodeMethod(nodeHandle, method, arg, callback, context);}
    public static void invokeNodeMethodWithValue(long nodeHandle, String method, Object arg, CommonCallback callback, Object context) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().invokeNodeMethodWithValue(nodeHandle, method, arg, callback, context);}
    /**
     * A single boolean per handle, with no key, unlike the keyed prop setters above.
     */
    public static void setNodeFlag(long nodeHandle, boolean flag) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeFlag(nodeHandle, flag);}
    /**
     * Every timing getter through getMarkerDuration does its own instance lookup. Reading a start
     * and an end in separate calls, as in getDiffTime(getLayoutStartTime(), getLayoutEndTime()),
     * pairs them correctly only if the current instance stays the same between the calls.
     */
    public static long getPipelineStartTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getPipelineStartTime();}
    public static long getPipelineEndTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getPipelineEndTime();}
    public static long getLayoutStartTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getLayoutStartTime();}
    public static long getLayoutEndTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getLayoutEndTime();}
    public static long getPaintStartTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getPaintStartTime();}
    public static long getPaintEndTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getPaintEndTime();}
    /**
     * The only getter in this group that returns Object rather than long, so callers must cast it
     * to whatever type the renderer function produces.
     */
    public static Object getRuntimeState() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getRuntimeState();}
    public static long getFrameCount() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getFrameCount();}
    public static long getDispatchCount() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getDispatchCount();}
    public static long getContextId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getContextId();}
    public static long getPageId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getPageId();}
    public static long getRootId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getRootId();}
    public static long getNodeCount() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getNodeCount();}
    public static long getTimestamp() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getTimestamp();}
    public static long getStartTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getStartTime();}
    public static long getEndTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getEndTime();}
    public static long getVersion() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getVersion();}
    public static long getSize() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getSize();}
    public static long getOffset() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getOffset();}
    public static long getWidth() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getWidth();}
    public static long getHeight() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getHeight();}
    public static long getDuration() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getDuration();}
    /**
     * Returns nothing, so the proxy gives no sign of whether any updates were pending.
     */
    public static void flushPendingUpdates() {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().flushPendingUpdates();}
    public static long getMemoryUsage() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getMemoryUsage();}
    public static long getCpuUsage() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getCpuUsage();}
    public static long getBatchId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getBatchId();}
    public static long getTaskId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getTaskId();}
    public static long getFrameId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getFrameId();}
    public static long getThreadId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getThreadId();}
    public static long getProcessId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getProcessId();}
    public static long getSessionId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getSessionId();}
    public static long getTraceId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getTraceId();}
    public static long getSpanId() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getSpanId();}
    public static long getMarkerTime() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getMarkerTime();}
    public static long getMarkerDuration() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getMarkerDuration();}
    /**
     * The mode int is passed on as is; no range is enforced here.
     */
    public static void setLayoutMode(int mode) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setLayoutMode(mode);}
    /**
     * Both name lookups return a long, and the renderer function, not this class, decides what
     * comes back for an unknown name.
     */
    public static long getNodeIdByName(String name) {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getNodeIdByName(name);}
    public static long getRefIdByName(String name) {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getRefIdByName(name);}
    /**
     * removeNode and releaseNode reach two separate renderer-function methods with the same int
     * id; neither calls the other here, so a caller that needs both must make both calls.
     */
    public static void removeNode(int nodeId) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().removeNode(nodeId);}
    public static void releaseNode(int nodeId) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().releaseNode(nodeId);}
    /**
     * getDiffTime and computeInterval both take (start, end) and forward to separate methods; no
     * arithmetic happens here, so argument order and any overflow handling belong to the renderer
     * function.
     */
    public static long getDiffTime(long start, long end) {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getDiffTime(start, end);}
    public static long computeInterval(long start, long end) {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().computeInterval(start, end);}
    /**
     * These int-id setters are keyed by an int and take, in turn: bounds as a list of doubles, one
     * scalar with a unit, values with a separate units list, and a pair of doubles sharing one
     * unit.
     */
    public static void setNodeBounds(int nodeId, int key, ArrayList<Double> values) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeBounds(nodeId, key, values);}
    public static void setNodeScalar(int nodeId, int key, double value, int unit) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeScalar(nodeId, key, value, unit);}
    public static void setNodeArrayAttr(int nodeId, int key, ArrayList<Double> values, ArrayList<Integer> units) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeArrayAttr(nodeId, key, values, units);}
    public static void setNodeDoubleAttr(int nodeId, int key, double first, double second, int unit) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNodeDoubleAttr(nodeId, key, first, second, unit);}

    // The element, attribute and listener calls of the framework, as it calls them.
    public static long wrapperRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createWrapperElement();}
    /**
     * Forwards to createWrap, which is a different target from the createWrapperElement call just
     * above.
     */
    public static long wrapRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createWrap();}
    public static long viewPagerRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createViewPager();}
    public static long viewPagerItemRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createViewPagerItem();}
    public static long textareaRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createTextArea();}
    public static long textRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createText();}
    public static long swiperRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createSwiper();}
    public static long swiperItemRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createSwiperItem();}
    public static long svgRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createSvg();}
    public static long stackRendererFunction() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createStack();}
    /**
     * Unlike the other factories this one returns Object, while createPage returns a long; the two
     * reach separate renderer-function methods.
     */
    public static Object createPageWrapper() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createPageWrapper();}
    public static long createPage() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createPage();}
    /**
     * Forwards to createFlexModifier rather than to a method named registerModifier, and returns
     * nothing.
     */
    public static void registerModifier(int modifier) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().createFlexModifier(modifier);}
    /**
     * Forwards to setElementModifiers with the list of modifier ids exactly as given.
     */
    public static void setModifiers(long element, ArrayList<Integer> modifierIds) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setElementModifiers(element, modifierIds);}
    /**
     * Generic counterpart of setNumberAttribute; the value may be any Object.
     */
    public static void setAttribute(long element, int key, Object value) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setAttribute(element, key, value);}
    /**
     * Forwards to setNumAttribute and passes the pattern int as its last argument.
     */
    public static void setNumberAttribute(long element, int key, double value, int pattern) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().setNumAttribute(element, key, value, pattern);}
    /**
     * The type int and the invoker go along with the callback; the renderer function decides how
     * repeated registrations for one event are handled.
     */
    public static void addEventListener(long element, String eventName, int type, CommonCallback callback, Object invoker) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().addEventListener(element, eventName, type, callback, invoker);}
    /**
     * Mirrors invokeNodeMethodWithValue, but addresses an element and calls the context argument
     * the invoker.
     */
    public static void invokeUIMethod(long element, String method, Object args, CommonCallback callback, Object invoker) {RelaxInstance.Companion.getCurrentInstance().getRendererFunction().invokeUIMethod(element, method, args, callback, invoker);}
    /**
     * Reads getStartTime on the renderer function, so it returns the same value as getStartTime
     * above for the same current instance.
     */
    public static long getFallbackTimestamp() {return RelaxInstance.Companion.getCurrentInstance().getRendererFunction().getStartTime();}
}
