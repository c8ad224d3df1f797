package com.branevan.relaxframework

/**
 * The detail that a ListEventSnap event carries; nothing in the program reads or writes its fields yet.
 */
class ListEventSnapDetail
