package X;

/** The variables of a query. */
public final class ParamsMap extends GraphQLParams {
}
