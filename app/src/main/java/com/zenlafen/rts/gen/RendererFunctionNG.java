/*
 * Exposes a native rendering engine to Java through JNI. Each instance holds one opaque handle
 * obtained from native code. Every public method adds that handle as the first argument, forwards
 * its own arguments to a matching private native method, and returns the native result unchanged.
 * Nothing is checked, cached or converted on the Java side, so ids, callbacks and option objects
 * reach native code exactly as given. Calls work only after the class's native library has been
 * loaded; otherwise JNI throws UnsatisfiedLinkError on the first native call.
 */
package com.zenlafen.rts.gen;

/**
 * Holds no state besides the handle, so each wrapper's behaviour depends entirely on the native
 * object that handle refers to.
 */
public class RendererFunctionNG {
	/**
	 * Opaque native handle, passed first to every native call. Only the callback-taking
	 * constructor assigns it, nothing here changes it afterwards, and it stays 0 when the
	 * no-argument constructor is used.
	 */
	private long nativePtr ;
	/**
	 * Leaves nativePtr at Java's default of 0 and runs no native code, so an object built this way
	 * passes 0 as the handle on every call.
	 */
	public RendererFunctionNG(){}
	/**
	 * The JVM links these native declarations to the native library by method name and parameter
	 * signature. Renaming one, changing its parameter types or moving the class to another package
	 * breaks that link, and the break shows up as UnsatisfiedLinkError when the method is first
	 * called.
	 */
	private native void nativeAddEventListener(long nativePtr, String eventName, CommonCallbackNG callback);
	private native void nativeAdoptStyleSheet(long nativePtr);
	private native Object nativeBridgeInvoke(long nativePtr, String bridgeId, String method, Object params, BridgeCallback callbackInstance, BridgeCallback onPartialMethodCtx);
	private native void nativeCancelAnimationFrame(long nativePtr, long id);
	private native void nativeClearTimeInterval(long nativePtr, long id);
	private native void nativeClearTimeout(long nativePtr, long id);
	/**
	 * Receives the callback instance as a raw long rather than an object, so native code gets
	 * whatever number the caller supplies; the long it returns becomes nativePtr.
	 */
	private native long nativeCreate(long callbackInstance);
	private native void nativeDestroy(long nativePtr);
	private native void nativeElementAnimate(long nativePtr, long elementId, Object[] animations);
	private native void nativeFiberAddClass(long nativePtr, long id, String classItem);
	private native void nativeFiberAddConfig(long nativePtr, long id, String patchAction, Object config);
	private native void nativeFiberAddDataset(long nativePtr, long id, String key, Object value);
	private native void nativeFiberAddEventListener(long nativePtr, long elementId, String type, CommonCallbackNG callback, FiberEventListenerOption options);
	private native void nativeFiberAddInlineStyle(long nativePtr, long id, int styleId, Object value);
	private native long nativeFiberAppendElement(long nativePtr, long parentElementId, long childElementId);
	private native void nativeFiberAsyncResolveElement(long nativePtr, long elementId);
	private native void nativeFiberAsyncResolveSubtreeProperty(long nativePtr, long elementId);
	private native long nativeFiberCloneElement(long nativePtr, long elementId, Object props);
	private native void nativeFiberConsumeGesture(long nativePtr, long elementId, long sign, ConsumeGestureOption consumeSlideEvent);
	private native long nativeFiberCreateBlock(long nativePtr, long id, Object nativeProps);
	private native long nativeFiberCreateComponent(long nativePtr, long id, String componentId, long cssId, String tagName, String path, String entryName, Object componentConfig);
	private native long nativeFiberCreateElement(long nativePtr, String tag, long parentComponentUniqueId);
	private native long[] nativeFiberCreateElementWithProperties(long nativePtr, int count, Object names, Object accessor);
	private native long nativeFiberCreateFor(long nativePtr, long id, Object props);
	private native long[] nativeFiberCreateFrame(long nativePtr, long id, FiberCreateFrameOption info);
	private native long nativeFiberCreateIf(long nativePtr, long id, Object props);
	private native long nativeFiberCreateImage(long nativePtr, long parentComponentUniqueId);
	private native long nativeFiberCreateList(long nativePtr, int componentID, ComponentAtIndexCallbackNG ComponentAtIndex, EnqueueComponentCallbackNG EnqueueComponent, Object list, ComponentAtIndexesCallbackNG ComponentAtIndexes);
	private native long nativeFiberCreateNonElement(long nativePtr, long id);
	private native long nativeFiberCreatePage(long nativePtr, String tag, long parentComponentUniqueId);
	private native long nativeFiberCreateRawText(long nativePtr, String text);
	private native long nativeFiberCreateScrollView(long nativePtr, long parentComponentUniqueId, Object props);
	private native long nativeFiberCreateText(long nativePtr, long parentComponentId, Object props);
	private native long nativeFiberCreateView(long nativePtr, long parentComponentUniqueId);
	private native long nativeFiberCreateWrapperElement(long nativePtr, long id, Object props);
	private native long[] nativeFiberElementFromBinary(long nativePtr, String templateBinary, long parentComponentUniqueId, String cardType);
	private native void nativeFiberElementFromBinaryAsync(long nativePtr);
	private native long nativeFiberElementIsEqual(long nativePtr, long a, long b);
	private native long nativeFiberFirstElement(long nativePtr, long elementId);
	private native void nativeFiberFlushElementTree(long nativePtr, long id, Object options);
	private native void nativeFiberFreeValue(long nativePtr, long id);
	private native Object nativeFiberGetAttributeByName(long nativePtr, long id, String name);
	private native String[] nativeFiberGetAttributeNames(long nativePtr, long elementId);
	private native Object nativeFiberGetAttributes(long nativePtr, long elementId);
	private native long[] nativeFiberGetChildren(long nativePtr, long elementId);
	private native String[] nativeFiberGetClasses(long nativePtr, long elementId);
	private native String nativeFiberGetComponentID(long nativePtr, long id);
	private native Object nativeFiberGetComputedStyleByKey(long nativePtr, long elementId, String name);
	private native void nativeFiberGetComputedStyles(long nativePtr);
	private native Object nativeFiberGetDataByKey(long nativePtr, long elementId, String key);
	private native Object nativeFiberGetDataset(long nativePtr, long elementId);
	private native long[] nativeFiberGetElementByUniqueID(long nativePtr, long componentId);
	private native Object nativeFiberGetElementConfig(long nativePtr, long id);
	private native long nativeFiberGetElementUniqueID(long nativePtr, long elementId);
	private native String nativeFiberGetID(long nativePtr, long elementId);
	private native Object nativeFiberGetInlineStyle(long nativePtr, long id, long styleId);
	private native String nativeFiberGetInlineStyles(long nativePtr, long id);
	private native long nativeFiberGetPageElement(long nativePtr);
	private native long nativeFiberGetParent(long nativePtr, long id);
	private native String nativeFiberGetTag(long nativePtr, long elementId);
	private native Object nativeFiberGetTemplateParts(long nativePtr, long elementId);
	private native long nativeFiberInsertElementBefore(long nativePtr, long parentElementId, long childElementId, long referenceElementId);
	private native boolean nativeFiberIsPartElement(long nativePtr, long elementId);
	private native boolean nativeFiberIsTemplateElement(long nativePtr, long id);
	private native long nativeFiberLastElement(long nativePtr, long elementId);
	private native void nativeFiberMarkAsyncResolveRoot(long nativePtr, long elementId);
	private native void nativeFiberMarkPartElement(long nativePtr, long elementId, String slotTableId);
	private native void nativeFiberMarkTemplateElement(long nativePtr, long id);
	private native long nativeFiberNextElement(long nativePtr, long elementId);
	private native void nativeFiberOnLifecycleEvent(long nativePtr, Object rawInfo);
	private native Object nativeFiberQueryComponent(long nativePtr, String selectorOrId, CommonCallbackNG callback);
	private native long nativeFiberQuerySelector(long nativePtr, long id, String selector, Object options);
	private native long[] nativeFiberQuerySelectorAll(long nativePtr, long id, String selector, Object options);
	private native long nativeFiberRemoveElement(long nativePtr, long parentElementId, long childElementId);
	private native void nativeFiberRemoveEventListener(long nativePtr, long id, String eventName, CommonCallbackNG callback, FiberEventListenerOption options);
	private native void nativeFiberRemoveGestureDetector(long nativePtr, long elementId, long sign);
	private native long nativeFiberReplaceElement(long nativePtr, long parentElementId, long childElementId);
	private native void nativeFiberReplaceElements(long nativePtr, long rootId, long[] spliceElements, long[] elements);
	private native void nativeFiberSetAttribute(long nativePtr, long elementId, Object key, Object value);
	private native void nativeFiberSetCSSId(long nativePtr, long[] ids, long entryId, String cssId);
	private native void nativeFiberSetClasses(long nativePtr, long id, String values);
	private native void nativeFiberSetConfig(long nativePtr, long id, Object config);
	private native void nativeFiberSetDataset(long nativePtr, long id, Object dataset);
	private native void nativeFiberSetGestureDetector(long nativePtr, long elementId, long sign, int type, Object nativeInfo, Object attachedEvents, Object[] relationMap, CommonCallbackNG commonCallbackObj);
	private native void nativeFiberSetGestureState(long nativePtr, long elementId, long sign, int state);
	private native void nativeFiberSetID(long nativePtr, long elementId, String value);
	private native void nativeFiberSetInlineStyles(long nativePtr, long id, Object styles);
	private native void nativeFiberSetParsedStyles(long nativePtr, long id, String key, Object value);
	private native void nativeFiberSetStringAttribute(long nativePtr, long elementId, String key, String value);
	private native void nativeFiberStopImmediatePropagation(long nativePtr, long id);
	private native void nativeFiberStopPropagation(long nativePtr, long id);
	private native long nativeFiberSwapElement(long nativePtr, long parentElementId, long childElementId);
	private native void nativeFiberUpdateComponentID(long nativePtr, long elementId, String componentId);
	private native void nativeFiberUpdateComponentInfo(long nativePtr);
	private native Object nativeFiberUpdateForChildCount(long nativePtr, long id, int childCount);
	private native Object nativeFiberUpdateIfNodeIndex(long nativePtr, long id, int slotIndex);
	private native void nativeFiberUpdateListCallbacks(long nativePtr, long elementId, ComponentAtIndexCallbackNG ComponentAtIndex, EnqueueComponentCallbackNG EnqueueComponent, ComponentAtIndexesCallbackNG ComponentAtIndexes);
	private native void nativeFilterI18nResource(long nativePtr, Object res);
	private native Object nativeGeneratePipelineOptions(long nativePtr);
	private native Object nativeGetGlobalProps(long nativePtr);
	private native Object nativeGetSystemInfo(long nativePtr);
	private native Object nativeI18nResourceTranslation(long nativePtr, Object i18nResource);
	private native void nativeInvokeUIMethod(long nativePtr, long id, String method, Object params, CommonCallbackNG callback);
	private native boolean[] nativeLoadLepusChunk(long nativePtr, String path, LoadLepusChunkOption info);
	private native void nativeLoadStyleSheet(long nativePtr, String path, String file);
	private native void nativeMarkPipelineTiming(long nativePtr, String timingKey, String pipelineID);
	private native void nativeOnPipelineStart(long nativePtr, String pipelineID, String timingKey);
	private native void nativeReplaceStyleSheets(long nativePtr);
	private native void nativeReportError(long nativePtr, RendererError err, ErrorOption info);
	private native long nativeRequestAnimationFrame(long nativePtr, CommonCallbackNG callbackInstance);
	private native long nativeRequestFrameCommitCallback(long nativePtr, CommonCallbackNG callbackInstance);
	private native void nativeRuntimeAddEventListener(long nativePtr, String eventName, CommonCallbackNG callback, int options);
	private native void nativeRuntimeDispatchEvent(long nativePtr, RuntimeDispatchEventOption info, int type);
	private native void nativeRuntimeRemoveEventListener(long nativePtr, String eventName, CommonCallbackNG callback, int options);
	private native void nativeSendGlobalEvent(long nativePtr, String eventName, Object params);
	private native void nativeSetDynamicStyleObject(long nativePtr, long id, Object value);
	private native void nativeSetDynamicStyleObjectKV(long nativePtr, long id, int valueKey, Object value);
	private native void nativeSetDynamicStyleString(long nativePtr, long id, String value);
	private native long nativeSetInterval(long nativePtr, CommonCallbackNG callbackInstance, long delay);
	private native void nativeSetSourceMapRelease(long nativePtr, RendererError err);
	private native void nativeSetStyleObject(long nativePtr, long id, String value);
	private native long nativeSetTimeout(long nativePtr, CommonCallbackNG callbackInstance, long delay);
	/**
	 * Forwards jsId into the native parameter named id; only the name differs, and the value
	 * passes through unchanged.
	 */
	public void freeFiberValue(long jsId) {
		nativeFiberFreeValue(nativePtr,  jsId);
	}
	/**
	 * Passes elementId and the string straight through; no null check happens here, so a null
	 * value reaches native code as a null string reference.
	 */
	public void setFiberId(long elementId, String value) {
		nativeFiberSetID(nativePtr,  elementId,  value);
	}
	/**
	 * All three list callbacks go to native code in one call, so this wrapper offers no way to
	 * replace just one of them. The Java parameter id fills the native elementId slot.
	 */
	public void updateFiberListCallbacks(long id, ComponentAtIndexCallbackNG componentAtIndex, EnqueueComponentCallbackNG enqueueComponent, ComponentAtIndexesCallbackNG componentAtIndexes) {
		nativeFiberUpdateListCallbacks(nativePtr,  id,  componentAtIndex,  enqueueComponent,  componentAtIndexes);
	}
	/**
	 * Argument order matters here. pipelineId fills the native pipelineID slot and pipelineOrigin
	 * fills the slot named timingKey, while markPipelineTiming takes the timing key first and the
	 * pipeline id second, so the two wrappers do not share a parameter order.
	 */
	public void startPipeline(String pipelineId, String pipelineOrigin) {
		nativeOnPipelineStart(nativePtr,  pipelineId,  pipelineOrigin);
	}
	/**
	 * Key and value are typed only as Object, unlike setFiberStringAttribute, so any Java object
	 * goes to native code, which decides how to read it.
	 */
	public void setFiberAttribute(long id, Object key, Object value) {
		nativeFiberSetAttribute(nativePtr,  id,  key,  value);
	}
	/**
	 * String-only counterpart of setFiberAttribute, routed to a separate native entry point.
	 */
	public void setFiberStringAttribute(long elementId, String key, String value) {
		nativeFiberSetStringAttribute(nativePtr,  elementId,  key,  value);
	}
	/**
	 * This class stores neither the callback nor the options, so nothing on the Java side keeps
	 * track of which listeners are registered.
	 */
	public void addFiberEventListener(long elementId, String type, CommonCallbackNG callback, FiberEventListenerOption options) {
		nativeFiberAddEventListener(nativePtr,  elementId,  type,  callback,  options);
	}
	/**
	 * options is a raw int forwarded unchanged; removeRuntimeEventListener takes the same three
	 * parameter types in the same order.
	 */
	public void addRuntimeEventListener(String eventName, CommonCallbackNG callback, int options) {
		nativeRuntimeAddEventListener(nativePtr,  eventName,  callback,  options);
	}
	/**
	 * Returns whatever Object the native call produces, null included, without inspection. The two
	 * BridgeCallback arguments are forwarded in order, callbackInstance first and
	 * onPartialMethodCtx second, and since they share a type, swapping them still compiles.
	 */
	public Object invokeBridge(String bridgeId, String method, Object params, BridgeCallback callbackInstance, BridgeCallback onPartialMethodCtx) {
		return nativeBridgeInvoke(nativePtr,  bridgeId,  method,  params,  callbackInstance,  onPartialMethodCtx);
	}
	/**
	 * Takes no argument besides the handle, so the result comes entirely from the native object's
	 * own state.
	 */
	public Object generatePipelineOptions() {
		return nativeGeneratePipelineOptions(nativePtr );
	}
	/**
	 * Returns the native long unchanged and does not record it, so a caller who later calls
	 * cancelAnimationFrame must keep the value itself.
	 */
	public long requestAnimationFrame(CommonCallbackNG callbackInstance) {
		return nativeRequestAnimationFrame(nativePtr,  callbackInstance);
	}
	/**
	 * Passes only the parent id with no props, unlike createFiberText and createFiberScrollView,
	 * and returns the long produced natively.
	 */
	public long createFiberView(long parentComponentUniqueId) {
		return nativeFiberCreateView(nativePtr,  parentComponentUniqueId);
	}
	public long createFiberImage(long parentComponentUniqueId) {
		return nativeFiberCreateImage(nativePtr,  parentComponentUniqueId);
	}
	/**
	 * Maps one long id to another entirely in native code; no lookup or caching happens on the
	 * Java side.
	 */
	public long getFiberElementUniqueId(long elementId) {
		return nativeFiberGetElementUniqueID(nativePtr,  elementId);
	}
	/**
	 * Like clearTimeInterval and cancelAnimationFrame, takes a single long and returns nothing, so
	 * Java gets no sign of whether the id matched anything.
	 */
	public void clearTimeout(long id) {
		nativeClearTimeout(nativePtr,  id);
	}
	public void clearTimeInterval(long id) {
		nativeClearTimeInterval(nativePtr,  id);
	}
	public void cancelAnimationFrame(long id) {
		nativeCancelAnimationFrame(nativePtr,  id);
	}
	/**
	 * nativeCreate runs once per object, during construction, and its result is kept as the handle
	 * for the object's whole lifetime.
	 */
	public  RendererFunctionNG(long callbackInstance) {
		nativePtr = nativeCreate(callbackInstance);
	}
	/**
	 * Same shape as requestAnimationFrame: one callback in, one long out, both passed through
	 * untouched.
	 */
	public long requestFrameCommitCallback(CommonCallbackNG callbackInstance) {
		return nativeRequestFrameCommitCallback(nativePtr,  callbackInstance);
	}
	/**
	 * The text string goes to native code as given, with no empty or null check here.
	 */
	public long createFiberRawText(String text) {
		return nativeFiberCreateRawText(nativePtr,  text);
	}
	/**
	 * Parent id first, child id second; the returned long is passed back without inspection.
	 */
	public long removeFiberElement(long parentElementId, long childElementId) {
		return nativeFiberRemoveElement(nativePtr,  parentElementId,  childElementId);
	}
	/**
	 * Takes only parent and child ids with no reference element, unlike insertFiberElementBefore.
	 */
	public long replaceFiberElement(long parentElementId, long childElementId) {
		return nativeFiberReplaceElement(nativePtr,  parentElementId,  childElementId);
	}
	public void removeFiberGestureDetector(long elementId, long sign) {
		nativeFiberRemoveGestureDetector(nativePtr,  elementId,  sign);
	}
	/**
	 * Object-typed counterpart of setDynamicStyleString; both use a long id and forward the value
	 * unchanged.
	 */
	public void setDynamicStyleObject(long id, Object value) {
		nativeSetDynamicStyleObject(nativePtr,  id,  value);
	}
	/**
	 * Parent first, child second. Both ids are long, so swapping them still compiles, and call
	 * sites must keep this order.
	 */
	public long appendFiberElement(long parentElementId, long childElementId) {
		return nativeFiberAppendElement(nativePtr,  parentElementId,  childElementId);
	}
	/**
	 * Receives a parent component id and a props object typed as Object; both reach native code as
	 * given.
	 */
	public long createFiberText(long parentComponentId, Object props) {
		return nativeFiberCreateText(nativePtr,  parentComponentId,  props);
	}
	public long createFiberWrapperElement(long id, Object props) {
		return nativeFiberCreateWrapperElement(nativePtr,  id,  props);
	}
	/**
	 * The id and the options object go straight to native code; Java applies no defaults when
	 * options is null.
	 */
	public void flushFiberElementTree(long id, Object options) {
		nativeFiberFlushElementTree(nativePtr,  id,  options);
	}
	public void setDynamicStyleString(long id, String value) {
		nativeSetDynamicStyleString(nativePtr,  id,  value);
	}
	/**
	 * Unlike createFiberView, takes a props object alongside the parent id and forwards both
	 * unchanged.
	 */
	public long createFiberScrollView(long parentComponentUniqueId, Object props) {
		return nativeFiberCreateScrollView(nativePtr,  parentComponentUniqueId,  props);
	}
	/**
	 * Same parameter shape as createFiberElement, a tag plus a parent unique id, but routed to a
	 * separate native creator.
	 */
	public long createFiberPage(String tag, long parentComponentUniqueId) {
		return nativeFiberCreatePage(nativePtr,  tag,  parentComponentUniqueId);
	}
	/**
	 * delay is a long forwarded unchanged. No bounds or sign check happens in Java, so zero or
	 * negative values reach native code as given.
	 */
	public long setTimeout(CommonCallbackNG callbackInstance, long delay) {
		return nativeSetTimeout(nativePtr,  callbackInstance,  delay);
	}
	/**
	 * Takes the style as a String, matching the native signature, unlike setDynamicStyleObject,
	 * which takes an Object.
	 */
	public void setStyleObject(long id, String value) {
		nativeSetStyleObject(nativePtr,  id,  value);
	}
	public long createFiberElement(String tag, long parentComponentUniqueId) {
		return nativeFiberCreateElement(nativePtr,  tag,  parentComponentUniqueId);
	}
	/**
	 * timingKey first, pipelineID second, which is the reverse of the order startPipeline uses for
	 * its native call.
	 */
	public void markPipelineTiming(String timingKey, String pipelineID) {
		nativeMarkPipelineTiming(nativePtr,  timingKey,  pipelineID);
	}
	/**
	 * Three long ids in parent, child, reference order. Because all three share a type, a
	 * misordered call still compiles.
	 */
	public long insertFiberElementBefore(long parentElementId, long childElementId, long referenceElementId) {
		return nativeFiberInsertElementBefore(nativePtr,  parentElementId,  childElementId,  referenceElementId);
	}
	/**
	 * Mirrors addRuntimeEventListener's parameters. Java holds no listener table, so matching a
	 * removal to an earlier registration happens natively.
	 */
	public void removeRuntimeEventListener(String eventName, CommonCallbackNG callback, int options) {
		nativeRuntimeRemoveEventListener(nativePtr,  eventName,  callback,  options);
	}
	/**
	 * Takes an id, event name, callback and options, the same types as addFiberEventListener, and
	 * forwards all of them unchanged.
	 */
	public void removeFiberEventListener(long id, String eventName, CommonCallbackNG callback, FiberEventListenerOption options) {
		nativeFiberRemoveEventListener(nativePtr,  id,  eventName,  callback,  options);
	}
	/**
	 * componentID is an int here, while the other create calls take long ids. The callbacks reach
	 * native code in this order: ComponentAtIndex, EnqueueComponent, the list object, then
	 * ComponentAtIndexes.
	 */
	public long createFiberList(int componentID, ComponentAtIndexCallbackNG ComponentAtIndex, EnqueueComponentCallbackNG EnqueueComponent, Object list, ComponentAtIndexesCallbackNG ComponentAtIndexes) {
		return nativeFiberCreateList(nativePtr,  componentID,  ComponentAtIndex,  EnqueueComponent,  list,  ComponentAtIndexes);
	}

}
