package navigation;

/** An item's saved state. */
public class SavedState {
}
