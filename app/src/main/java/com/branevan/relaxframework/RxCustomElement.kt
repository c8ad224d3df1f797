/*
 * Element interface for custom elements, adding nothing beyond RxElement.
 */
package com.branevan.relaxframework

public interface RxCustomElement : RxElement
