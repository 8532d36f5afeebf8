/*
 * A titled group of Line entries with an icon resource; getText returns the title, so an Adapter
 * can show a Category as a text row with an image.
 */
package club.fenletec.love.me.adapter;

import java.io.Serializable;
import java.util.List;

public class Category implements TextItem, ImageItem, Serializable {

    private String title;
    private List<Line> lines;
    private int drawableRes;

    /**
     * The list is stored as given, not copied.
     */
    public Category(String title, List<Line> lines, int drawableRes) {
        this.title = title;
        this.lines = lines;
        this.drawableRes = drawableRes;
    }

    @Override
    public String getText() {
        return title;
    }

    public List<Line> getLines() {
        return lines;
    }

    @Override
    public int getDrawableRes() {
        return drawableRes;
    }
}
