package plugin.tasks;

import io.flutter.plugins.firebase.firestore.n_2;
import io.flutter.plugins.firebase.firestore.r_2;
import io.flutter.plugins.firebase.firestore.w_2;
import java.util.Map;
import pigeon.ResultSink;

/** A caller's part for the Firestore jobs: sets a document, updates a field and reads it back. */
public class FirestoreExample {
    public static void main(String[] args) {
        r_2 app = new r_2();
        app.a = "[DEFAULT]";
        n_2 request = new n_2();
        request.a = "cities/paris";
        request.c = new w_2();
        request.d = "serverAndCache";
        request.e = "none";
        ResultSink print = new ResultSink() {
            public void success(Object result) {
                System.out.println("success: " + result);
            }

            public void error(Throwable error) {
                System.out.println("error: " + error);
            }
        };
        request.b = Map.of("name", "Paris", "population", 2100000);
        new TaskRunnable(app, request, print, 24).run();
        request.b = Map.of("population", 2150000);
        new TaskRunnable(app, request, print, 28).run();
        new TaskRunnable(request, app, print, 25).run();
    }
}
