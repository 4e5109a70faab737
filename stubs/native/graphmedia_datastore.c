/*
 * Stands in for the native graph-media data store (libgraphmedia_datastore.so). Each SharedDataStore
 * keeps, per key, copies of the string arrays its put methods hand over: three data arrays, and
 * with ...WithFailureTypesForTesting also failure types and failure message formats. The getters
 * build GraphMediaData / GraphMediaDeliveryResult from them, or null when the key is absent.
 */
#include <stdlib.h>
#include <string.h>
#include "objstore.h"

#define PKG "com/facebook/video/graphmedia/datastore/"
#define FN(m) Java_com_facebook_video_graphmedia_datastore_SharedDataStore_##m

/* The store slot of a key: "k:" + key; NULL (with NPE pending) for a null key. */
static char *slot_of(JNIEnv *env, jstring key) {
    if (!key) {
        os_throw(env, "java/lang/NullPointerException", "key");
        return NULL;
    }
    char *k = os_chars(env, key);
    if (!k) {
        return NULL;
    }
    char *slot = malloc(strlen(k) + 3);
    strcpy(slot, "k:");
    strcat(slot, k);
    free(k);
    return slot;
}

static jobjectArray copy_strings(JNIEnv *env, jobjectArray src) {
    jsize n = src ? (*env)->GetArrayLength(env, src) : 0;
    jobjectArray copy = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (jsize i = 0; copy && i < n; i++) {
        (*env)->SetObjectArrayElement(env, copy, i, (*env)->GetObjectArrayElement(env, src, i));
    }
    return copy;
}

static void put(JNIEnv *env, jobject self, jstring key, jobjectArray *arrays, int count) {
    char *slot = slot_of(env, key);
    if (!slot) {
        return;
    }
    jobjectArray entry = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/Object"), NULL);
    for (int i = 0; entry && i < count; i++) {
        (*env)->SetObjectArrayElement(env, entry, i, copy_strings(env, arrays[i]));
    }
    if (entry && !(*env)->ExceptionCheck(env)) {
        os_put(env, self, slot, entry);
    }
    free(slot);
}

static jobjectArray entry_of(JNIEnv *env, jobject self, jstring key) {
    char *slot = slot_of(env, key);
    if (!slot) {
        return NULL;
    }
    jobjectArray entry = os_get(env, self, slot);
    free(slot);
    return entry;
}

static jobject new_list(JNIEnv *env) {
    return os_new(env, "java/util/ArrayList", "()V");
}

static void add(JNIEnv *env, jobject list, jobject item) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, list), "add", "(Ljava/lang/Object;)Z");
    (*env)->CallBooleanMethod(env, list, m, item);
}

JNIEXPORT jobject JNICALL FN(initHybridData)(JNIEnv *env, jclass cls) {
    return os_new(env, "com/facebook/jni/HybridData", "()V");
}

JNIEXPORT void JNICALL FN(putGraphMediaDataFull)(JNIEnv *env, jobject self, jstring key, jobjectArray a, jobjectArray b, jobjectArray c) {
    jobjectArray arrays[] = {a, b, c};
    put(env, self, key, arrays, 3);
}

JNIEXPORT void JNICALL FN(putGraphMediaDataWithFailureTypesForTesting)(JNIEnv *env, jobject self, jstring key, jobjectArray a, jobjectArray b, jobjectArray c, jobjectArray types, jobjectArray messages) {
    jobjectArray arrays[] = {a, b, c, types, messages};
    put(env, self, key, arrays, 5);
}

JNIEXPORT jobject JNICALL FN(getGraphMediaDataNative)(JNIEnv *env, jobject self, jstring key) {
    jobjectArray entry = entry_of(env, self, key);
    if (!entry) {
        return NULL;
    }
    jobject values = new_list(env);
    for (int i = 0; i < 3; i++) {
        jobjectArray strings = (*env)->GetObjectArrayElement(env, entry, i);
        jobject list = new_list(env);
        for (jsize j = 0; j < (*env)->GetArrayLength(env, strings); j++) {
            add(env, list, (*env)->GetObjectArrayElement(env, strings, j));
        }
        add(env, values, list);
    }
    return os_new(env, PKG "GraphMediaData", "(Ljava/lang/String;Ljava/util/List;)V", key, values);
}

JNIEXPORT jobject JNICALL FN(getGraphMediaDeliveryResultNative)(JNIEnv *env, jobject self, jstring key) {
    jobjectArray entry = entry_of(env, self, key);
    if (!entry) {
        return NULL;
    }
    jobject reasons = new_list(env);
    if ((*env)->GetArrayLength(env, entry) == 5) {
        jobjectArray types = (*env)->GetObjectArrayElement(env, entry, 3);
        jobjectArray messages = (*env)->GetObjectArrayElement(env, entry, 4);
        jsize n = (*env)->GetArrayLength(env, types);
        if ((*env)->GetArrayLength(env, messages) < n) {
            n = (*env)->GetArrayLength(env, messages);
        }
        for (jsize i = 0; i < n; i++) {
            jobject reason = os_new(env, PKG "VideoDeliveryFailureReason", "(Ljava/lang/String;Ljava/util/List;Ljava/lang/String;)V",
                                    (*env)->GetObjectArrayElement(env, messages, i), new_list(env),
                                    (*env)->GetObjectArrayElement(env, types, i));
            if (!reason) {
                return NULL;
            }
            add(env, reasons, reason);
        }
    }
    return os_new(env, PKG "GraphMediaDeliveryResult", "(Ljava/lang/String;Ljava/util/List;)V", key, reasons);
}

JNIEXPORT jboolean JNICALL FN(containsKey)(JNIEnv *env, jobject self, jstring key) {
    if (!key) {
        return JNI_FALSE;
    }
    jobject entry = entry_of(env, self, key);
    return entry != NULL;
}

JNIEXPORT void JNICALL FN(remove)(JNIEnv *env, jobject self, jstring key) {
    char *slot = key ? slot_of(env, key) : NULL;
    if (slot) {
        os_put(env, self, slot, NULL);
        free(slot);
    }
}

JNIEXPORT void JNICALL FN(clear)(JNIEnv *env, jobject self) {
    os_clear(env, self, "k:");
}
