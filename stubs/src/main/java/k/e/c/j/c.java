/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for com.google.firebase.crashlytics.FirebaseCrashlytics, which records nothing.
 */
package k.e.c.j;

public final class c {
}
