/*
 * Each path is a list of segments, in the form ObjectData takes.
 */
package mutation;

import java.util.List;

/** The field paths a patch touches. */
public class FieldSet {
    public final List<List<String>> paths;

    public FieldSet(List<List<String>> paths) {
        this.paths = paths;
    }
}
