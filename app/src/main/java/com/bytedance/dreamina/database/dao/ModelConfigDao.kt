/*
 * Marker interface with no methods, so any implementer satisfies it without extra code.
 */
package com.bytedance.dreamina.database.dao

interface ModelConfigDao
