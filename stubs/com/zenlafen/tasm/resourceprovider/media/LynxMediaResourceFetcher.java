// Stand-in for the Lynx renderer SDK's LynxMediaResourceFetcher (not served by any registry); resolves media urls.
package com.zenlafen.tasm.resourceprovider.media;

public abstract class LynxMediaResourceFetcher {
}
