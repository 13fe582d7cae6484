package app.search.listener;

// Notified when filtering starts and ends
public interface FilterCallback {

    // The search was started
    void onStart();

    // The search ended
    void onEnd();
}
