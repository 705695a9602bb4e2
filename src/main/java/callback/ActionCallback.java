package callback;

/**
 * A no-argument action a binding runs when its view is clicked.
 */
public interface ActionCallback {
    void onAction();
}
