/*
 * Exposes a native vector of VideoAddParam as a java.util.List. The List methods delegate to
 * public helpers (getAt, addParam, insertAt, setAt, removeAt), and those call private do* methods
 * that pass swigPtr to AddMultiCameraModuleJNI. Every method first checks the static patchRedirect
 * hook: if the hook reports the call as handled, its result is returned and the native call is
 * skipped. Outside such redirects, size, emptiness and element reads go to native code on each
 * call rather than to a Java copy. A list that owns its vector registers a CustomCleanupWrapper,
 * which deletes the native vector at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfVideoAddParam extends AbstractList<VideoAddParam> implements RandomAccess {

    /**
     * Native address of the vector, passed to every JNI call. It is set only in the constructor,
     * and getCPtr prefers the cleanup wrapper's copy when one exists.
     */
    private transient long swigPtr;
    /**
     * Set only by the constructor. Deleting the vector is decided by cleanupWrapper.ownsPointer,
     * not by this field.
     */
    protected transient boolean swigMemOwn;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Receives a reference to each element passed to addParam, insertAt and setAt. size and get do
     * not consult it.
     */
    private transient ArrayList javaList;
    /**
     * Non-null only when the list was built as owner of the native vector.
     */
    private transient VectorOfVideoAddParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * Allocates a fresh native vector and passes true, so this list owns it and a cleanup wrapper
     * is registered.
     */
    public VectorOfVideoAddParam() {
        this(AddMultiCameraModuleJNI.new_VectorOfVideoAddParam(), true);
        if (patchRedirect != null
                && PatchProxy.a(this, patchRedirect, false, 286536).a)
            ;
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            // PatchProxy.a returns a result whose flag a means the patch handled the call. Its g
            // field carries an int result, e a boolean and b an object.
            PatchProxyResult nativeSize = PatchProxy.a(this, patchRedirect, false, 286523);
            if (nativeSize.a) {
                return nativeSize.g;
            }
        }
        // The Java object is passed alongside the pointer on this and the other JNI calls.
        return AddMultiCameraModuleJNI.VectorOfVideoAddParam_doSize(this.swigPtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null
                && PatchProxy.a(this, patchRedirect, false, 286517).a)
            return;
        // Only the native vector is emptied; modCount is not incremented here.
        AddMultiCameraModuleJNI.VectorOfVideoAddParam_clear(this.swigPtr, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult isEmpty = PatchProxy.a(this, patchRedirect, false, 286518);
            if (isEmpty.a) {
                return isEmpty.e;
            }
        }
        return AddMultiCameraModuleJNI.VectorOfVideoAddParam_isEmpty(this.swigPtr, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult size = PatchProxy.a(this, patchRedirect, false, 286530);
            if (size.a) {
                return size.g;
            }
        }
        // Goes through nativeSize, so two redirect checks run before the native size is read.
        return nativeSize();
    }

    @Override
    public VideoAddParam get(int index) {
        // AbstractList's iterator and search methods are built on get and size, so each element
        // visited gets a new wrapper from doGet.
        return getAt(index);
    }

    @Override
    public VideoAddParam remove(int index) {
        return removeAt(index);
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer if one exists, else swigPtr.
     * After the wrapper runs, its pointer is 0, so this returns 0 even though swigPtr still holds
     * the old address.
     */
    public static long getCPtr(VectorOfVideoAddParam obj) {
        long l;
        if (obj == null) {
            l = 0L;
        } else {
            if (obj.cleanupWrapper != null)
                l = obj.cleanupWrapper.pointer;
            else
                l = obj.swigPtr;
        }
        return l;
    }

    @Override
    public boolean add(VideoAddParam object) {
        // Returns true whenever the redirect does not take over, as addParam does.
        return addParam((VideoAddParam) object);
    }
    private void doAdd(VideoAddParam videoAddParam) {
        if (patchRedirect != null
                && PatchProxy.a(videoAddParam, this, patchRedirect, false, 286526).a)
            return;
        // The first doAdd overload appends; the element's native pointer and the element object
        // are both passed.
        AddMultiCameraModuleJNI.VectorOfVideoAddParam_doAdd__SWIG_0(this.swigPtr, this, VideoAddParam.getCPtr(videoAddParam), videoAddParam);
    }
    /**
     * Static so the cleanup wrapper can free the vector from its stored pointer without a list
     * instance.
     */
    public static void deleteNative(long l) {
        if (patchRedirect != null
                && PatchProxy.a(l, null, patchRedirect, true, 286514).a)
            return;
        AddMultiCameraModuleJNI.delete_VectorOfVideoAddParam(l);
    }

    private VideoAddParam doRemove(int index) {
        if (patchRedirect != null) {
            PatchProxyResult doRemove = PatchProxy.a(index, this, patchRedirect, false, 286519);
            if (doRemove.a) {
                return (VideoAddParam) doRemove.b;
            }
        }
        // Passes true as the ownership flag for the removed element, unlike doGet.
        return new VideoAddParam(AddMultiCameraModuleJNI.VectorOfVideoAddParam_doRemove(this.swigPtr, this, index), true);
    }

    private VideoAddParam doGet(int index) {
        if (patchRedirect != null) {
            PatchProxyResult doGet = PatchProxy.a(index, this, patchRedirect, false, 286525);
            if (doGet.a) {
                return (VideoAddParam) doGet.b;
            }
        }
        // Passes false as the ownership flag, so the returned wrapper is created without ownership
        // of the element.
        return new VideoAddParam(AddMultiCameraModuleJNI.VectorOfVideoAddParam_doGet(this.swigPtr, this, index), false);
    }

    public VideoAddParam removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult removeAt = PatchProxy.a(i, this, patchRedirect, false, 286535);
            if (removeAt.a) {
                return (VideoAddParam) removeAt.b;
            }
        }
        // Counts as a structural change: an AbstractList iterator created when modCount was 3 sees
        // 4 and throws ConcurrentModificationException on its next step.
        this.modCount++;
        return doRemove(i);
    }

    public VideoAddParam getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult videoAddParamAt = PatchProxy.a(i, this, patchRedirect, false, 286537);
            if (videoAddParamAt.a) {
                return (VideoAddParam) videoAddParamAt.b;
            }
        }
        return doGet(i);
    }

    public boolean addParam(VideoAddParam videoAddParam) {
        if (patchRedirect != null) {
            PatchProxyResult addParam = PatchProxy.a(videoAddParam, this, patchRedirect, false, 286534);
            if (addParam.a) {
                return addParam.e;
            }
        }
        // The order is counter, then native append, then javaList.
        modCount++;
        doAdd(videoAddParam);
        javaList.add(videoAddParam);
        return true;
    }

    public VectorOfVideoAddParam(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 286520).a) {
            javaList = new ArrayList();
            this.swigPtr = cPtr;
            this.swigMemOwn = cMemoryOwn;
            // Only an owning list gets a wrapper; with false, getCPtr falls back to swigPtr.
            if (cMemoryOwn) {
                cleanupWrapper = new VectorOfVideoAddParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddMultiCameraModuleJNI.registerCleanup(this, cleanupWrapper);
            } else {
                cleanupWrapper = null;
            }
        }
    }
    /**
     * Holds its own copy of the pointer and the ownership flag, so it can free the vector without
     * reaching back into the list.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsPointer;
        public transient long pointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            if (patchRedirect == null
                    || !PatchProxy.a(this, patchRedirect, false, 286511).a) {
                if (this.pointer != 0L)
                    if (this.ownsPointer) {
                        // The flag is cleared before deletion, so a second run does not delete the
                        // same address again.
                        this.ownsPointer = false;
                        VectorOfVideoAddParam.deleteNative(this.pointer);
                    }
                // Zeroed even when the wrapper does not own the vector, which makes getCPtr report
                // 0 afterwards.
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null
                    || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 286510).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public void add(int index, VideoAddParam videoAddParam) {
        // Insertion at an index goes through insertAt, which bumps modCount.
        insertAt(index, (VideoAddParam) videoAddParam);
    }

    @Override
    public VideoAddParam set(int index, VideoAddParam videoAddParam) {
        return setAt(index, (VideoAddParam) videoAddParam);
    }

    private void doInsert(int index, VideoAddParam videoAddParam) {
        if (patchRedirect != null
                && PatchProxy.a(index, videoAddParam, this, patchRedirect, false, 286532).a)
            return;
        // The second doAdd overload takes an index, unlike the append used by doAdd.
        AddMultiCameraModuleJNI.VectorOfVideoAddParam_doAdd__SWIG_1(this.swigPtr, this, index, VideoAddParam.getCPtr(videoAddParam), videoAddParam);
    }

    private VideoAddParam doSet(int index, VideoAddParam param) {
        if (patchRedirect != null) {
            PatchProxyResult doSet = PatchProxy.a(index, param, this, patchRedirect, false, 286527);
            if (doSet.a) {
                return (VideoAddParam) doSet.b;
            }
        }
        // Wraps the pointer returned by the native set call, passing true as the ownership flag.
        return new VideoAddParam(AddMultiCameraModuleJNI.VectorOfVideoAddParam_doSet(this.swigPtr, this, index, VideoAddParam.getCPtr(param), param), true);
    }

    public void insertAt(int pos, VideoAddParam param) {
        if (patchRedirect == null
                || !PatchProxy.a(pos, param, this, patchRedirect, false, 286515).a) {
            // The modCount bump comes before the native insert, matching addParam and removeAt.
            this.modCount++;
            this.javaList.add(param);
            doInsert(pos, param);
        }
    }

    /**
     * Leaves modCount unchanged: replacing an element is not a structural change in AbstractList's
     * contract, so open iterators keep working.
     */
    public VideoAddParam setAt(int i, VideoAddParam videoAddParam) {
        if (patchRedirect != null) {
            PatchProxyResult videoAddParamAt = PatchProxy.a(i, videoAddParam, this, patchRedirect, false, 286521);
            if (videoAddParamAt.a) {
                return (VideoAddParam) videoAddParamAt.b;
            }
        }
        this.javaList.add(videoAddParam);
        return doSet(i, videoAddParam);
    }

}
