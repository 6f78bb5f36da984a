package navigation;

/** A navigation item and its saved state. */
public record Item(int id, SavedState savedState) {
}
