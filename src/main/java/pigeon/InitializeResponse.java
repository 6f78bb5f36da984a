/*
 * Plain fields, filled in before sending; pluginConstants is a raw map.
 */
package pigeon;

import java.util.Map;

/** An initialized app, as sent to the Dart side. */
public class InitializeResponse {
    public String name;
    public OptionsMessage options;
    public Boolean isAutomaticDataCollectionEnabled;
    public Map pluginConstants;
}
