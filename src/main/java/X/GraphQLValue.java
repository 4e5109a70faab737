package X;

/** A GraphQL value a model can be turned into. */
public interface GraphQLValue {
}
