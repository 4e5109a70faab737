package X;

import java.util.ArrayList;

import com.dalnera.common.typedurl.SimpleImageUrl;
import com.facebook.graphql.calls.GraphQlCallInput;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** API requests are form POSTs. */
    public static void applyDefaults(RequestBuilder builder) {
        builder.method = "POST";
    }

    public static Ref.BooleanRef newFlag() {
        return new Ref.BooleanRef();
    }

    public static SimpleImageUrl toImageUrl(String url) {
        return url != null ? new SimpleImageUrl(url) : null;
    }

    public static GraphQLParams newParams() {
        return new GraphQLParams();
    }

    public static CallInput newCallInput(GraphQlCallInput factory, String name, String value) {
        return factory.A02().setString(name, value);
    }

    public static RequestVariables newVariables() {
        return new RequestVariables(new GraphQLParams());
    }

    /** kotlinx.coroutines' launch: starts the block in the scope and returns at once. */
    public static Job launch(ScopedBlock block, ActivityScope scope) {
        return BuildersKt.launch(scope.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> KotlinContinuations.toKotlinResult(
                        block.invoke(coroutineScope, KotlinContinuations.fromKotlin((kotlin.coroutines.Continuation) continuation))));
    }

    public static String readAssetId(TreeModel assetTree) {
        return assetTree.getString("audio_asset_id");
    }

    /** The result of a fetch that has nothing to fetch: an empty last page. */
    public static Object emptyResult() {
        return PageResults.of(null, null, EmptyReadOnlyList.INSTANCE);
    }

    public static void addParamPair(String name, String value, ArrayList params) {
        params.add(new Pair(name, value));
    }

    public static Ref.ObjectRef newCheckedRef(Object result) {
        ResultKt.throwOnFailure(result);
        return new Ref.ObjectRef();
    }

    public static boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }
}
