package X;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

import java.util.ArrayList;
import java.util.List;

public final class ClipsRepoHelpers {
    private ClipsRepoHelpers() {
    }

    /** An empty list with room for as many items as the given list has, plus extra. */
    public static ArrayList newArrayList(List source, int extra) {
        return new ArrayList(source.size() + extra);
    }

    public static ClipsCreationRepository.AudioState getAudioState(ClipsCreationRepository repository) {
        return repository.audioState;
    }
}
