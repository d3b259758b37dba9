package events;

import app.event.ScreenEvent2;

/**
 * The home news carousel's "see all": HomeEventHandler opens the news list. No state; compared
 * with INSTANCE.
 */
public final class NewsListClicked implements ScreenEvent2 {
    public static final NewsListClicked INSTANCE = new NewsListClicked();
}
