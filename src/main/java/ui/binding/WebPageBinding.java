package ui.binding;

import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the root, toolbar and web view of one page. The references are final and set only in the
 * constructor.
 */
public final class WebPageBinding implements l2.a_2 {
  public final LinearLayoutCompat rootView;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public WebPageBinding(LinearLayoutCompat rootView,
      MaterialToolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
