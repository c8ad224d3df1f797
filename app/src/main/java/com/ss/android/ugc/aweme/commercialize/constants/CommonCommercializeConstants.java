/*
 * Empty nested interface under a shared constants interface; neither declares members.
 */
package com.ss.android.ugc.aweme.commercialize.constants;

public interface CommonCommercializeConstants {
    interface AdDesc {
    }
}
