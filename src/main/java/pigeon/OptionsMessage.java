/*
 * Plain mutable fields, each null until CorePlugin.toOptionsMessage sets it.
 */
package pigeon;

/** A Firebase app's options, as sent to the Dart side. */
public class OptionsMessage {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
}
