/*
 * Holds the camera session state callback it wraps; the field is final and set only at
 * construction.
 */
package plugin.tasks;

import android.hardware.camera2.CameraCaptureSession;

/** Relays a camera session's calls to the wrapped callback. */
public class SessionCallbackRelay {
    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackRelay(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
