/*
 * Stand-in support for the app's native libraries: a small store that keeps, per Java object,
 * named Java values that the Java side handed to native code, and hands them back.
 */
#ifndef OBJSTORE_H
#define OBJSTORE_H

#include <jni.h>

/* The value kept under (owner, name) as a new local ref, or NULL. */
jobject os_get(JNIEnv *env, jobject owner, const char *name);
/* Keeps value (NULL removes) under (owner, name), replacing what was there. */
void os_put(JNIEnv *env, jobject owner, const char *name, jobject value);
/* Removes every entry of owner whose name starts with prefix. */
void os_clear(JNIEnv *env, jobject owner, const char *prefix);

/* Helpers shared by the stand-ins. */
void os_throw(JNIEnv *env, const char *cls, const char *msg);
jobject os_new(JNIEnv *env, const char *cls, const char *sig, ...);
/* A malloc'd copy of the UTF chars of s (NULL for a NULL string); free() it. */
char *os_chars(JNIEnv *env, jstring s);

/* The value under name of the state that self's mHybridData carries (a gson JsonElement), or NULL
 * when absent or JSON null; a null mHybridData throws a NullPointerException. */
jobject os_peer_value(JNIEnv *env, jobject self, const char *name);

#endif
