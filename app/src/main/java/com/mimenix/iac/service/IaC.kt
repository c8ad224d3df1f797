/*
 * IaC is an empty singleton that serves as the receiver for extensions such as getCoreConfigApi;
 * its init block calls PatchProxy only when patchRedirect is non-null.
 */
package com.mimenix.iac.service

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

    object IaC {
     @JvmField
     var patchRedirect: ChangeQuickRedirect? = null
       init {
           if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 169740).a) {
               if (patchRedirect != null) {
                   PatchProxy.a(this, patchRedirect, false, 169741)
               }
           }
       } 
    }
