package ui.description;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * The title and description texts under a video of a small or medium list row.
 */
public final class VideoItemDescriptionBinding implements ViewBinding {
    public final View rootView;
    public final TextView title;
    public final TextView description;

    public VideoItemDescriptionBinding(View rootView, TextView title, TextView description) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Finds the two texts under rootView and throws naming the first one missing.
     */
    public static VideoItemDescriptionBinding bind(View rootView) {
        int id = R.id.video_list_item_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.video_list_item_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                return new VideoItemDescriptionBinding(rootView, title, description);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
