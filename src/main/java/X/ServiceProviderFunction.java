package X;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

/** Gives a session's service, by the service's id (13: the GraphQL service). */
public final class ServiceProviderFunction implements Function1 {
    private final int serviceId;

    public ServiceProviderFunction(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public Object invoke(Object session) {
        if (serviceId == 13) {
            return new GraphQLService((UserSession) session);
        }
        throw new IllegalArgumentException("unknown service " + serviceId);
    }
}
