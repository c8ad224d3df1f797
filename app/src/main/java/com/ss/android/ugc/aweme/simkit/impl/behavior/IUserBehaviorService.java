/*
 * Adds a way to attach and detach an IBehaviorSubject event bus to the user behavior callbacks.
 */
package com.ss.android.ugc.aweme.simkit.impl.behavior;

import com.ss.android.ugc.aweme.simkit.behavior.IUserBehavior;
import com.ss.android.ugc.aweme.simkit.impl.rules.eventbus.IBehaviorSubject;

public interface IUserBehaviorService extends IUserBehavior {

    void bindEventBus(IBehaviorSubject subject);

    void unBindEventBus();
}
