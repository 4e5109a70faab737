package X;

import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.StateFlow;

public final class FlowUtils {
    private static final Map<UserSession, FlowLoggingHelper> HELPERS = new WeakHashMap<>();

    private FlowUtils() {
    }

    public static String getString(StateFlow flow) {
        return (String) flow.getValue();
    }

    public static Object getValue(LazyProvider provider) {
        return provider.get();
    }

    public static void setInt(MutableValue value, int number) {
        value.setValue(Integer.valueOf(number));
    }

    public static StateResult getStateResult(StateFlow flow) {
        return (StateResult) flow.getValue();
    }

    public static synchronized FlowLoggingHelper getFlowLoggingHelper(UserSession session) {
        FlowLoggingHelper helper = HELPERS.get(session);
        if (helper == null) {
            helper = new FlowLoggingHelper(new FlowLogger(AnalyticsLogger.forSession(session)));
            HELPERS.put(session, helper);
        }
        return helper;
    }

    public static int getTextColor(ClipsTextDrawable drawable) {
        return drawable.textColor;
    }

    public static String getFontName(ClipsTextDrawable drawable) {
        return drawable.fontName;
    }

    /** A vertical length as a fraction of the container's height. */
    public static double normalizeY(double value, View container) {
        return value / container.getHeight();
    }
}
