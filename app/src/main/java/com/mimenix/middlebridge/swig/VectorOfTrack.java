/*
 * Presents a native vector of Track objects as a Java List, forwarding each operation through
 * VectorOfTrackModuleJNI on nativeHandle while the tracks list keeps the Java wrappers of stored
 * elements reachable. The List overrides delegate to addTrack, getTrack and their siblings, which
 * update modCount for structural changes and call private native helpers. Apart from those
 * one-line overrides, methods first ask PatchProxy through the static changeQuickRedirect and
 * return the dispatched value when it reports the call handled. Elements that are read, removed or
 * replaced come back as new Track wrappers, or as null when the native call yields a zero pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess because AbstractList's iteration reaches elements only through size() and
 * get(i), and each of those is an indexed native call.
 */
public class VectorOfTrack extends AbstractList<Track> implements RandomAccess {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Native vector address used by every JNI call and copied into the cleanup action.
     */
    private transient long nativeHandle;
    /**
     * True when this instance must free the native vector; a cleaner is registered only in that
     * case.
     */
    protected transient boolean nativeOwned;
    // Holds the Java wrappers handed to the native vector so they stay reachable
    private transient ArrayList tracks;

    /**
     * Static and holding only the handle, so the cleaner action does not keep the list reachable
     * and can actually run.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativeHandle;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A zero handle means the action has already run; owned is cleared first so
            // deleteNative is called at most once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286079).a) && this.nativeHandle != 0) {
                if (this.owned) {
                    this.owned = false;
                    VectorOfTrack.deleteNative(this.nativeHandle);
                }
                this.nativeHandle = 0;
            }
        }

        public CustomCleanupWrapper(long handle, boolean variantPtr) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(handle, variantPtr, this, changeQuickRedirect, false, 286078).a) {
                this.owned = variantPtr;
                this.nativeHandle = handle;
            }
        }
    }

    /**
     * Reads the count straight from native code; size() goes through here, which adds a second
     * patch point.
     */
    private int computeSize() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286096);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfTrackModuleJNI.VectorOfTrack_doSize(this.nativeHandle, this);
    }

    /**
     * One JNI call empties the native vector, instead of AbstractList's removal one element at a
     * time.
     */
    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286087).a) {
            VectorOfTrackModuleJNI.VectorOfTrack_clear(this.nativeHandle, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286088);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfTrackModuleJNI.VectorOfTrack_isEmpty(this.nativeHandle, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 286102);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return computeSize();
    }

    @Override
    public Track get(int i) {
        // Each call yields a new Track object, so comparing two reads of one index with == is
        // false even for the same element.
        return getTrack(i);
    }

    @Override
    public Track remove(int i) {
        return removeTrack(i);
    }

    @Override
    public boolean add(Track obj) {
        // Routed through addTrack so that modCount and the tracks list are both updated.
        return addTrack((Track) obj);
    }

    private void addNativeTrack(Track track) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(track, this, changeQuickRedirect, false, 286082).a) {
            // Hands the native append both the raw pointer from getCPtr and the Track wrapper
            // itself.
            VectorOfTrackModuleJNI.VectorOfTrack_doAdd__SWIG_0(this.nativeHandle, this, Track.getCPtr(track), track);
        }
    }

    /**
     * Static so the cleanup action can free memory without a VectorOfTrack instance.
     */
    public static void deleteNative(long handle) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if ((changeQuickRedirect == null || !PatchProxy.a(handle, null, changeQuickRedirect, true, 286084).a)) {
            VectorOfTrackModuleJNI.delete_VectorOfTrack(handle);
        }
    }

    private Track removeNativeTrack(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286098);
            if (dispatch.a) {
                return (Track) dispatch.b;
            }
        }
        long trackPtr = VectorOfTrackModuleJNI.VectorOfTrack_doRemove(this.nativeHandle, this, i);
        // A zero pointer maps to null rather than to a wrapper around address 0; a non-zero
        // pointer is wrapped with true as its second argument.
        return trackPtr == 0 ? null : new Track(trackPtr, true);
    }

    private Track getNativeTrack(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286094);
            if (dispatch.a) {
                return (Track) dispatch.b;
            }
        }
        long trackPtr = VectorOfTrackModuleJNI.VectorOfTrack_doGet(this.nativeHandle, this, i);
        // Unlike the touch-event vector, reads also wrap with true, the same flag used by remove
        // and set. If doGet returns 0 for index 3, get(3) returns null rather than throwing in
        // Java.
        return trackPtr == 0 ? null : new Track(trackPtr, true);
    }

    public Track removeTrack(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286089);
            if (dispatch.a) {
                return (Track) dispatch.b;
            }
        }
        // A structural change, so an open iterator throws ConcurrentModificationException on its
        // next step.
        this.modCount++;
        return removeNativeTrack(i);
    }

    public Track getTrack(int i) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, changeQuickRedirect, false, 286090);
            if (dispatch.a) {
                return (Track) dispatch.b;
            }
        }
        return getNativeTrack(i);
    }

    public boolean addTrack(Track track) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(track, this, changeQuickRedirect, false, 286092);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // The native append happens before the wrapper is kept; ArrayList.add always returns true,
        // and that is the method's result.
        this.modCount++;
        addNativeTrack(track);
        return this.tracks.add(track);
    }

    @Override
    public void add(int i, Track obj) {
        insertTrack(i, (Track) obj);
    }

    @Override
    public Track set(int i, Track obj) {
        return setTrack(i, (Track) obj);
    }

    public VectorOfTrack() {
        // Creates a new native vector and delegates with ownership true, so the cleaner is
        // registered before the patch check below.
        this(VectorOfTrackModuleJNI.new_VectorOfTrack(), true);
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286105).a) {
        }
    }

    /**
     * With variantPtr true, this object becomes responsible for deleting the handle through a
     * cleaner; with false, it only borrows the handle.
     */
    public VectorOfTrack(long handle, boolean variantPtr) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(handle, variantPtr, this, changeQuickRedirect, false, 286091).a) {
            this.tracks = new ArrayList();
            this.nativeHandle = handle;
            this.nativeOwned = variantPtr;
            if (variantPtr) {
                this.cleanupWrapper = new CustomCleanupWrapper(handle, variantPtr);
                // The return skips the null assignment below, so an owning instance keeps its
                // cleanupWrapper.
                VectorOfTrackModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private void insertNativeTrack(int i, Track track) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, track, this, changeQuickRedirect, false, 286099).a) {
            VectorOfTrackModuleJNI.VectorOfTrack_doAdd__SWIG_1(this.nativeHandle, this, i, Track.getCPtr(track), track);
        }
    }

    private Track setNativeTrack(int i, Track track) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, track, this, changeQuickRedirect, false, 286086);
            if (dispatch.a) {
                return (Track) dispatch.b;
            }
        }
        long trackPtr = VectorOfTrackModuleJNI.VectorOfTrack_doSet(this.nativeHandle, this, i, Track.getCPtr(track), track);
        return trackPtr == 0 ? null : new Track(trackPtr, true);
    }

    /**
     * The wrapper is kept before the native insert, and it goes at the end of tracks whatever i
     * is; nothing here reads tracks by position.
     */
    public void insertTrack(int i, Track track) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, track, this, changeQuickRedirect, false, 286093).a) {
            this.modCount++;
            this.tracks.add(track);
            insertNativeTrack(i, track);
        }
    }

    /**
     * set is not a structural change for AbstractList, so modCount stays unchanged. The new Track
     * is appended to tracks, and the replaced element comes back through setNativeTrack.
     */
    public Track setTrack(int i, Track track) {
        ChangeQuickRedirect changeQuickRedirect = VectorOfTrack.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, track, this, changeQuickRedirect, false, 286085);
            if (dispatch.a) {
                return (Track) dispatch.b;
            }
        }
        this.tracks.add(track);
        return setNativeTrack(i, track);
    }
}
