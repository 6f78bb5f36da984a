package requests;

/** A request's listener entry. */
public class RequestEntry {
}
