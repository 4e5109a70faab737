package X;

import com.facebook.graphql.calls.GraphQlCallInput;

/** Makes request variables and call inputs. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static GraphQLParams newParams() {
        return new GraphQLParams();
    }

    public static CallInput newCallInput(GraphQlCallInput factory, String name, String value) {
        return factory.A02().setString(name, value);
    }
}
