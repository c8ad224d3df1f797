// Stand-in for the WebX SDK's IManager (com.bytedance.webx), which no registry serves: the type
// a WebX manager has; the tree calls none of its members.
package com.bytedance.webx;

public interface IManager {
}
