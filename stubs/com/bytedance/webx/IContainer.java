// Stand-in for the WebX SDK's IContainer (com.bytedance.webx), which no registry serves: the
// type a WebX web-view container has; the tree calls none of its members.
package com.bytedance.webx;

public interface IContainer {
}
