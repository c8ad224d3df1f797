/*
 * Wraps a native rich-text split request whose rich_text and split_index fields are reached
 * through SplitRichTextModuleJNI. An owned pointer gets a CustomCleanupWrapper registered as a
 * cleaner, and delete() frees through that wrapper's run(). swigSetCMemOwn copies ownership
 * changes into the wrapper and the base class so the cleaner honours them. getCPtr and
 * getObjPointer expose the live pointer, reading the wrapper's copy when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitRichTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public SplitRichTextReqStruct(){
        this(SplitRichTextModuleJNI.new_SplitRichTextReqStruct(), true);
        // Hotfix hook; its result is not used.
        if (changeQuickRedirect !=null &&
                PatchProxy.a(this,changeQuickRedirect,false,260383).a) {
        }
    }

    public static void deleteInner(long swigCPtr){
        if (changeQuickRedirect == null ||!
                PatchProxy.a(swigCPtr,null,changeQuickRedirect,true,260379).a){
            SplitRichTextModuleJNI.delete_SplitRichTextReqStruct(swigCPtr);
        }
    }

    /**
     * Returns 0 for null. After delete(), run() has zeroed the wrapper's pointer, so this returns
     * 0 instead of the freed address.
     */
    public static long getCPtr(SplitRichTextReqStruct obj){
        if(obj==null) return 0;
        if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
        return obj.swigCPtr;
    }

    @Override
    public long getObjPointer(){
        if(changeQuickRedirect != null){
            PatchProxyResult proxy = PatchProxy.a(this,
                    changeQuickRedirect, false, 260382);
            if(proxy.a){
                return proxy.h;
            }
        }
        return getCPtr(this);
    }


    public SplitRichTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class stores the upcast pointer; this class keeps cPtr for the rich_text and
        // split_index accessors.
        super(SplitRichTextModuleJNI.SplitRichTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null ||
                !PatchProxy.a(cPtr,cMemoryOwn,this,changeQuickRedirect,false,260375).a){
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;
            // Borrowed pointers get no wrapper, so getCPtr falls back to swigCPtr and delete()
            // only zeroes it.
            if (cMemoryOwn) {
                SplitRichTextModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete(){
        if(changeQuickRedirect == null || !PatchProxy.a(this,
                changeQuickRedirect,false,260377).a){
            if(swigCPtr !=0){
                // Freeing depends on the wrapper's own flag, so if swigSetCMemOwn(false) ran
                // earlier, run() zeroes the pointer without deleting.
                if(swigCMemOwnDerived){
                    if(cleanupWrap !=null) cleanupWrap.run();
                    swigCMemOwnDerived=false;
                }
                swigCPtr = 0;
            }
            super.delete();
        }
    }



    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null ||!PatchProxy.a(own,this,
                changeQuickRedirect,false,260373).a){
            swigCMemOwnDerived = own;
            if (cleanupWrap != null) {
                cleanupWrap.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }


    /**
     * Static nested, so the cleaner action holds no reference to the request and cannot keep it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable{
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn){
            if(changeQuickRedirect==null ||
                    !PatchProxy.a(cPtr,cMemoryOwn,this, changeQuickRedirect,
                            false,260371).a){
                swigCMemOwn=cMemoryOwn;
                swigCPtr =cPtr;
            }
        }
        @Override
        public final void run(){
            if(changeQuickRedirect==null ||
                    !PatchProxy.a(this, changeQuickRedirect, false, 260372).a){
                // The flag is cleared before deleteInner and the pointer zeroed after, so delete()
                // followed by the cleaner frees only once.
                if(swigCPtr !=0){
                    if(swigCMemOwn){
                        swigCMemOwn=false;
                        SplitRichTextReqStruct.deleteInner(swigCPtr);
                    }
                    swigCPtr=0;
                }
            }
        }
    }


}
