// Stand-in for bdinstall's Level (com.bytedance.bdinstall): the level at which common params are added.
package com.bytedance.bdinstall;

public enum Level {
    L0
}
