// Stand-in for the effect manager SDK's network hook (com.ss.android.ugc.effectmanager.common.listener.IEffectNetWorker),
// which no registry serves: the app supplies the transport.
package com.ss.android.ugc.effectmanager.common.listener;

import com.ss.android.ugc.effectmanager.common.EffectRequest;
import java.io.InputStream;

public interface IEffectNetWorker {
    InputStream execute(EffectRequest request);
}
