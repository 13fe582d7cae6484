package app.model;

public class TitledEntry {
    private int icon;
    private String title, body;

    /**
     * The content argument is stored as body.
     */
    public TitledEntry(int icon, String title, String content) {
        this.icon = icon;
        this.title = title;
        this.body = content;
    }
}
