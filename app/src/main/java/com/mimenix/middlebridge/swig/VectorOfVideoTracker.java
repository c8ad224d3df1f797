/*
 * Presents a native vector of VideoTracker objects as a java.util List. Every read and write goes
 * through VectorOfVideoTrackerModuleJNI with the stored native address, while a Java ArrayList
 * only keeps references to the trackers passed in. The List overrides forward to named methods
 * (getAt, removeAt, appendTracker, insertTracker, setTracker), which call private native helpers.
 * When an installed patch reports it handled a call, that method returns the patch's value
 * instead. When built with the owning flag, the vector registers a cleaner that deletes the native
 * vector after this object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Because it extends AbstractList, inherited methods such as iterator, contains and indexOf run on
 * get(int) and size(), so each of their steps reaches the native vector rather than the elements
 * list.
 */
public class VectorOfVideoTracker extends AbstractList<VideoTracker> implements RandomAccess {
    // Set by the hotfix framework when a patch replaces methods of this class.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds Java references to objects passed to add, insert and set, which keeps those wrappers
     * reachable for as long as this vector is; no read or size query looks at this list.
     */
    private transient ArrayList<VideoTracker> elements;
    private transient long nativePtr;
    /**
     * Read only in the constructor; the cleaner keeps its own copy, so changing this field later
     * does not affect whether the native vector is deleted.
     */
    protected transient boolean ownsNative;
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static nested class, so it holds no reference to the enclosing vector; a Cleaner action that
     * referenced its owner would keep the owner reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativePtr;

        /**
         * Clearing ownsNative before deleting and zeroing nativePtr afterwards make a repeated
         * call harmless: the first run with a nonzero pointer and ownsNative true deletes it, and
         * a second run sees 0 and does nothing.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // When a patch is installed and PatchProxy sets field a on its result, the body is
            // skipped; methods that return values hand back the patch's g for ints, e for
            // booleans, or b cast to the element type.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286750).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        VectorOfVideoTracker.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 286749).a) {
                this.ownsNative = ownsNative;
                this.nativePtr = nativePtr;
            }
        }
    }

    private int nativeSize() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286764);
            if (result.a) {
                return result.g;
            }
        }
        return VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_doSize(this.nativePtr, this);
    }

    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286754).a) {
            VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_clear(this.nativePtr, this);
        }
    }

    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286755);
            if (result.a) {
                return result.e;
            }
        }
        return VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_isEmpty(this.nativePtr, this);
    }

    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 286770);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    /**
     * These List overrides only forward, so a patch installed on getAt, removeAt, appendTracker,
     * insertTracker or setTracker also changes get, remove, add and set.
     */
    public VideoTracker get(int i) {
        return getAt(i);
    }

    public VideoTracker remove(int i) {
        return removeAt(i);
    }

    public boolean add(VideoTracker videoTracker) {
        return appendTracker(videoTracker);
    }

    /**
     * Passes the tracker's raw native pointer from VideoTracker.getCPtr together with the tracker
     * object itself.
     */
    private void nativeAdd(VideoTracker videoTracker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(videoTracker, this, changeQuickRedirect, false, 286774).a) {
            VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_doAdd__SWIG_0(this.nativePtr, this, VideoTracker.getCPtr(videoTracker), videoTracker);
        }
    }

    /**
     * Static so the cleaner can call it without a vector instance; in this class it is the only
     * caller of the native delete.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 286753).a) {
            VectorOfVideoTrackerModuleJNI.delete_VectorOfVideoTracker(ptr);
        }
    }

    /**
     * A returned pointer of 0 becomes null; any other pointer is wrapped in a new VideoTracker
     * built with true as its second argument.
     */
    private VideoTracker nativeRemove(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286772);
            if (result.a) {
                return (VideoTracker) result.b;
            }
        }
        long ptr = VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new VideoTracker(ptr, true);
    }

    /**
     * Builds a new wrapper on every call, so two gets of the same index return distinct Java
     * objects around the same pointer.
     */
    private VideoTracker nativeGet(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286762);
            if (result.a) {
                return (VideoTracker) result.b;
            }
        }
        long ptr = VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new VideoTracker(ptr, true);
    }

    /**
     * Allocates a new native vector and passes it on with ownsNative true, so a cleaner is
     * registered for it.
     */
    public VectorOfVideoTracker() {
        this(VectorOfVideoTrackerModuleJNI.new_VectorOfVideoTracker(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286775).a) {
        }
    }

    /**
     * Increments modCount before the native removal so that an open AbstractList iterator throws
     * ConcurrentModificationException on its next step.
     */
    public VideoTracker removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286757);
            if (result.a) {
                return (VideoTracker) result.b;
            }
        }
        this.modCount++;
        return nativeRemove(i);
    }

    public VideoTracker getAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 286776);
            if (result.a) {
                return (VideoTracker) result.b;
            }
        }
        return nativeGet(i);
    }

    /**
     * If the native append throws, the elements list is left unchanged because the reference is
     * stored only afterwards; the method returns true on every path that reaches the native call.
     */
    public boolean appendTracker(VideoTracker videoTracker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(videoTracker, this, changeQuickRedirect, false, 286766);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        nativeAdd(videoTracker);
        this.elements.add(videoTracker);
        return true;
    }

    public void add(int i, VideoTracker videoTracker) {
        insertTracker(i, videoTracker);
    }

    public VideoTracker set(int i, VideoTracker videoTracker) {
        return setTracker(i, videoTracker);
    }

    /**
     * With ownsNative false, no cleaner is created and this object never deletes the native
     * vector.
     */
    public VectorOfVideoTracker(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 286758).a) {
            this.elements = new ArrayList();
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, ownsNative);
                this.cleanup = customCleanupWrapper;
                // The cleaner is tied to this object; the return skips the null assignment below.
                VectorOfVideoTrackerModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    private void nativeInsert(int i, VideoTracker videoTracker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, videoTracker, this, changeQuickRedirect, false, 286760).a) {
            VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_doAdd__SWIG_1(this.nativePtr, this, i, VideoTracker.getCPtr(videoTracker), videoTracker);
        }
    }

    private VideoTracker nativeSet(int i, VideoTracker videoTracker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, videoTracker, this, changeQuickRedirect, false, 286756);
            if (result.a) {
                return (VideoTracker) result.b;
            }
        }
        long ptr = VectorOfVideoTrackerModuleJNI.VectorOfVideoTracker_doSet(this.nativePtr, this, i, VideoTracker.getCPtr(videoTracker), videoTracker);
        return ptr == 0 ? null : new VideoTracker(ptr, true);
    }

    public void insertTracker(int i, VideoTracker videoTracker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, videoTracker, this, changeQuickRedirect, false, 286767).a) {
            this.modCount++;
            this.elements.add(videoTracker);
            nativeInsert(i, videoTracker);
        }
    }

    /**
     * Leaves modCount alone, in line with AbstractList, where set is not a structural change.
     */
    public VideoTracker setTracker(int i, VideoTracker videoTracker) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, videoTracker, this, changeQuickRedirect, false, 286761);
            if (result.a) {
                return (VideoTracker) result.b;
            }
        }
        this.elements.add(videoTracker);
        return nativeSet(i, videoTracker);
    }
}
