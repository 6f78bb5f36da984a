/*
 * Carries the loader that fetches the emoji font.
 */
package emoji;

/** Where the emoji font comes from. */
public class FontConfig {
    public final FontRequestLoader loader;

    public FontConfig(FontRequestLoader loader) {
        this.loader = loader;
    }
}
