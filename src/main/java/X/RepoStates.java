package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

public final class RepoStates {
    private RepoStates() {
    }

    public static StateResult getExportResult(ClipsCreationRepository repository) {
        return (StateResult) repository.exportResult.getValue();
    }
}
