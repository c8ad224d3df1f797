package com.branevan.relaxframework

/**
 * The detail that a ListEventScrollStateChange event carries; nothing in the program reads or writes its fields yet.
 */
class ListEventScrollStateChangeDetail
