package com.dalnera.pendingmedia.model;

/** The audio of a pending media. */
public final class AudioMusicParams {
    public AudioClipInfo audioClipInfo;
}
