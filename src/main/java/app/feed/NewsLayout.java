package app.feed;

import fr.metabolik.memberapp.R;

/**
 * Row layouts of the home news carousel (ContentAdapter viewType 0): MEDIUM (ordinal 0) and LARGE
 * (ordinal 1), each with the layout of the leading empty item.
 */
public enum NewsLayout {
    MEDIUM(R.layout.news_list_item_medium, R.layout.news_list_item_empty),
    LARGE(R.layout.news_list_item_large, R.layout.news_list_item_empty);

    public final int layoutId;
    public final int emptyLayoutId;

    NewsLayout(int layoutId, int emptyLayoutId) {
        this.layoutId = layoutId;
        this.emptyLayoutId = emptyLayoutId;
    }
}
