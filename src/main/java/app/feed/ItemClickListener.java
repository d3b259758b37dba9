/*
 * Opens a news item when its card in ContentAdapter's news feed is clicked. It reads the adapter's
 * callbacks as a HomeItemClickHandler and passes the NewsUIModel's id to openNews. Kind 0 is
 * attached to the large card's root and kind 1 to the medium card. Both take the same path, so the
 * owner must be a mode 0 adapter and the model a NewsUIModel.
 */
package app.feed;

import android.view.View;

import app.model.FeedItem;
import app.model.NewsUIModel;

import homepage.HomeItemClickHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final ContentAdapter owner;
    public final FeedItem model;

    public ItemClickListener(ContentAdapter owner, FeedItem model, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FeedItem model = this.model;
        ContentAdapter owner = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                ((HomeItemClickHandler) owner.callbacks).openNews(((NewsUIModel) model).id);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                ((HomeItemClickHandler) owner.callbacks).openNews(((NewsUIModel) model).id);
                return;
        }
    }
}
