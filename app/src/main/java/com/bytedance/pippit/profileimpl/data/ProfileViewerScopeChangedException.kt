/*
 * Internal IllegalStateException with a fixed message about the viewer scope changing mid follow
 * mutation.
 */
package com.bytedance.pippit.profileimpl.data

internal class ProfileViewerScopeChangedException :
    IllegalStateException("profile viewer scope changed before follow mutation could complete")
