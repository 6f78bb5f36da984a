/*
 * Keeps its listener entries in an ArrayList, in the order they were added.
 */
package monitoring;

import java.util.ArrayList;
import java.util.List;

import requests.RequestEntry;

/** Watches requests through their listeners. */
public class RequestMonitor {
    public final List<RequestEntry> listeners = new ArrayList<>();
}
