/*
 * Forwards each message posted to this Android Handler to an IHandler that it reaches only through
 * a weak reference, so pending messages do not keep that receiver alive.
 */
package tt.com.bytedance.sdk.account.bdopen.impl;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    /**
     * 持有消息处理者的弱引用
     */
    private WeakReference<IHandler> handlerRef;

    /**
     * 初始化，构造方法
     *
     * @param handler 消息处理者
     */
    public WeakHandler(IHandler handler) {
        handlerRef = new WeakReference<IHandler>(handler);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = handlerRef.get();
        // Once the receiver has been collected, or when the message is null, the message is
        // silently dropped.
        if ((handler != null) && (msg != null)) {
            handler.onMessage(msg);
        }
    }

    public interface IHandler {
        public void onMessage(Message msg);
    }
}
