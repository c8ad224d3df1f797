// Stand-in for ByteDance's TTM player (com.ss.ttm.player), native code no registry serves: the type
// of a caller-supplied media data source that a play item can carry. Nothing in the app reads from
// one, so it declares no members.
package com.ss.ttm.player;

public interface IMediaDataSource {
}
