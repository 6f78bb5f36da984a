/*
 * Shows how a caller drives the Firestore jobs. It uses one reusable DocumentRequest and a
 * ResultSink that prints each reply, and runs a set (kind 24), an update of one field (kind 28)
 * and a get (kind 25).
 */
package plugin.tasks;

import io.flutter.plugins.firebase.firestore.*;
import java.util.Map;
import pigeon.ResultSink;

/** A caller's part for the Firestore jobs: sets a document, updates a field and reads it back. */
public class FirestoreExample {
    public static void main(String[] args) {
        FirestoreApp app = new FirestoreApp();
        app.appName = "[DEFAULT]";
        DocumentRequest request = new DocumentRequest();
        request.path = "cities/paris";
        request.option = new DocumentOption();
        request.source = "serverAndCache";
        request.serverTimestampBehavior = "none";
        ResultSink print = new ResultSink() {
            public void success(Object result) {
                System.out.println("success: " + result);
            }

            public void error(Throwable error) {
                System.out.println("error: " + error);
            }
        };
        // The request object is reused; only its data changes between the two writes.
        request.data = Map.of("name", "Paris", "population", 2100000);
        new TaskRunnable(app, request, print, 24).run();
        request.data = Map.of("population", 2150000);
        new TaskRunnable(app, request, print, 28).run();
        // A get takes the request first and the app second, the reverse of the write kinds.
        new TaskRunnable(request, app, print, 25).run();
    }
}
