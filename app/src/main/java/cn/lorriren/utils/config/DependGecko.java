/*
 * Lets the configuration carry an IGeckoClient, which EpConfigureMgr.init passes to GeckoDelegate.
 */
package cn.lorriren.utils.config;

import cn.lorriren.utils.gecko.IGeckoClient;

public interface DependGecko extends IGeckoClient {
}
