/*
 * Declares an open, empty CommerceTag subclass that CommerceMaterialMonitorTag extends to set its
 * own description and owner.
 */
package com.ss.android.ugc.aweme.debug.tag.business.module.commerce.nationaltask

import com.ss.android.ugc.aweme.debug.tag.business.module.commerce.CommerceTag

open class NationalTaskTag : CommerceTag()
