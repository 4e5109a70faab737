package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts;

import androidx.lifecycle.ViewModel;

import X.AudioDraftInfo;
import X.CaptureSource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The draft behind the editor: its id and the audio restored into it. */
public final class ClipsCreationDraftViewModel extends ViewModel {
    public final MutableStateFlow draftIdFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow audioInfoFlow = StateFlowKt.MutableStateFlow(null);
    /** True when the editor was opened on a saved draft. */
    public boolean editingDraft;
    public CaptureSource audioSource;
    public boolean audioEdited;
    public boolean hasOriginalMedia;

    public boolean isEditingDraft() {
        return editingDraft;
    }

    public void updateAudioInfo(AudioDraftInfo info, CaptureSource source, boolean edited, boolean hasOriginalMedia) {
        audioInfoFlow.setValue(info);
        audioSource = source;
        audioEdited = edited;
        this.hasOriginalMedia = hasOriginalMedia;
    }
}
