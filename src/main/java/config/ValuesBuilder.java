/*
 * A mutable holder of a kind and a values map; values stays null until something assigns it.
 */
package config;

import java.util.HashMap;

/** Gathers config values by name. */
public class ValuesBuilder {
    public final int kind;
    public HashMap<String, String> values;

    public ValuesBuilder(int kind) {
        this.kind = kind;
    }
}
