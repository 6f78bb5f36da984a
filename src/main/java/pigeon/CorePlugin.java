/*
 * Copies four option keys into an OptionsMessage for the Dart side; a key missing from the map
 * leaves its field null.
 */
package pigeon;

import java.util.Map;

/** The Firebase core plugin. */
public class CorePlugin {
    public static OptionsMessage toOptionsMessage(Map<String, String> options) {
        OptionsMessage message = new OptionsMessage();
        message.apiKey = options.get("apiKey");
        message.appId = options.get("appId");
        message.messagingSenderId = options.get("messagingSenderId");
        message.projectId = options.get("projectId");
        return message;
    }
}
