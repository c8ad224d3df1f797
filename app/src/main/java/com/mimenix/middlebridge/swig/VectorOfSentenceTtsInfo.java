/*
 * Presents a native list of SentenceTtsInfo as a java.util.List, using the same layout as the
 * keyframes-param list. The difference is that its native calls and cleaner registration go
 * through UpdateSpeakerTtsInfoModuleJNI. Reads go through getNative, while add, insert, set and
 * remove change the native list and bump modCount where the change is structural. getPointer lets
 * other code obtain the native handle of a wrapper without touching the private fields.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfSentenceTtsInfo extends AbstractList<SentenceTtsInfo> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Keeps every object handed to add, insert or set reachable for the lifetime of this wrapper.
     */
    private transient ArrayList<Object> elements;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPointer;
    protected transient boolean memoryOwned;

    /**
     * 清理时释放所持有的原生句柄。
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        /**
         * The cleaner's own copy of the handle, which getPointer reads for owned lists.
         */
        public transient long swigPointer;
        protected transient boolean memoryOwned;

        public CustomCleanupWrapper(long swigPointer, boolean memoryOwned) {
            if (patchRedirect != null && PatchProxy.a(swigPointer, memoryOwned, this, patchRedirect, false, 284849).a) {
                return;
            }
            this.memoryOwned = memoryOwned;
            this.swigPointer = swigPointer;
        }

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284850).a) {
                return;
            }
            // The flag is cleared before the native delete, so the delete happens at most once per
            // wrapper, however many times run is called.
            if (this.swigPointer != 0) {
                if (memoryOwned) {
                    memoryOwned = false;
                    releasePointer(swigPointer);
                }
                swigPointer = 0;
            }
        }
    }

    /**
     * When the hook handles this call, the fields stay at defaults: a 0 handle and a null elements
     * list.
     */
    public VectorOfSentenceTtsInfo(long cPtr, boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 284858).a) {
            return;
        }
        elements = new ArrayList<Object>();
        swigPointer = cPtr;
        memoryOwned = cMemoryOwn;
        if (cMemoryOwn) {
            cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            // Registration happens only for owned lists, so a borrowed handle is never deleted
            // from here.
            UpdateSpeakerTtsInfoModuleJNI.registerCleaner(this, cleanupWrapper);
        } else {
            cleanupWrapper = null;
        }
    }

    public VectorOfSentenceTtsInfo() {
        // The native list is created and owned before the empty hook check that follows.
        this(UpdateSpeakerTtsInfoModuleJNI.new_VectorOfSentenceTtsInfo(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284876).a) {
        }
    }

    public static void releasePointer(long handle) {
        if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 284853).a) {
            return;
        }
        UpdateSpeakerTtsInfoModuleJNI.delete_VectorOfSentenceTtsInfo(handle);
    }

    private void addNative(SentenceTtsInfo obj) {
        if (patchRedirect != null && PatchProxy.a(obj, this, patchRedirect, false, 284865).a) {
            return;
        }
        UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_doAdd__SWIG_0(swigPointer, this, SentenceTtsInfo.getCPointer(obj), obj);
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleaner's copy of the handle when a cleaner
     * exists, and falls back to swigPointer for non-owned wrappers. Example: an owned wrapper at
     * handle h yields h until its cleaner runs, after which the cleaner copy reads 0.
     */
    public static long getPointer(VectorOfSentenceTtsInfo obj) {
        long ptr;
        if (obj != null) {
            CustomCleanupWrapper cleanup = obj.cleanupWrapper;
            ptr = (cleanup != null) ? cleanup.swigPointer : obj.swigPointer;
        } else {
            ptr = 0;
        }
        return ptr;
    }

    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284862);
            if (result.a) {
                return result.g;
            }
        }
        return UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_doSize(swigPointer, this);
    }

    @Override
    public void clear() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284855).a) {
            return;
        }
        UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_clear(swigPointer, this);
    }

    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284856);
            if (result.a) {
                return result.e;
            }
        }
        // Emptiness is asked of the native list directly rather than derived from size().
        return UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_isEmpty(swigPointer, this);
    }

    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 284872);
            if (result.a) {
                return result.g;
            }
        }
        return nativeSize();
    }

    @Override
    public SentenceTtsInfo get(int index) {
        return getElement(index);
    }

    private SentenceTtsInfo removeNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 284875);
            if (result.a) {
                return (SentenceTtsInfo) result.b;
            }
        }
        // The removed element comes back wrapped with true as the second argument.
        return new SentenceTtsInfo(UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_doRemove(swigPointer, this, index), true);
    }

    private SentenceTtsInfo getNative(int index) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 284866);
            if (result.a) {
                return (SentenceTtsInfo) result.b;
            }
        }
        // Wrapped with false as the second argument, unlike removeNative and setNative, which pass
        // true.
        return new SentenceTtsInfo(UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_doGet(swigPointer, this, index), false);
    }

    @Override
    public SentenceTtsInfo remove(int index) {
        return removeAt(index);
    }

    public SentenceTtsInfo removeAt(int index) {
        if (patchRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(index, this, patchRedirect, false, 284868);
            if (patchResult.a) {
                return (SentenceTtsInfo) patchResult.b;
            }
        }
        // Structural change: iterators opened before this call fail fast on their next step.
        modCount++;
        SentenceTtsInfo result = removeNative(index);
        return result;
    }

    public SentenceTtsInfo getElement(int index) {
        if (patchRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(index, this, patchRedirect, false, 284864);
            if (patchResult.a) {
                return (SentenceTtsInfo) patchResult.b;
            }
        }
        SentenceTtsInfo result = getNative(index);
        return result;
    }

    @Override
    public boolean add(SentenceTtsInfo obj) {
        return addElement((SentenceTtsInfo) obj);
    }

    public boolean addElement(SentenceTtsInfo obj) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(obj, this, patchRedirect, false, 284860);
            if (result.a) {
                return result.e;
            }
        }
        // The native append happens first, then obj is retained in elements.
        modCount++;
        addNative(obj);
        elements.add(obj);
        return true;
    }

    @Override
    public void add(int index, SentenceTtsInfo obj) {
        insertElement(index, (SentenceTtsInfo) obj);
    }

    private void insertNative(int index, SentenceTtsInfo obj) {
        if (patchRedirect != null && PatchProxy.a(index, obj, this, patchRedirect, false, 284854).a) {
            return;
        }
        // The insert position is passed before the element's address and its Java wrapper.
        UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_doAdd__SWIG_1(swigPointer, this, index, SentenceTtsInfo.getCPointer(obj), obj);
    }

    private SentenceTtsInfo setNative(int index, SentenceTtsInfo obj) {
        if (patchRedirect != null) {
            PatchProxyResult result = PatchProxy.a(index, obj, this, patchRedirect, false, 284859);
            if (result.a) {
                return (SentenceTtsInfo) result.b;
            }
        }
        return new SentenceTtsInfo(UpdateSpeakerTtsInfoModuleJNI.VectorOfSentenceTtsInfo_doSet(swigPointer, this, index, SentenceTtsInfo.getCPointer(obj), obj), true);
    }

    public void insertElement(int index, SentenceTtsInfo obj) {
        if (patchRedirect != null && PatchProxy.a(index, obj, this, patchRedirect, false, 284857).a) {
            return;
        }
        // Counts as structural for iterators; obj is stored in elements before the native insert.
        modCount++;
        elements.add(obj);
        insertNative(index, obj);
    }

    @Override
    public SentenceTtsInfo set(int index, SentenceTtsInfo obj) {
        return setElement(index, (SentenceTtsInfo) obj);
    }

    public SentenceTtsInfo setElement(int index, SentenceTtsInfo obj) {
        if (patchRedirect != null) {
            PatchProxyResult patchResult = PatchProxy.a(index, obj, this, patchRedirect, false, 284870);
            if (patchResult.a) {
                return (SentenceTtsInfo) patchResult.b;
            }
        }
        // Leaves modCount unchanged, because replacing a value is not structural under the List
        // contract.
        elements.add(obj);
        SentenceTtsInfo result = setNative(index, obj);
        return result;
    }
}
