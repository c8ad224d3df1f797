/*
 * Groups nested constant interfaces by topic; every one of them is declared here without members.
 */
package com.ss.android.ttvideoplayer.contants;

public interface VideoConstants {
    interface ReUsePlayerStatus {}

    interface EngineFactoryType {}

    interface EngineEntityKey {}

    interface EngineEntityExtraKey {}

    interface PlayerRetryCode {}
}
