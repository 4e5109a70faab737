/*
 * Stands in for the native bandwidth-estimate manager library (libbwemanager.so). A snapshot's
 * native peer is the state that its HybridData carries (getData(): "bandwidth_estimate"); the
 * estimate is null while there is none.
 */
#include "objstore.h"

static jobject estimate(JNIEnv *env, jobject self) {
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
    jmethodID get = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, data), "get", "(Ljava/lang/String;)Lcom/google/gson/JsonElement;");
    jobject value = get ? (*env)->CallObjectMethod(env, data, get, (*env)->NewStringUTF(env, "bandwidth_estimate")) : NULL;
    if (!value) {
        return NULL;
    }
    jclass element = (*env)->GetObjectClass(env, value);
    if ((*env)->CallBooleanMethod(env, value, (*env)->GetMethodID(env, element, "isJsonNull", "()Z"))) {
        return NULL;
    }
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
