/*
 * Stands in for the native bandwidth-state logger library (libbwe_state_logger.so). A config's
 * native peer is the state that its HybridData carries (getData(): "bandwidth_check_interval_secs",
 * "enable_upload_http_bwe_logging"); absent values read as 0 / false.
 */
#include "objstore.h"

JNIEXPORT jlong JNICALL
Java_com_facebook_traffic_nts_tasos_bwe_1state_1logger_BandwidthStateLoggerConfigImpl_getBandwidthCheckIntervalSecs(JNIEnv *env, jobject self) {
    jobject v = os_peer_value(env, self, "bandwidth_check_interval_secs");
    if (!v) {
        return 0;
    }
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, v), "getAsLong", "()J");
    return (*env)->CallLongMethod(env, v, m);
}

JNIEXPORT jboolean JNICALL
Java_com_facebook_traffic_nts_tasos_bwe_1state_1logger_BandwidthStateLoggerConfigImpl_getEnableUploadHttpBweLogging(JNIEnv *env, jobject self) {
    jobject v = os_peer_value(env, self, "enable_upload_http_bwe_logging");
    if (!v) {
        return JNI_FALSE;
    }
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, v), "getAsBoolean", "()Z");
    return (*env)->CallBooleanMethod(env, v, m);
}
