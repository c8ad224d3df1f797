/*
 * Combines the scroll view UI methods with RxElement into one element type.
 */
package com.branevan.relaxframework

interface RxScrollView: IScrollViewUIMethods, RxElement {
}
