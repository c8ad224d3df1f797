/*
 * Presents a native vector of VideoResourceFetchOutput as a java.util.List. Every read and write
 * goes through FetcherModuleJNI calls keyed by nativePtr. The public List methods delegate to
 * public helpers, which call private native wrappers. Each step first checks the static
 * quickRedirect: when it is set and PatchProxy.a reports a result in its field a, that result is
 * returned and the native call is skipped. Ownership follows the constructor flag. An owning
 * instance builds a CustomCleanupWrapper that frees the native vector at most once, and getCPtr
 * reads the address through that wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells List algorithms to loop by index through get(i), which is one native lookup
 * per call. AbstractList's own iterator checks modCount, which the structural add and remove paths
 * increment.
 */
public class VectorVideoResourceFetchOutput extends AbstractList<VideoResourceFetchOutput> implements RandomAccess {
    /**
     * Shared by every instance of this class; while it is null, each method goes straight to its
     * native call.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set once from cMemoryOwn. Release decisions are made by the cleanup wrapper's own owned
     * flag, not by this one.
     */
    protected transient boolean owned;
    /**
     * Address of the native vector passed to every FetcherModuleJNI call. Nothing here resets it,
     * so getCPtr, not this field, reflects release.
     */
    private transient long nativePtr;
    /**
     * Holds every element passed to addItem, insertItem or setItem, in call order rather than
     * vector order. It is only appended to, so those Java objects stay reachable for as long as
     * this vector is.
     */
    private transient ArrayList mirrorList;
    /**
     * Non-null only for owning instances; its nativePtr becomes 0 once it has run.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * A redirect supplies the count through the result's int field g; otherwise the native doSize
     * reports it.
     */
    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286965);
            if (result.a) {
                return result.g;
            }
        }
        return FetcherModuleJNI.VectorVideoResourceFetchOutput_doSize(this.nativePtr, this);
    }

    /**
     * Only the native vector is emptied; mirrorList and modCount are left unchanged.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286959).a) {
            FetcherModuleJNI.VectorVideoResourceFetchOutput_clear(this.nativePtr, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286960);
            if (result.a) {
                return result.e;
            }
        }
        return FetcherModuleJNI.VectorVideoResourceFetchOutput_isEmpty(this.nativePtr, this);
    }

    /**
     * Has its own redirect check ahead of the one inside sizeNative, so either can supply the
     * count.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286972);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    /**
     * Index bounds are left to the native doGet; a 0 address comes back as null.
     */
    @Override // java.util.AbstractList, java.util.List
    public VideoResourceFetchOutput get(int i) {
        return getAt(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public VideoResourceFetchOutput remove(int i) {
        return removeAt(i);
    }

    /**
     * Returns 0 for null. For an owning instance the address is read from the cleanup wrapper, so
     * after the wrapper has run this returns 0 even though this.nativePtr still holds the old
     * address. For a non-owning instance, e.g. one built with (p, false), it returns p for the
     * object's whole life.
     */
    public static long getCPtr(VectorVideoResourceFetchOutput vectorVideoResourceFetchOutput) {
        if (vectorVideoResourceFetchOutput == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = vectorVideoResourceFetchOutput.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : vectorVideoResourceFetchOutput.nativePtr;
    }

    /**
     * Returns what addItem returns, which is true unless a redirect supplies another value.
     */
    @Override // java.util.AbstractList, java.util.List
    public boolean add(VideoResourceFetchOutput videoResourceFetchOutput) {
        return addItem(videoResourceFetchOutput);
    }

    /**
     * Allocates a new native vector and takes ownership through the two-argument constructor. The
     * redirect check after this(...) runs once construction is complete, so returning early skips
     * nothing.
     */
    public VectorVideoResourceFetchOutput() {
        this(FetcherModuleJNI.new_VectorVideoResourceFetchOutput(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286975).a) {
            return;
        }
    }

    /**
     * Passes both the element's address from VideoResourceFetchOutput.getCPtr and the element
     * itself to the doAdd overload without an index. insertNative uses the overload that takes a
     * position.
     */
    private void appendNative(VideoResourceFetchOutput videoResourceFetchOutput) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoResourceFetchOutput, this, changeQuickRedirect, false, 286963).a) {
            FetcherModuleJNI.VectorVideoResourceFetchOutput_doAdd__SWIG_0(this.nativePtr, this, VideoResourceFetchOutput.getCPtr(videoResourceFetchOutput), videoResourceFetchOutput);
        }
    }

    /**
     * Frees the native vector at cPtr. CustomCleanupWrapper.run calls this only while its owned
     * flag is set and clears the flag first, so one wrapper frees at most once.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 286955).a) {
            FetcherModuleJNI.delete_VectorVideoResourceFetchOutput(cPtr);
        }
    }

    /**
     * A nonzero address is wrapped as owning, so the returned object becomes responsible for
     * freeing the removed element; 0 maps to null.
     */
    private VideoResourceFetchOutput removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286976);
            if (result.a) {
                return (VideoResourceFetchOutput) result.b;
            }
        }
        long VectorVideoResourceFetchOutput_doRemove = FetcherModuleJNI.VectorVideoResourceFetchOutput_doRemove(this.nativePtr, this, i);
        if (VectorVideoResourceFetchOutput_doRemove == 0) {
            return null;
        }
        return new VideoResourceFetchOutput(VectorVideoResourceFetchOutput_doRemove, true);
    }

    /**
     * Returns a fresh non-owning wrapper on every call. Two calls for the same index give two distinct
     * Java objects.
     */
    private VideoResourceFetchOutput getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorVideoResourceFetchOutput.quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286956);
            if (result.a) {
                return (VideoResourceFetchOutput) result.b;
            }
        }
        long VectorVideoResourceFetchOutput_doGet = FetcherModuleJNI.VectorVideoResourceFetchOutput_doGet(this.nativePtr, this, i);
        if (VectorVideoResourceFetchOutput_doGet == 0) {
            return null;
        }
        return new VideoResourceFetchOutput(VectorVideoResourceFetchOutput_doGet, false);
    }

    /**
     * modCount is bumped before the native removal, so an open AbstractList iterator fails fast on
     * its next step.
     */
    public VideoResourceFetchOutput removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286977);
            if (result.a) {
                return (VideoResourceFetchOutput) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public VideoResourceFetchOutput getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286962);
            if (result.a) {
                return (VideoResourceFetchOutput) result.b;
            }
        }
        return getNative(i);
    }

    /**
     * Order is modCount, then the native append, then mirrorList. The true result is what List.add
     * reports as a change.
     */
    public boolean addItem(VideoResourceFetchOutput videoResourceFetchOutput) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(videoResourceFetchOutput, this, changeQuickRedirect, false, 286969);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        appendNative(videoResourceFetchOutput);
        this.mirrorList.add(videoResourceFetchOutput);
        return true;
    }

    /**
     * insertItem returns nothing, so a redirected insert gives the caller no signal.
     */
    @Override // java.util.AbstractList, java.util.List
    public void add(int i, VideoResourceFetchOutput videoResourceFetchOutput) {
        insertItem(i, videoResourceFetchOutput);
    }

    @Override // java.util.AbstractList, java.util.List
    public VideoResourceFetchOutput set(int i, VideoResourceFetchOutput videoResourceFetchOutput) {
        return setItem(i, videoResourceFetchOutput);
    }

    /**
     * Wraps an existing native vector at cPtr. With cMemoryOwn true, a CustomCleanupWrapper
     * holding the same address is created and handed to FetcherModuleJNI.setupCleanup. With false,
     * cleanup stays null and nothing in this object frees the vector.
     */
    public VectorVideoResourceFetchOutput(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 286961).a) {
            return;
        }
        this.mirrorList = new ArrayList();
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    /**
     * Position i goes to the native doAdd overload that takes an index, together with the
     * element's address and the element itself.
     */
    private void insertNative(int i, VideoResourceFetchOutput videoResourceFetchOutput) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, videoResourceFetchOutput, this, changeQuickRedirect, false, 286978).a) {
            FetcherModuleJNI.VectorVideoResourceFetchOutput_doAdd__SWIG_1(this.nativePtr, this, i, VideoResourceFetchOutput.getCPtr(videoResourceFetchOutput), videoResourceFetchOutput);
        }
    }

    /**
     * A nonzero returned address is wrapped as owning, so the Java object handed back is
     * responsible for freeing it; 0 maps to null.
     */
    private VideoResourceFetchOutput setNative(int i, VideoResourceFetchOutput videoResourceFetchOutput) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, videoResourceFetchOutput, this, changeQuickRedirect, false, 286968);
            if (result.a) {
                return (VideoResourceFetchOutput) result.b;
            }
        }
        long VectorVideoResourceFetchOutput_doSet = FetcherModuleJNI.VectorVideoResourceFetchOutput_doSet(this.nativePtr, this, i, VideoResourceFetchOutput.getCPtr(videoResourceFetchOutput), videoResourceFetchOutput);
        if (VectorVideoResourceFetchOutput_doSet == 0) {
            return null;
        }
        return new VideoResourceFetchOutput(VectorVideoResourceFetchOutput_doSet, true);
    }

    /**
     * modCount and mirrorList are updated before the native insert. mirrorList only keeps the
     * reference, and its position does not follow i.
     */
    public void insertItem(int i, VideoResourceFetchOutput videoResourceFetchOutput) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, videoResourceFetchOutput, this, changeQuickRedirect, false, 286958).a) {
            this.modCount++;
            this.mirrorList.add(videoResourceFetchOutput);
            insertNative(i, videoResourceFetchOutput);
        }
    }

    /**
     * modCount is left alone, matching List.set, which is not a structural change. The new element
     * enters mirrorList before the native replace.
     */
    public VideoResourceFetchOutput setItem(int i, VideoResourceFetchOutput videoResourceFetchOutput) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, videoResourceFetchOutput, this, changeQuickRedirect, false, 286967);
            if (result.a) {
                return (VideoResourceFetchOutput) result.b;
            }
        }
        this.mirrorList.add(videoResourceFetchOutput);
        return setNative(i, videoResourceFetchOutput);
    }

    /**
     * Keeps its own copy of the address and the ownership flag, so it can free the native vector
     * without touching the list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The nonzero check, plus zeroing nativePtr afterwards, makes a second run do nothing.
            // owned is cleared before deleteNative, so a repeated call cannot free twice.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286952).a) && this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorVideoResourceFetchOutput.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 286951).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
