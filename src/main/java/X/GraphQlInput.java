package X;

/** A call input bound into a query's variables. */
public final class GraphQlInput {
    public final ParamsMap params;

    public GraphQlInput(ParamsMap params) {
        this.params = params;
    }
}
