/*
 * Items that carry a drawable resource id for Adapter to show.
 */
package club.fenletec.love.me.adapter;

public interface ImageItem {

    int getDrawableRes();
}
