/*
 * Declares an interface with no members; it serves only as a type.
 */
package com.bytedance.pippit.inputbox.widget

interface BenefitPromoResourceResolver
