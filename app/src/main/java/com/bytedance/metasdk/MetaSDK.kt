/*
 * Declares builder types: AutoBuilder captures a lifecycle owner, an attachable adapter and a tag,
 * while PlayBuilder and the companion hold nothing.
 */
package com.bytedance.metasdk

import androidx.lifecycle.LifecycleOwner
import com.bytedance.metaautoplay.attach.IAttachableAdapter

class MetaSDK {
    class AutoBuilder(val owner: LifecycleOwner,
                      val adapter: IAttachableAdapter,
                      val tag: String) {
    }

    class PlayBuilder {

    }

    companion object
}
