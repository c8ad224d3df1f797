package com.branevan.relaxframework

/**
 * The detail that a LayoutEvent event carries; nothing in the program reads or writes its fields yet.
 */
class LayoutEventDetail
