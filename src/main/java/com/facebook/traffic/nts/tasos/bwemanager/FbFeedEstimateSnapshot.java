/*
 * Declares no methods; FbFeedEstimateSnapshotWrapper implements it as a type.
 */
package com.facebook.traffic.nts.tasos.bwemanager;

public interface FbFeedEstimateSnapshot {
}
