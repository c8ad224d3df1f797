/*
 * Exposes a native vector of Segment nodes as a java.util.List through VectorOfSegmentModuleJNI,
 * with the List overrides handing off to getAt, insertAt, removeAt, setAt and addElement and then
 * to private …Native helpers. The collection side mirrors VectorOfSdkErrorInfo, including the
 * elements list, the modCount updates and a CustomCleanupWrapper cleaner for owning instances.
 * Elements that come back from get, remove or set are returned as their concrete Segment subclass.
 * The returned pointer is first wrapped in a temporary non-owning Segment to read getNodeName, and
 * the name is then matched against fifteen subclass names, with base Segment as the fallback. The
 * static quickRedirect hook can answer most calls before any JNI work happens.
 */
package com.mimenix.middlebridge.swig;

public class VectorOfSegment extends java.util.AbstractList<Segment> implements java.util.RandomAccess {
    /**
     * Static hook read at the top of most methods; while it is null, the native path always runs.
     */
    public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
    // Keeps Java references to every element handed to the native vector
    private transient java.util.ArrayList elements;
    /**
     * Address of the native vector given to every VectorOfSegmentModuleJNI call.
     */
    private transient long nativePtr;
    /**
     * True when this instance registered a cleaner to delete the native vector.
     */
    protected transient boolean ownsMemory;
    /**
     * Present only for owning instances. Its nativePtr drops to 0 after the cleaner deletes the
     * vector.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The count comes from the native vector, not from the Java-side elements list.
     */
    private int nativeSize() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284626);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfSegmentModuleJNI.VectorOfSegment_doSize(this.nativePtr, this);
    }

    @Override
    public void clear() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284619).a) {
            // Clears the native vector in one JNI call rather than through AbstractList's default
            // per-element removal.
            VectorOfSegmentModuleJNI.VectorOfSegment_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284622);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // Emptiness is asked of the native side directly.
        return VectorOfSegmentModuleJNI.VectorOfSegment_isEmpty(this.nativePtr, this);
    }

    @Override
    public int size() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284633);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    @Override
    public Segment get(int i) {
        // Going through getAt lets a patch on getAt also cover List.get, and the same holds for
        // remove, add and set.
        return getAt(i);
    }

    @Override
    public Segment remove(int i) {
        return removeAt(i);
    }

    /**
     * Null maps to address 0. The wrapper's pointer is preferred because run() zeroes it once the
     * vector is deleted, while this object's nativePtr keeps the stale address.
     */
    public static long getCPtr(VectorOfSegment vectorOfSegment) {
        if (vectorOfSegment == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorOfSegment.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vectorOfSegment.nativePtr;
    }

    public VectorOfSegment() {
        // Allocates an empty native vector and takes ownership of it, so a cleaner is registered.
        this(VectorOfSegmentModuleJNI.new_VectorOfSegment(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284637).a) {
        }
    }

    @Override
    public boolean add(Segment segment) {
        return addElement((Segment) segment);
    }

    private void addNative(Segment segment) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(segment, this, changeQuickRedirect, false, 284627).a) {
            // Elements are passed by their native pointer from Segment.getCPointer together with
            // the Java object.
            VectorOfSegmentModuleJNI.VectorOfSegment_doAdd__SWIG_0(this.nativePtr, this, Segment.getCPointer(segment), segment);
        }
    }

    /**
     * Deletes the native vector at address j; the cleaner calls it at most once per owning
     * instance.
     */
    public static void releaseNative(long j) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(j, null, changeQuickRedirect, true, 284618).a) {
            VectorOfSegmentModuleJNI.delete_VectorOfSegment(j);
        }
    }

    @Override
    public void add(int i, Segment segment) {
        insertAt(i, (Segment) segment);
    }

    @Override
    public Segment set(int i, Segment segment) {
        return setAt(i, (Segment) segment);
    }

    /**
     * Adopts the native vector at address j. Only when z is true is a cleaner registered to delete
     * it later.
     */
    public VectorOfSegment(long j, boolean z) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(j, z, this, changeQuickRedirect, false, 284624).a) {
            this.elements = new java.util.ArrayList();
            this.nativePtr = j;
            this.ownsMemory = z;
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                VectorOfSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void insertNative(int i, Segment segment) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(i, segment, this, changeQuickRedirect, false, 284640).a) {
            // Native insert at index i using the same pointer-plus-object pair as the append.
            VectorOfSegmentModuleJNI.VectorOfSegment_doAdd__SWIG_1(this.nativePtr, this, i, Segment.getCPointer(segment), segment);
        }
    }

    public void insertAt(int i, Segment segment) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(i, segment, this, changeQuickRedirect, false, 284621).a) {
            // The modCount bump lets iterators over this list fail fast after an insert.
            this.modCount++;
            // The element is stored in elements before the native insert, so the Java object stays
            // referenced while the vector holds its pointer.
            this.elements.add(segment);
            insertNative(i, segment);
        }
    }

    public Segment removeAt(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284620);
            if (dispatch.a) {
                return (Segment) dispatch.b;
            }
        }
        // Counted as a structural change before the native removal.
        this.modCount++;
        return removeNative(i);
    }

    public Segment getAt(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284615);
            if (dispatch.a) {
                return (Segment) dispatch.b;
            }
        }
        return getNative(i);
    }

    /**
     * Returns true whenever the JNI path runs. The native append precedes storing the element in
     * elements.
     */
    public boolean addElement(Segment segment) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(segment, this, changeQuickRedirect, false, 284639);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        this.modCount++;
        addNative(segment);
        this.elements.add(segment);
        return true;
    }

    public Segment setAt(int i, Segment segment) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, segment, this, changeQuickRedirect, false, 284623);
            if (dispatch.a) {
                return (Segment) dispatch.b;
            }
        }
        // The new element is kept referenced before slot i is replaced natively. The returned
        // value is the node previously held there, typed by setNative.
        this.elements.add(segment);
        return setNative(i, segment);
    }

    /**
     * Runnable cleaner holding its own copy of the pointer and ownership flag; being static, it
     * keeps no reference to the vector object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(j, z, this, changeQuickRedirect, false, 284613).a) {
                this.ownsMemory = z;
                this.nativePtr = j;
            }
        }

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The guard on nativePtr != 0 and the reset of ownsMemory before release make repeated
            // runs delete the vector at most once.
            if ((changeQuickRedirect == null || !com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 284614).a) && this.nativePtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    VectorOfSegment.releaseNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    /**
     * Replaces slot i and turns the returned pointer to the previous node into a typed Segment, or
     * null when the pointer is 0.
     */
    private Segment setNative(int i, Segment segment) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, segment, this, changeQuickRedirect, false, 284629);
            if (dispatch.a) {
                return (Segment) dispatch.b;
            }
        }
        long doSet = VectorOfSegmentModuleJNI.VectorOfSegment_doSet(this.nativePtr, this, i, Segment.getCPointer(segment), segment);
        Segment segment2 = null;
        // A zero pointer leaves segment2 null, so the method returns null without reading any node
        // name.
        if (doSet != 0) {
            // Temporary non-owning wrapper used only to ask the native node for its type name.
            segment2 = new Segment(doSet, false);
        }
        if (segment2 == null) {
            return null;
        }
        // Wrap the pointer in the subclass matching the native node type
        String nodeName = segment2.getNodeName();
        // Names are compared with exact equals, so the order of the checks never changes the
        // result; "SegmentTextTemplate" and "SegmentText" cannot be confused.
        if (nodeName.equals("SegmentTailLeader")) {
            // The typed wrapper reuses the same address but is built with the second argument
            // true, unlike the temporary probe.
            return new SegmentTailLeader(doSet, true);
        }
        if (nodeName.equals("SegmentVideo")) {
            return new SegmentVideo(doSet, true);
        }
        if (nodeName.equals("SegmentAudio")) {
            return new SegmentAudio(doSet, true);
        }
        if (nodeName.equals("SegmentVideoEffect")) {
            return new SegmentVideoEffect(doSet, true);
        }
        if (nodeName.equals("SegmentFilter")) {
            return new SegmentFilter(doSet, true);
        }
        if (nodeName.equals("SegmentPictureAdjust")) {
            return new SegmentPictureAdjust(doSet, true);
        }
        if (nodeName.equals("SegmentImageSticker")) {
            return new SegmentImageSticker(doSet, true);
        }
        if (nodeName.equals("SegmentSticker")) {
            return new SegmentSticker(doSet, true);
        }
        if (nodeName.equals("SegmentTextTemplate")) {
            return new SegmentTextTemplate(doSet, true);
        }
        if (nodeName.equals("SegmentText")) {
            return new SegmentText(doSet, true);
        }
        if (nodeName.equals("SegmentComposition")) {
            return new SegmentComposition(doSet, true);
        }
        if (nodeName.equals("SegmentAdcube")) {
            return new SegmentAdcube(doSet, true);
        }
        if (nodeName.equals("SegmentPluginEffect")) {
            return new SegmentPluginEffect(doSet, true);
        }
        if (nodeName.equals("SegmentHandwrite")) {
            return new SegmentHandwrite(doSet, true);
        }
        if (nodeName.equals("SegmentShape")) {
            return new SegmentShape(doSet, true);
        }
        // A name matching none of the fifteen subclasses still yields a base Segment around the
        // same pointer.
        return new Segment(doSet, true);
    }

    /**
     * Removes the node at index i and returns it as its concrete subclass, or null when the native
     * call returns address 0.
     */
    private Segment removeNative(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284630);
            if (dispatch.a) {
                return (Segment) dispatch.b;
            }
        }
        // The native call hands back the detached node's address.
        long doRemove = VectorOfSegmentModuleJNI.VectorOfSegment_doRemove(this.nativePtr, this, i);
        Segment segment = null;
        if (doRemove != 0) {
            // Probe wrapper built with false so it only reads the node name.
            segment = new Segment(doRemove, false);
        }
        if (segment == null) {
            return null;
        }
        // Example: if the probe reports "SegmentAudio", the result is new SegmentAudio(doRemove,
        // true); a name such as "SegmentX" falls through to the final base Segment.
        String nodeName = segment.getNodeName();
        if (nodeName.equals("SegmentTailLeader")) {
            return new SegmentTailLeader(doRemove, true);
        }
        if (nodeName.equals("SegmentVideo")) {
            return new SegmentVideo(doRemove, true);
        }
        if (nodeName.equals("SegmentAudio")) {
            return new SegmentAudio(doRemove, true);
        }
        if (nodeName.equals("SegmentVideoEffect")) {
            return new SegmentVideoEffect(doRemove, true);
        }
        if (nodeName.equals("SegmentFilter")) {
            return new SegmentFilter(doRemove, true);
        }
        if (nodeName.equals("SegmentPictureAdjust")) {
            return new SegmentPictureAdjust(doRemove, true);
        }
        if (nodeName.equals("SegmentImageSticker")) {
            return new SegmentImageSticker(doRemove, true);
        }
        if (nodeName.equals("SegmentSticker")) {
            return new SegmentSticker(doRemove, true);
        }
        if (nodeName.equals("SegmentTextTemplate")) {
            return new SegmentTextTemplate(doRemove, true);
        }
        if (nodeName.equals("SegmentText")) {
            return new SegmentText(doRemove, true);
        }
        if (nodeName.equals("SegmentComposition")) {
            return new SegmentComposition(doRemove, true);
        }
        if (nodeName.equals("SegmentAdcube")) {
            return new SegmentAdcube(doRemove, true);
        }
        if (nodeName.equals("SegmentPluginEffect")) {
            return new SegmentPluginEffect(doRemove, true);
        }
        if (nodeName.equals("SegmentHandwrite")) {
            return new SegmentHandwrite(doRemove, true);
        }
        if (nodeName.equals("SegmentShape")) {
            return new SegmentShape(doRemove, true);
        }
        // Fallback for unrecognised node names.
        return new Segment(doRemove, true);
    }

    /**
     * Reads the node at index i without removing it and wraps it in the subclass matching its node
     * name.
     */
    private Segment getNative(int i) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            com.bytedance.hotfix.PatchProxyResult dispatch = com.bytedance.hotfix.PatchProxy.a(i, this, changeQuickRedirect, false, 284635);
            if (dispatch.a) {
                return (Segment) dispatch.b;
            }
        }
        // Address of the node still held in the native vector at index i, or 0.
        long doGet = VectorOfSegmentModuleJNI.VectorOfSegment_doGet(this.nativePtr, this, i);
        Segment segment = null;
        if (doGet != 0) {
            // A non-owning probe over doGet is used only for getNodeName.
            segment = new Segment(doGet, false);
        }
        // With a zero address the probe was never created, so null is returned.
        if (segment == null) {
            return null;
        }
        // Example: a node reporting "SegmentText" is returned as new SegmentText(doGet, true),
        // built with the second argument true like the other typed results.
        String nodeName = segment.getNodeName();
        if (nodeName.equals("SegmentTailLeader")) {
            return new SegmentTailLeader(doGet, true);
        }
        if (nodeName.equals("SegmentVideo")) {
            return new SegmentVideo(doGet, true);
        }
        if (nodeName.equals("SegmentAudio")) {
            return new SegmentAudio(doGet, true);
        }
        if (nodeName.equals("SegmentVideoEffect")) {
            return new SegmentVideoEffect(doGet, true);
        }
        if (nodeName.equals("SegmentFilter")) {
            return new SegmentFilter(doGet, true);
        }
        if (nodeName.equals("SegmentPictureAdjust")) {
            return new SegmentPictureAdjust(doGet, true);
        }
        if (nodeName.equals("SegmentImageSticker")) {
            return new SegmentImageSticker(doGet, true);
        }
        if (nodeName.equals("SegmentSticker")) {
            return new SegmentSticker(doGet, true);
        }
        if (nodeName.equals("SegmentTextTemplate")) {
            return new SegmentTextTemplate(doGet, true);
        }
        if (nodeName.equals("SegmentText")) {
            return new SegmentText(doGet, true);
        }
        if (nodeName.equals("SegmentComposition")) {
            return new SegmentComposition(doGet, true);
        }
        if (nodeName.equals("SegmentAdcube")) {
            return new SegmentAdcube(doGet, true);
        }
        if (nodeName.equals("SegmentPluginEffect")) {
            return new SegmentPluginEffect(doGet, true);
        }
        if (nodeName.equals("SegmentHandwrite")) {
            return new SegmentHandwrite(doGet, true);
        }
        if (nodeName.equals("SegmentShape")) {
            return new SegmentShape(doGet, true);
        }
        // Any node whose name matches none of the checks above is returned as a plain Segment.
        return new Segment(doGet, true);
    }
}
