package com.bytedance.bdinstall;

/**
 * The host's network client, handed in through BDInstallConfig.
 */
public interface INetworkClientWrapper {
}
