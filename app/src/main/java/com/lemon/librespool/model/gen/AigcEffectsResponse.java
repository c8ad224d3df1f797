package com.lemon.librespool.model.gen;

/** Answer of ArtistsPool.getUserAigcList. */
public final class AigcEffectsResponse {
}
