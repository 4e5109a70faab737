package X;

/** The unified user query (it takes no variables). */
public final class UnifiedUserQuery extends UnifiedUserQueryBuilder {
}
