/*
 * Stand-in support for the app's native libraries: a per-object store. Owners are held by global
 * refs and matched with IsSameObject; values are global refs to what Java handed over.
 */
#include <pthread.h>
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>
#include "objstore.h"

struct entry {
    jobject owner;
    char *name;
    jobject value;
    struct entry *next;
};

static struct entry *entries;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static struct entry **find(JNIEnv *env, jobject owner, const char *name) {
    struct entry **p = &entries;
    for (; *p; p = &(*p)->next) {
        if (strcmp((*p)->name, name) == 0 && (*env)->IsSameObject(env, (*p)->owner, owner)) {
            break;
        }
    }
    return p;
}

static void drop(JNIEnv *env, struct entry **p) {
    struct entry *e = *p;
    *p = e->next;
    (*env)->DeleteGlobalRef(env, e->owner);
    (*env)->DeleteGlobalRef(env, e->value);
    free(e->name);
    free(e);
}

jobject os_get(JNIEnv *env, jobject owner, const char *name) {
    pthread_mutex_lock(&lock);
    struct entry **p = find(env, owner, name);
    jobject v = *p ? (*env)->NewLocalRef(env, (*p)->value) : NULL;
    pthread_mutex_unlock(&lock);
    return v;
}

void os_put(JNIEnv *env, jobject owner, const char *name, jobject value) {
    pthread_mutex_lock(&lock);
    struct entry **p = find(env, owner, name);
    if (*p) {
        drop(env, p);
    }
    if (value) {
        struct entry *e = malloc(sizeof *e);
        e->owner = (*env)->NewGlobalRef(env, owner);
        e->name = strdup(name);
        e->value = (*env)->NewGlobalRef(env, value);
        e->next = entries;
        entries = e;
    }
    pthread_mutex_unlock(&lock);
}

void os_clear(JNIEnv *env, jobject owner, const char *prefix) {
    pthread_mutex_lock(&lock);
    struct entry **p = &entries;
    while (*p) {
        if (strncmp((*p)->name, prefix, strlen(prefix)) == 0 && (*env)->IsSameObject(env, (*p)->owner, owner)) {
            drop(env, p);
        } else {
            p = &(*p)->next;
        }
    }
    pthread_mutex_unlock(&lock);
}

void os_throw(JNIEnv *env, const char *cls, const char *msg) {
    jclass c = (*env)->FindClass(env, cls);
    if (c) {
        (*env)->ThrowNew(env, c, msg);
    }
}

jobject os_new(JNIEnv *env, const char *cls, const char *sig, ...) {
    jclass c = (*env)->FindClass(env, cls);
    if (!c) {
        return NULL;
    }
    jmethodID init = (*env)->GetMethodID(env, c, "<init>", sig);
    if (!init) {
        return NULL;
    }
    va_list args;
    va_start(args, sig);
    jobject o = (*env)->NewObjectV(env, c, init, args);
    va_end(args);
    return o;
}

char *os_chars(JNIEnv *env, jstring s) {
    if (!s) {
        return NULL;
    }
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    if (!utf) {
        return NULL;
    }
    char *copy = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, s, utf);
    return copy;
}

jobject os_peer_value(JNIEnv *env, jobject self, const char *name) {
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
