/*
 * Holds one titled row of text plus two flags; only the content has a getter and a setter, which
 * SystemModule uses to fill the OS version row after creating it.
 */
package app.model;

public final class Document {
    private String title; // заголовок
    private String content; // описание или содержимое
    private boolean enabled;
    /**
     * The false initializer is always overwritten, since both constructors pass a value.
     */
    private boolean selected = false;

    public Document(String title, String content, boolean enabled, boolean selected) {
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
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
