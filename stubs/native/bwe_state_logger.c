/*
 * Stands in for the native bandwidth-state logger library (libbwe_state_logger.so). A config's
 * native peer is the state that its HybridData carries (getData(): "bandwidth_check_interval_secs",
 * "enable_upload_http_bwe_logging"); absent values read as 0 / false.
 */
#include "objstore.h"

/* The peer state's value under name (a gson JsonElement), or NULL when absent or JSON null. */
static jobject peer_value(JNIEnv *env, jobject self, const char *name) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "mHybridData", "Lcom/facebook/jni/HybridData;");
    jobject hybrid = f ? (*env)->GetObjectField(env, self, f) : NULL;
    if (!hybrid) {
        if (f) {
            os_throw(env, "java/lang/NullPointerException", "mHybridData");
        }
        return NULL;
    }
    jmethodID getData = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, hybrid), "getData", "()Lcom/google/gson/JsonObject;");
    jobject data = getData ? (*env)->CallObjectMethod(env, hybrid, getData) : NULL;
    if (!data) {
        return NULL;
    }
    jclass json = (*env)->GetObjectClass(env, data);
    jmethodID get = (*env)->GetMethodID(env, json, "get", "(Ljava/lang/String;)Lcom/google/gson/JsonElement;");
    jobject value = get ? (*env)->CallObjectMethod(env, data, get, (*env)->NewStringUTF(env, name)) : NULL;
    if (!value) {
        return NULL;
    }
    jmethodID isNull = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, value), "isJsonNull", "()Z");
    return (*env)->CallBooleanMethod(env, value, isNull) ? NULL : value;
}

JNIEXPORT jlong JNICALL
Java_com_facebook_traffic_nts_tasos_bwe_1state_1logger_BandwidthStateLoggerConfigImpl_getBandwidthCheckIntervalSecs(JNIEnv *env, jobject self) {
    jobject v = peer_value(env, self, "bandwidth_check_interval_secs");
    if (!v) {
        return 0;
    }
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, v), "getAsLong", "()J");
    return (*env)->CallLongMethod(env, v, m);
}

JNIEXPORT jboolean JNICALL
Java_com_facebook_traffic_nts_tasos_bwe_1state_1logger_BandwidthStateLoggerConfigImpl_getEnableUploadHttpBweLogging(JNIEnv *env, jobject self) {
    jobject v = peer_value(env, self, "enable_upload_http_bwe_logging");
    if (!v) {
        return JNI_FALSE;
    }
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, v), "getAsBoolean", "()Z");
    return (*env)->CallBooleanMethod(env, v, m);
}
