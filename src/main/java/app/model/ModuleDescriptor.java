/*
 * Stores a module's title, icon and color resource ids, given once by each module's private
 * constructor.
 */
package app.model;

/*
класс описания для модулей
 */
public class ModuleDescriptor {
    private int title;
    private int drawable;
    private int colors;

    public ModuleDescriptor(int title, int drawable, int colors) {
        this.title = title;
        this.drawable = drawable;
        this.colors = colors;
    }
}
