package X;

/** Sets the fields of a query's input object. */
public interface QueryParamsBuilder {
    QueryParamsBuilder setParam(String name, Object value);
}
