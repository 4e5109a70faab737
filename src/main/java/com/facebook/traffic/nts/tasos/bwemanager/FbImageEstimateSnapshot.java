/*
 * Declares no methods; FbImageEstimateSnapshotWrapper implements it as a type.
 */
package com.facebook.traffic.nts.tasos.bwemanager;

public interface FbImageEstimateSnapshot {
}
