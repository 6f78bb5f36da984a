/* Stand-in for FlutterFire Crashlytics' FlutterError. */
package io.flutter.plugins.firebase.crashlytics;

public class FlutterError extends Exception {
    public FlutterError(String message) {
        super(message);
    }
}
