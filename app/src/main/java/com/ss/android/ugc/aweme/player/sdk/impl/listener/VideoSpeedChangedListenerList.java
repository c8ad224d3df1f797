/*
 * Acts as one float consumer that forwards each speed value to every registered consumer in
 * registration order.
 */
package com.ss.android.ugc.aweme.player.sdk.impl.listener;

import com.ss.android.ugc.playerkit.api.ConsumerC;

public class VideoSpeedChangedListenerList extends ListenerList<ConsumerC<Float>> implements ConsumerC<Float> {

    @Override
    public void accept(Float speed) {
        each(it -> it.accept(speed));
    }
}
