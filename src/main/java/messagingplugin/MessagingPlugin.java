package messagingplugin;

/** The messaging plugin. */
public class MessagingPlugin {
}
