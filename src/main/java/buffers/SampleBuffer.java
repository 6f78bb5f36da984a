package buffers;

/** A buffer for media samples. */
public class SampleBuffer {
}
