/*
 * Declares an empty DAO interface with no query, insert or delete methods.
 */
package com.mimenix.ve.db.dao

interface StableDao
