/*
 * Declares no methods of its own; it serves only as a type.
 */
package com.facebook.traffic.nts.tasos.bwemanager;

public interface BWEManagerV2 {
}
