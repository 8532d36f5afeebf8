/*
 * Supplies the string that Adapter puts into each row's text view.
 */
package club.fenletec.love.me.adapter;

public interface TextItem {

    String getText();
}
