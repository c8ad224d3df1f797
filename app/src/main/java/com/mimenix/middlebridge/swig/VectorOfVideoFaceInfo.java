/*
 * Adapts a native vector of VideoFaceInfo to the java.util.List interface through
 * VideoFaceInfoModuleJNI. get, add, set and remove pass through public helpers (getAt, addInfo,
 * insertAt, setAt, removeAt) to private do* methods that call native code with swigPtr. A static
 * patchRedirect hook is consulted at the start of each method, and a handled result short-circuits
 * the native call. Element count and contents are read from the native vector on each call when no
 * redirect applies. Owning instances register a CustomCleanupWrapper with registerCleaner, which
 * frees the vector no more than once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfVideoFaceInfo extends AbstractList<VideoFaceInfo> implements RandomAccess {

    /**
     * Address of the native vector, written once in the constructor and passed to every native
     * call.
     */
    private transient long swigPtr;
    /**
     * Only the constructor writes this. The cleanup decision uses the wrapper's ownsPointer flag
     * instead.
     */
    protected transient boolean swigMemOwn;
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Collects each element handed to addInfo, insertAt and setAt. Size and element reads do not
     * use it.
     */
    private transient ArrayList javaList;
    /**
     * Null when the list was built without ownership.
     */
    private transient VectorOfVideoFaceInfo.CustomCleanupWrapper cleanupWrapper;

    /**
     * Creates a new native vector and claims ownership, which leads to cleanup registration in the
     * two-argument constructor.
     */
    public VectorOfVideoFaceInfo() {
        this(VideoFaceInfoModuleJNI.new_VectorOfVideoFaceInfo(), true);
        if (patchRedirect != null
                && PatchProxy.a(this, patchRedirect, false, 286565).a)
            ;
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            // A redirect result with flag a set wins. Its int payload g is returned in place of
            // the native count.
            PatchProxyResult nativeSize = PatchProxy.a(this, patchRedirect, false, 286554);
            if (nativeSize.a) {
                return nativeSize.g;
            }
        }
        return VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_doSize(this.swigPtr, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null
                && PatchProxy.a(this, patchRedirect, false, 286547).a)
            return;
        // Empties the native vector only, without touching modCount.
        VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_clear(this.swigPtr, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult isEmpty = PatchProxy.a(this, patchRedirect, false, 286548);
            if (isEmpty.a) {
                return isEmpty.e;
            }
        }
        return VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_isEmpty(this.swigPtr, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult size = PatchProxy.a(this, patchRedirect, false, 286562);
            if (size.a) {
                return size.g;
            }
        }
        // Two hooks apply, this one and nativeSize's, before the count comes from native code.
        return nativeSize();
    }

    @Override
    public VideoFaceInfo get(int index) {
        // Inherited iteration calls get once per index, so each step yields a freshly built
        // VideoFaceInfo wrapper.
        return getAt(index);
    }

    @Override
    public VideoFaceInfo remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean add(VideoFaceInfo object) {
        // Delegates to addInfo, which returns true unless a redirect supplies a result.
        return addInfo((VideoFaceInfo) object);
    }

    private void doAdd(VideoFaceInfo videoFaceInfo) {
        if (patchRedirect != null
                && PatchProxy.a(videoFaceInfo, this, patchRedirect, false, 286555).a)
            return;
        // Appending overload: both the element's native pointer and its Java object are passed.
        VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_doAdd__SWIG_0(this.swigPtr, this, VideoFaceInfo.getCPtr(videoFaceInfo), videoFaceInfo);
    }

    /**
     * Static entry point used by the cleanup wrapper, which only has the raw address.
     */
    public static void deleteNative(long l) {
        if (patchRedirect != null
                && PatchProxy.a(l, null, patchRedirect, true, 286545).a)
            return;
        VideoFaceInfoModuleJNI.delete_VectorOfVideoFaceInfo(l);
    }

    private VideoFaceInfo doRemove(int index) {
        if (patchRedirect != null) {
            PatchProxyResult doRemove = PatchProxy.a(index, this, patchRedirect, false, 286556);
            if (doRemove.a) {
                return (VideoFaceInfo) doRemove.b;
            }
        }
        // The ownership flag is true here, so the removed element's wrapper is created as owner,
        // unlike doGet's.
        return new VideoFaceInfo(VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_doRemove(this.swigPtr, this, index), true);
    }

    private VideoFaceInfo doGet(int index) {
        if (patchRedirect != null) {
            PatchProxyResult doGet = PatchProxy.a(index, this, patchRedirect, false, 286540);
            if (doGet.a) {
                return (VideoFaceInfo) doGet.b;
            }
        }
        // The ownership flag is false here, so the wrapper is built without ownership of the
        // element.
        return new VideoFaceInfo(VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_doGet(this.swigPtr, this, index), false);
    }

    public VideoFaceInfo removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult removeAt = PatchProxy.a(i, this, patchRedirect, false, 286553);
            if (removeAt.a) {
                return (VideoFaceInfo) removeAt.b;
            }
        }
        // Bumping modCount makes any AbstractList iterator opened before this removal fail fast on
        // its next call.
        this.modCount++;
        return doRemove(i);
    }

    public VideoFaceInfo getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult videoFaceInfoAt = PatchProxy.a(i, this, patchRedirect, false, 286546);
            if (videoFaceInfoAt.a) {
                return (VideoFaceInfo) videoFaceInfoAt.b;
            }
        }
        return doGet(i);
    }

    public boolean addInfo(VideoFaceInfo VideoFaceInfo) {
        if (patchRedirect != null) {
            PatchProxyResult addInfo = PatchProxy.a(VideoFaceInfo, this, patchRedirect, false, 286552);
            if (addInfo.a) {
                return addInfo.e;
            }
        }
        // The counter changes first, then the native append, then javaList receives the element.
        modCount++;
        doAdd(VideoFaceInfo);
        javaList.add(VideoFaceInfo);
        return true;
    }

    public VectorOfVideoFaceInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect == null
                || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 286550).a) {
            javaList = new ArrayList();
            this.swigPtr = cPtr;
            this.swigMemOwn = cMemoryOwn;
            // Owning lists register a wrapper with registerCleaner; non-owning ones rely on
            // swigPtr alone.
            if (cMemoryOwn) {
                cleanupWrapper = new VectorOfVideoFaceInfo.CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoFaceInfoModuleJNI.registerCleaner(this, cleanupWrapper);
            } else {
                cleanupWrapper = null;
            }
        }
    }
    /**
     * Self-contained copy of the address and ownership flag, so freeing needs no access to the
     * list object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsPointer;
        public transient long pointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            if (patchRedirect == null
                    || !PatchProxy.a(this, patchRedirect, false, 286539).a) {
                if (this.pointer != 0L)
                    if (this.ownsPointer) {
                        // Cleared ahead of deletion, so repeated runs skip deleteNative.
                        this.ownsPointer = false;
                        VectorOfVideoFaceInfo.deleteNative(this.pointer);
                    }
                // Reset whether or not the vector was owned, leaving the wrapper holding 0.
                this.pointer = 0L;
            }
        }
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null
                    || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 286538).a) {
                this.ownsPointer = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
    @Override
    public void add(int index, VideoFaceInfo videoFaceInfo) {
        // Indexed insertion is routed through insertAt, which updates modCount.
        insertAt(index, (VideoFaceInfo) videoFaceInfo);
    }

    @Override
    public VideoFaceInfo set(int index, VideoFaceInfo videoFaceInfo) {
        return setAt(index, (VideoFaceInfo) videoFaceInfo);
    }

    private void doInsert(int index, VideoFaceInfo videoFaceInfo) {
        if (patchRedirect != null
                && PatchProxy.a(index, videoFaceInfo, this, patchRedirect, false, 286543).a)
            return;
        // Index-taking overload of the native add, distinct from the append overload in doAdd.
        VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_doAdd__SWIG_1(this.swigPtr, this, index, VideoFaceInfo.getCPtr(videoFaceInfo), videoFaceInfo);
    }

    private VideoFaceInfo doSet(int index, VideoFaceInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult doSet = PatchProxy.a(index, info, this, patchRedirect, false, 286558);
            if (doSet.a) {
                return (VideoFaceInfo) doSet.b;
            }
        }
        // The pointer returned by the native set is wrapped with the ownership flag set to true.
        return new VideoFaceInfo(VideoFaceInfoModuleJNI.VectorOfVideoFaceInfo_doSet(this.swigPtr, this, index, VideoFaceInfo.getCPtr(info), info), true);
    }

    public void insertAt(int pos, VideoFaceInfo info) {
        if (patchRedirect == null
                || !PatchProxy.a(pos, info, this, patchRedirect, false, 286549).a) {
            // Structural change: the counter is bumped before the native insertion runs.
            this.modCount++;
            this.javaList.add(info);
            doInsert(pos, info);
        }
    }

    /**
     * No modCount change, because replacing an element does not alter the list's size.
     */
    public VideoFaceInfo setAt(int i, VideoFaceInfo info) {
        if (patchRedirect != null) {
            PatchProxyResult videoFaceInfoAt = PatchProxy.a(i, info, this, patchRedirect, false, 286559);
            if (videoFaceInfoAt.a) {
                return (VideoFaceInfo) videoFaceInfoAt.b;
            }
        }
        this.javaList.add(info);
        return doSet(i, info);
    }

}
