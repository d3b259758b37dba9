/*
 * Binds the web view bottom sheet layout: a toolbar and a WebView under a LinearLayout root.
 * inflate creates the layout with attachToRoot false and adds it by hand when asked. It then
 * passes the root to bind, which either returns a full binding or throws.
 */
package fr.drameza.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.metabolik.memberapp.R;

/**
 * View binding of bottom_sheet_web_view: the toolbar and the web view.
 */
public final class BottomSheetWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    private BottomSheetWebViewBinding(LinearLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetWebViewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the failure path names whichever view was missing
        // first. With no toolbar, the message names R.id.toolbar and the web view is never looked
        // up. With a toolbar but no web view, it names R.id.web_view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new BottomSheetWebViewBinding((LinearLayout) rootView, toolbar, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
