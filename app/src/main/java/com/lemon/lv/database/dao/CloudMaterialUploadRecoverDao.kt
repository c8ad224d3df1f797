package com.lemon.lv.database.dao

/**
 * Declares an empty interface, so implementers take on no methods.
 */
interface CloudMaterialUploadRecoverDao
