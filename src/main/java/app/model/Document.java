package app.model;

import kotlin.e.b.g;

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

    // флаги, отмеченные битами mask (4 и 8), берут значение по умолчанию false
    public Document(String title, String content, boolean e, boolean s, int mask, g marker) {
        // With mask 12 both bits are set, so e and s are ignored and both flags end up false;
        // marker is never read.
        this(title, content, (mask & 4) != 0 ? false : e, (mask & 8) != 0 ? false : s);
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        this.content = content;
    }
}
