/*
 * An immutable bundle of an update's field mask, its data and its transform list, each stored as
 * given; PatchOp takes the same three parts.
 */
package core;

import java.util.List;

import model.ObjectData;

import mutation.FieldSet;

/** An update's parts: the paths it masks, their values and its transforms. */
public class ParsedUpdate {
    public final FieldSet mask;
    public final ObjectData data;
    public final List transforms;

    public ParsedUpdate(FieldSet mask, ObjectData data, List transforms) {
        this.mask = mask;
        this.data = data;
        this.transforms = transforms;
    }
}
