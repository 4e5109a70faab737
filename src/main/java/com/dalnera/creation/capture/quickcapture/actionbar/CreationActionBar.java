package com.dalnera.creation.capture.quickcapture.actionbar;

/** The editor's top action bar. */
public final class CreationActionBar {
}
