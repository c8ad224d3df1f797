/*
 * Marker interface with no members, returned as the activity-result pass-through.
 */
package com.bytedance.android.anniex.ability.service

interface IAnnieXActivityResult
