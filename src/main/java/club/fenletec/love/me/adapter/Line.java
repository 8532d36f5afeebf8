/*
 * A single text entry; Adapter shows it as a row with its image hidden.
 */
package club.fenletec.love.me.adapter;

import java.io.Serializable;

public class Line implements TextItem, Serializable {

    private String line;

    public Line(String line) {
        this.line = line;
    }

    @Override
    public String getText() {
        return line;
    }
}
