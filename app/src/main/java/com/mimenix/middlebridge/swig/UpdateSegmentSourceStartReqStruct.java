/*
 * Wraps a native request struct that holds a segment and a start_time value, with accessors that
 * forward to UpdateSegmentSourceStartModuleJNI through the raw pointer. Ownership follows the same
 * scheme as UpdateSegmentPlaceholderReqStruct: an owning wrapper registers a CustomCleanupWrapper
 * through registerCleaner, delete() runs it early, and swigSetCMemOwn keeps the wrapper's
 * ownsNative in step. getSegment turns the returned native pointer into the Segment subclass named
 * by the node's getNodeName. setSegment passes a Segment's pointer and object back. Every method
 * except getCPtr first consults changeQuickRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSegmentSourceStartReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native pointer as given to the constructor, before the upcast; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Whether this wrapper frees the native struct; delete() clears it once the cleanup has run.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;
    /**
     * Set only for owning wrappers, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            // a registered hotfix patch may supply the result instead
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272112);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // getCPtr prefers the cleanup wrapper's nativePtr, so this reports 0 after an owning
        // wrapper has been cleaned up.
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        // Updates the cleanup wrapper's ownsNative too, since its run() decides from that flag
        // whether to free. Passing false leaves the struct to be freed elsewhere.
        if (swigChangeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, swigChangeQuickRedirect, false, 272104).a) {
            this.swigCMemOwnDerived = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNative = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(this, swigChangeQuickRedirect, false, 272109).a) {
            // A zero swigCPtr means delete() already ran, so repeated calls skip straight to
            // super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees now and zeroes nativePtr, turning the later Cleaner run into a
                        // no-op.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public UpdateSegmentSourceStartReqStruct() {
        // Allocates a new native struct that this wrapper owns.
        this(UpdateSegmentSourceStartModuleJNI.new_UpdateSegmentSourceStartReqStruct(), true);
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null && PatchProxy.a(this, swigChangeQuickRedirect, false, 272113).a) {
        }
    }

    public long getStart_time() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272114);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // start_time is read as a long from the native struct and returned unconverted.
        return UpdateSegmentSourceStartModuleJNI.UpdateSegmentSourceStartReqStruct_start_time_get(this.swigCPtr, this);
    }

    public void setStart_time(long startTime) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(startTime, this, swigChangeQuickRedirect, false, 272106).a) {
            // Writes startTime into the native struct unless the patch check handles the call.
            UpdateSegmentSourceStartModuleJNI.UpdateSegmentSourceStartReqStruct_start_time_set(this.swigCPtr, this, startTime);
        }
    }

    public static long getCPtr(UpdateSegmentSourceStartReqStruct updateSegmentSourceStartReqStruct) {
        // Null yields 0. Owning wrappers report the cleanup wrapper's nativePtr (0 after cleanup);
        // non-owning wrappers report swigCPtr.
        return updateSegmentSourceStartReqStruct == null ? 0L : updateSegmentSourceStartReqStruct.cleanupWrap != null ? updateSegmentSourceStartReqStruct.cleanupWrap.nativePtr : updateSegmentSourceStartReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, swigChangeQuickRedirect, true, 272111).a) {
            // Static so the cleanup wrapper can free the struct with only its captured pointer.
            UpdateSegmentSourceStartModuleJNI.delete_UpdateSegmentSourceStartReqStruct(cPtr);
        }
    }

    public UpdateSegmentSourceStartReqStruct(long cPtr) {
        // Adopts cPtr and takes ownership of it.
        this(cPtr, true);
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null && PatchProxy.a(cPtr, this, swigChangeQuickRedirect, false, 272110).a) {
        }
    }

    public UpdateSegmentSourceStartReqStruct(long cPtr, boolean ownsMemory) {
        // The base class gets the upcast pointer while swigCPtr keeps the original cPtr.
        super(UpdateSegmentSourceStartModuleJNI.UpdateSegmentSourceStartReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, swigChangeQuickRedirect, false, 272107).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            if (ownsMemory) {
                // free the native object once this wrapper becomes unreachable
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                UpdateSegmentSourceStartModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                // No cleaner is registered for a non-owning wrapper.
                this.cleanupWrap = null;
            }
        }
    }

    public Segment getSegment() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, swigChangeQuickRedirect, false, 272105);
            if (proxyResult.a) {
                return (Segment) proxyResult.b;
            }
        }
        // A returned pointer of 0 means there is no segment, and null is returned.
        long segmentPtr = UpdateSegmentSourceStartModuleJNI.UpdateSegmentSourceStartReqStruct_segment_get(this.swigCPtr, this);
        // This first wrapper is non-owning and only serves to read the node name, so it never
        // frees the pointer.
        Segment segment = segmentPtr == 0 ? null : new Segment(segmentPtr, false);
        if (segment == null) {
            return null;
        }
        // wrap the pointer in the subclass matching the native segment type
        String typeName = segment.getNodeName();
        // Names are compared with exact equals, so SegmentTextTemplate and SegmentText cannot
        // shadow one another. Example: a node named SegmentAudio yields new
        // SegmentAudio(segmentPtr, true).
        if (typeName.equals("SegmentTailLeader")) {
            return new SegmentTailLeader(segmentPtr, true);
        }
        if (typeName.equals("SegmentVideo")) {
            return new SegmentVideo(segmentPtr, true);
        }
        if (typeName.equals("SegmentAudio")) {
            return new SegmentAudio(segmentPtr, true);
        }
        if (typeName.equals("SegmentVideoEffect")) {
            return new SegmentVideoEffect(segmentPtr, true);
        }
        if (typeName.equals("SegmentFilter")) {
            return new SegmentFilter(segmentPtr, true);
        }
        if (typeName.equals("SegmentPictureAdjust")) {
            return new SegmentPictureAdjust(segmentPtr, true);
        }
        if (typeName.equals("SegmentImageSticker")) {
            return new SegmentImageSticker(segmentPtr, true);
        }
        if (typeName.equals("SegmentSticker")) {
            return new SegmentSticker(segmentPtr, true);
        }
        if (typeName.equals("SegmentTextTemplate")) {
            return new SegmentTextTemplate(segmentPtr, true);
        }
        if (typeName.equals("SegmentText")) {
            return new SegmentText(segmentPtr, true);
        }
        if (typeName.equals("SegmentComposition")) {
            return new SegmentComposition(segmentPtr, true);
        }
        if (typeName.equals("SegmentAdcube")) {
            return new SegmentAdcube(segmentPtr, true);
        }
        if (typeName.equals("SegmentPluginEffect")) {
            return new SegmentPluginEffect(segmentPtr, true);
        }
        if (typeName.equals("SegmentHandwrite")) {
            return new SegmentHandwrite(segmentPtr, true);
        }
        if (typeName.equals("SegmentShape")) {
            return new SegmentShape(segmentPtr, true);
        }
        // Any name not listed falls back to a plain Segment, still constructed as owning the
        // pointer.
        return new Segment(segmentPtr, true);
    }

    public void setSegment(Segment segment) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(segment, this, swigChangeQuickRedirect, false, 272108).a) {
            // Segment.getCPointer supplies the raw pointer, and the segment object is passed too
            // so it stays reachable during the call.
            UpdateSegmentSourceStartModuleJNI.UpdateSegmentSourceStartReqStruct_segment_set(this.swigCPtr, this, Segment.getCPointer(segment), segment);
        }
    }

    /**
     * Static nested class so it holds no reference that would keep the outer wrapper reachable and
     * stop the Cleaner from firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsNative;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
            if (swigChangeQuickRedirect == null || !PatchProxy.a(this, swigChangeQuickRedirect, false, 272103).a) {
                long ptr = this.nativePtr;
                // Zero means already released. Clearing ownsNative before deleteInner and
                // nativePtr after it makes a second run free nothing.
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        UpdateSegmentSourceStartReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
            if (swigChangeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, swigChangeQuickRedirect, false, 272102).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }
}
