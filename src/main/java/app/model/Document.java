package app.model;

public final class Document {
    private String title; // заголовок
    private String content; // описание или содержимое
    private boolean enabled;
    private boolean selected = false;

    public Document(String title, String content, boolean e, boolean s) {
        this.title = title;
        this.content = content;
        this.enabled = e;
        this.selected = s;
    }

    // оба флага берут значение по умолчанию false
    public Document(String title, String content) {
        this(title, content, false, false);
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }
}
