/*
 * Pairs a toolbar and a WebView under a LinearLayoutCompat root. The constructor stores the three
 * views and getRoot returns the root; nothing here loads content into the web view.
 */
package ui.binding;

import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat rootView;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public WebPageBinding(LinearLayoutCompat rootView,
      MaterialToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
