/*
 * Abstract class with no members, usable only through its subclasses.
 */
package com.facebook.traffic.nts.tasos.bwemanager;

public abstract class VideoEstimateSnapshotSelectedRepInfo {
}
