package com.bytedance.osfix.fdleak.callback;

import com.bytedance.osfix.fdleak.bridge.BackTrace;

import java.util.ArrayList;

/**
 * Callback that receives the back traces FdJniBridge forwards from native code.
 */
public interface IFdTraceDump {
   void onTraceDump(ArrayList<BackTrace> bactrace);
}
