/*
 * Receives an index, a value and a sample buffer together.
 */
package source;

import buffers.SampleBuffer;

/** The caller's receiver of samples. */
public interface MediaReceiver {
    void onReceive(int index, Object value, SampleBuffer buffer);
}
