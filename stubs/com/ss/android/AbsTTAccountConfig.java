// Stand-in for the ByteDance account SDK's base config class (com.ss.android.AbsTTAccountConfig):
// a TTAccountConfig whose optional members keep the interface's answers until a host overrides them.
package com.ss.android;

public abstract class AbsTTAccountConfig implements TTAccountConfig {
}
