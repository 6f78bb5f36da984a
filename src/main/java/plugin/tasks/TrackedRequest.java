package plugin.tasks;

/** A request that a monitor tracks. */
public class TrackedRequest {
}
