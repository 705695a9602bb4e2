package callback;

/**
 * The action a layout binds to a click: select all, play/pause, skip, close.
 */
public interface ActionCallback {
    void onAction();
}
