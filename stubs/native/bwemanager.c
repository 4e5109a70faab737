/*
 * Stands in for the native bandwidth-estimate manager library (libbwemanager.so). A snapshot's
 * native peer is the state that its HybridData carries (getData(): "bandwidth_estimate"); the
 * estimate is null while there is none.
 */
#include "objstore.h"

static jobject estimate(JNIEnv *env, jobject self) {
    jobject value = os_peer_value(env, self, "bandwidth_estimate");
    if (!value) {
        return NULL;
    }
    jclass element = (*env)->GetObjectClass(env, value);
    jlong bps = (*env)->CallLongMethod(env, value, (*env)->GetMethodID(env, element, "getAsLong", "()J"));
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    jclass boxed = (*env)->FindClass(env, "java/lang/Long");
    return (*env)->CallStaticObjectMethod(env, boxed, (*env)->GetStaticMethodID(env, boxed, "valueOf", "(J)Ljava/lang/Long;"), bps);
}

JNIEXPORT jobject JNICALL
Java_com_facebook_traffic_nts_tasos_bwemanager_FbFeedEstimateSnapshotWrapper_getBandwidthEstimate(JNIEnv *env, jobject self) {
    return estimate(env, self);
}

JNIEXPORT jobject JNICALL
Java_com_facebook_traffic_nts_tasos_bwemanager_FbImageEstimateSnapshotWrapper_getBandwidthEstimate(JNIEnv *env, jobject self) {
    return estimate(env, self);
}
