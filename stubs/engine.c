/*
 * Stand-in for the game's native engine, which is not here: each native method of AWRenderer and
 * AWView writes one line, its name and its arguments, to Java's System.err.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void say(JNIEnv *env, const char *line)
{
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jfieldID errField = (*env)->GetStaticFieldID(env, sys, "err", "Ljava/io/PrintStream;");
    jobject err = (*env)->GetStaticObjectField(env, sys, errField);
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
}

static void sayString(JNIEnv *env, const char *name, jstring value)
{
    const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : "null";
    char *line = malloc(strlen(name) + strlen(chars) + 3);
    sprintf(line, "%s(%s)", name, chars);
    say(env, line);
    free(line);
    if (value)
        (*env)->ReleaseStringUTFChars(env, value, chars);
}

static void sayPoint(JNIEnv *env, const char *name, double x, double y)
{
    char line[128];
    snprintf(line, sizeof line, "%s(%g, %g)", name, x, y);
    say(env, line);
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWRenderer_nativeInit(JNIEnv *env, jclass cls, jstring apkFilePath)
{
    sayString(env, "nativeInit", apkFilePath);
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWRenderer_nativeLoadConf(JNIEnv *env, jclass cls, jstring conf)
{
    sayString(env, "nativeLoadConf", conf);
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWRenderer_nativeResize(JNIEnv *env, jclass cls, jint width, jint height)
{
    char line[64];
    snprintf(line, sizeof line, "nativeResize(%d, %d)", (int) width, (int) height);
    say(env, line);
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWRenderer_nativeRender(JNIEnv *env, jclass cls)
{
    say(env, "nativeRender()");
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWRenderer_nativeClose(JNIEnv *env, jclass cls)
{
    say(env, "nativeClose()");
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWRenderer_nativeReload(JNIEnv *env, jclass cls)
{
    say(env, "nativeReload()");
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWView_nativeMouseDown(JNIEnv *env, jclass cls, jfloat x, jfloat y)
{
    sayPoint(env, "nativeMouseDown", x, y);
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWView_nativeMouseMove(JNIEnv *env, jclass cls, jfloat x, jfloat y)
{
    sayPoint(env, "nativeMouseMove", x, y);
}

JNIEXPORT void JNICALL Java_game_livezen_aw_chinamobile_AWView_nativeMouseUp(JNIEnv *env, jclass cls, jfloat x, jfloat y)
{
    sayPoint(env, "nativeMouseUp", x, y);
}
