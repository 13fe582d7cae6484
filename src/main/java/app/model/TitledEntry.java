package app.model;

public class TitledEntry {
    private int code;
    private String title, body;

    /**
     * The icon argument is stored as code, and content is stored as body.
     */
    public TitledEntry(int icon, String title, String content) {
        this.code = icon;
        this.title = title;
        this.body = content;
    }
}
