/*
 * Stands in for the native HTTP provider library (libhttp_provider.so). A mutable request keeps
 * the headers set on it; its URL and host name are read from the HTTP/2 pseudo-headers
 * (:scheme, :authority or host, :path). The app layer keeps the request it was last handed.
 */
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "objstore.h"

JNIEXPORT void JNICALL
Java_com_facebook_traffic_nts_providers_http_HttpProviderAppLayerImpl_onMutableRequestAppLayer(JNIEnv *env, jobject self, jobject request) {
    if (!request) {
        os_throw(env, "java/lang/NullPointerException", "mutableHttpRequest");
        return;
    }
    os_put(env, self, "request", request);
}

JNIEXPORT void JNICALL
Java_com_facebook_traffic_nts_providers_http_lib_MutableHttpRequestImpl_setHeader(JNIEnv *env, jobject self, jstring key, jstring value) {
    if (!key || !value) {
        os_throw(env, "java/lang/NullPointerException", key ? "value" : "key");
        return;
    }
    char *name = os_chars(env, key);
    if (!name) {
        return;
    }
    /* Header names are case-insensitive: they are kept lower-case. */
    char slot[strlen(name) + 3];
    strcpy(slot, "h:");
    for (char *c = name; *c; c++) {
        *c = tolower((unsigned char) *c);
    }
    strcat(slot, name);
    free(name);
    os_put(env, self, slot, value);
}

/* The header's value as a malloc'd string, or NULL when it is unset or empty. */
static char *header(JNIEnv *env, jobject self, const char *name) {
    char slot[strlen(name) + 3];
    strcpy(slot, "h:");
    strcat(slot, name);
    jstring v = os_get(env, self, slot);
    char *s = os_chars(env, v);
    if (s && !*s) {
        free(s);
        s = NULL;
    }
    return s;
}

static char *authority_or_throw(JNIEnv *env, jobject self) {
    char *authority = header(env, self, ":authority");
    if (!authority) {
        authority = header(env, self, "host");
    }
    if (!authority) {
        os_throw(env, "java/lang/IllegalStateException", "request has no :authority or host header");
    }
    return authority;
}

JNIEXPORT jstring JNICALL
Java_com_facebook_traffic_nts_providers_http_lib_MutableHttpRequestImpl_getUrlOrThrow(JNIEnv *env, jobject self) {
    char *authority = authority_or_throw(env, self);
    if (!authority) {
        return NULL;
    }
    char *scheme = header(env, self, ":scheme");
    char *path = header(env, self, ":path");
    const char *s = scheme ? scheme : "https";
    const char *p = path ? path : "/";
    char url[strlen(s) + strlen(authority) + strlen(p) + 4];
    snprintf(url, sizeof url, "%s://%s%s", s, authority, p);
    free(scheme);
    free(path);
    free(authority);
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_facebook_traffic_nts_providers_http_lib_MutableHttpRequestImpl_getHostNameOrThrow(JNIEnv *env, jobject self) {
    char *authority = authority_or_throw(env, self);
    if (!authority) {
        return NULL;
    }
    /* authority = [userinfo@]host[:port]; an IPv6 host is bracketed. */
    char *host = strrchr(authority, '@');
    host = host ? host + 1 : authority;
    char *end = host[0] == '[' ? strchr(host, ']') : NULL;
    if (end) {
        end[1] = '\0';
    } else if ((end = strchr(host, ':'))) {
        *end = '\0';
    }
    jstring result = NULL;
    if (*host) {
        result = (*env)->NewStringUTF(env, host);
    } else {
        os_throw(env, "java/lang/IllegalStateException", "request has no host name");
    }
    free(authority);
    return result;
}
