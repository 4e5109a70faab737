package shared;

import kotlinx.coroutines.flow.Flow;

/** A kotlinx Flow made by combining others. */
public final class CombinedFlow {
    public final Flow flow;

    public CombinedFlow(Flow flow) {
        this.flow = flow;
    }
}
