/*
 * Stands in for the native radio signal provider library (libradio_signal_provider.so). It keeps
 * one shared holder, that holder's one app layer and upcalls, each app layer's self reference and a
 * copy of the last metrics of each kind handed to it. TasosWifiStandard's names come from here too:
 * each is its constant's own name, as its getter names it (getK11AcField gives "k11Ac").
 */
#include <pthread.h>
#include "objstore.h"

#define PKG "com/facebook/traffic/nts/providers/radiosignal/"
#define FN(cls, m) Java_com_facebook_traffic_nts_providers_radiosignal_##cls##_##m

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject instance;

#define WIFI_NAME(m, s) \
    JNIEXPORT jstring JNICALL FN(TasosWifiStandard, m)(JNIEnv *env, jclass cls) { return (*env)->NewStringUTF(env, s); }
WIFI_NAME(getK11AcField, "k11Ac")
WIFI_NAME(getK11AxField, "k11Ax")
WIFI_NAME(getK11BeField, "k11Be")
WIFI_NAME(getK11GField, "k11G")
WIFI_NAME(getK11NField, "k11N")
WIFI_NAME(getKLegacyField, "kLegacy")
WIFI_NAME(getKUnknownField, "kUnknown")

static jobject new_hybrid_data(JNIEnv *env) {
    return os_new(env, "com/facebook/jni/HybridData", "()V");
}

JNIEXPORT jobject JNICALL FN(RadioSignalProviderAppLayer, initHybrid0)(JNIEnv *env, jclass cls) {
    return new_hybrid_data(env);
}

JNIEXPORT void JNICALL FN(RadioSignalProviderAppLayer, initializeSelfReference)(JNIEnv *env, jobject self, jobject ref) {
    os_put(env, self, "self", ref);
}

JNIEXPORT jobject JNICALL FN(RadioSignalProviderImplHolder, getInstance)(JNIEnv *env, jclass cls) {
    pthread_mutex_lock(&lock);
    if (!instance) {
        jobject holder = os_new(env, PKG "RadioSignalProviderImplHolder", "(Lcom/facebook/jni/HybridData;)V", new_hybrid_data(env));
        if (holder) {
            instance = (*env)->NewGlobalRef(env, holder);
        }
    }
    pthread_mutex_unlock(&lock);
    return instance ? (*env)->NewLocalRef(env, instance) : NULL;
}

JNIEXPORT jobject JNICALL FN(RadioSignalProviderImplHolder, getRadioSignalProviderAppLayer)(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&lock);
    jobject layer = os_get(env, self, "app_layer");
    if (!layer) {
        layer = os_new(env, PKG "RadioSignalProviderAppLayerImpl", "(Lcom/facebook/jni/HybridData;)V", new_hybrid_data(env));
        if (layer) {
            os_put(env, self, "app_layer", layer);
        }
    }
    pthread_mutex_unlock(&lock);
    return layer;
}

JNIEXPORT void JNICALL FN(RadioSignalProviderImplHolder, setUpcallImpl)(JNIEnv *env, jobject self, jobject upcalls) {
    os_put(env, self, "upcalls", upcalls);
}

/* A new object of the holder's class with each named object field copied from src. */
static jobject copy_fields(JNIEnv *env, jobject src, const char *cls, const char *const fields[][2]) {
    jobject copy = os_new(env, cls, "()V");
    if (!copy) {
        return NULL;
    }
    jclass c = (*env)->GetObjectClass(env, src);
    for (int i = 0; fields[i][0]; i++) {
        jfieldID f = (*env)->GetFieldID(env, c, fields[i][0], fields[i][1]);
        if (!f) {
            return NULL;
        }
        (*env)->SetObjectField(env, copy, f, (*env)->GetObjectField(env, src, f));
    }
    return copy;
}

static const char *const IDENTITY_FIELDS[][2] = {
    {"cellId", "Ljava/lang/Long;"}, {"physicalCellId", "Ljava/lang/Integer;"},
    {"mobileCountryCode", "Ljava/lang/String;"}, {"mobileNetworkCode", "Ljava/lang/String;"}, {0, 0}};
static const char *const CELLULAR_FIELDS[][2] = {
    {"rsrp", "Ljava/lang/Double;"}, {"rsrq", "Ljava/lang/Double;"}, {"sinr", "Ljava/lang/Double;"},
    {"networkType", "Ljava/lang/String;"}, {"networkParams", "Ljava/lang/String;"},
    {"aggregationParameter", "Ljava/lang/Double;"}, {"aggregationType", "Ljava/lang/String;"}, {0, 0}};
static const char *const WIFI_FIELDS[][2] = {
    {"rssiDbm", "Ljava/lang/Double;"}, {"frequencyMhz", "Ljava/lang/Integer;"},
    {"wifiStandard", "Ljava/lang/String;"}, {"txLinkSpeedMbps", "Ljava/lang/Double;"},
    {"rxLinkSpeedMbps", "Ljava/lang/Double;"}, {"bssid", "Ljava/lang/String;"},
    {"networkParams", "Ljava/lang/String;"}, {0, 0}};

static void store_cellular(JNIEnv *env, jobject self, jobject metrics, const char *slot) {
    if (!metrics) {
        os_throw(env, "java/lang/NullPointerException", "tasosCellularMetrics");
        return;
    }
    jobject copy = copy_fields(env, metrics, PKG "TasosCellularMetrics", CELLULAR_FIELDS);
    if (!copy) {
        return;
    }
    const char *idsig = "L" PKG "TasosCellularIdentity;";
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, metrics), "identity", idsig);
    if (!f) {
        return;
    }
    jobject identity = (*env)->GetObjectField(env, metrics, f);
    if (identity) {
        identity = copy_fields(env, identity, PKG "TasosCellularIdentity", IDENTITY_FIELDS);
        if (!identity) {
            return;
        }
        (*env)->SetObjectField(env, copy, f, identity);
    }
    os_put(env, self, slot, copy);
}

JNIEXPORT void JNICALL FN(RadioSignalProviderAppLayerImpl, storeCellularMetricsOnCellIdChanged)(JNIEnv *env, jobject self, jobject metrics) {
    store_cellular(env, self, metrics, "cellular_on_cell_id_changed");
}

JNIEXPORT void JNICALL FN(RadioSignalProviderAppLayerImpl, storeCellularMetricsOnSignalStrengthChanged)(JNIEnv *env, jobject self, jobject metrics) {
    store_cellular(env, self, metrics, "cellular_on_signal_strength_changed");
}

JNIEXPORT void JNICALL FN(RadioSignalProviderAppLayerImpl, storeWifiMetrics)(JNIEnv *env, jobject self, jobject metrics) {
    if (!metrics) {
        os_throw(env, "java/lang/NullPointerException", "tasosWifiMetrics");
        return;
    }
    jobject copy = copy_fields(env, metrics, PKG "TasosWifiMetrics", WIFI_FIELDS);
    if (copy) {
        os_put(env, self, "wifi", copy);
    }
}
