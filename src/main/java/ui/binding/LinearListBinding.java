/*
 * Binds fragment_video_category to typed fields. inflate creates the view tree and passes it to
 * bind, which finds seven views by id and throws on the first one missing. The found views are
 * cast into a toolbar, three buttons, a recycler view, a layout and a text view. The root must be
 * the layout's top LinearLayout, since it is cast rather than found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import fr.metabolik.memberapp.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class LinearListBinding implements androidx.viewbinding.ViewBinding {

  public final LinearLayout rootLayout;

  public final MaterialToolbar toolbar;

  public final MaterialButton button1;

  public final MaterialButton button2;

  public final MaterialButton button3;

  public final RecyclerView recyclerView;

  public final LinearLayout contentLayout;

  public final TextView textView;

  public LinearListBinding(LinearLayout rootLayout, MaterialToolbar toolbar,
      MaterialButton button1, MaterialButton button2, MaterialButton button3,
      RecyclerView recyclerView, LinearLayout contentLayout,
      TextView textView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent only lends layout parameters to the inflated view, and attaching happens afterwards
     * through addView. A null parent is therefore allowed only when attachToParent is false.
     */
    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view of fragment_video_category; the first one missing is named in the exception. */
    public static LinearListBinding bind(View rootView) {
        // The id at index i becomes the constructor argument that follows the root at the same
        // position. The three filter and reset ids become button1 to button3,
        // video_category_video_list becomes recyclerView, and video_empty_list becomes
        // contentLayout.
        int[] ids = {R.id.toolbar, R.id.video_category_filter_duration, R.id.video_category_filter_level, R.id.video_category_reset_filter, R.id.video_category_video_list, R.id.video_empty_list, R.id.videos_empty_list_description};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (v[i] == null) {
                // Throws at the first null lookup and names that id, so the ids after it in the
                // array are never searched.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts follow the id array positions, so each id must name a view of the cast type or
        // bind throws a ClassCastException here.
        return new LinearListBinding((LinearLayout) rootView, (MaterialToolbar) v[0], (MaterialButton) v[1], (MaterialButton) v[2], (MaterialButton) v[3], (RecyclerView) v[4], (LinearLayout) v[5], (TextView) v[6]);
    }
}
