package ui.views;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the layout <code>pin_code_view</code>: the four digit boxes of a PIN code, the
 * hidden field that takes the typing and the error line under them. PinCodeView looks the views up
 * and builds it.
 */
public final class ClubDetailedViews implements ViewBinding {
  public final LinearLayout root;

  public final TextInputLayout pinCodeContainer1;

  public final TextInputLayout pinCodeContainer2;

  public final TextInputLayout pinCodeContainer3;

  public final TextInputLayout pinCodeContainer4;

  public final TextView pinCodeErrorMessage;

  /**
   * The field that receives the typed code; the four boxes only show its characters.
   */
  public final TextInputEditText pinCodeInput;

  public final TextInputEditText codeTextField1;

  public final TextInputEditText codeTextField2;

  public final TextInputEditText codeTextField3;

  public final TextInputEditText codeTextField4;

  public ClubDetailedViews(LinearLayout root, TextInputLayout pinCodeContainer1,
      TextInputLayout pinCodeContainer2, TextInputLayout pinCodeContainer3,
      TextInputLayout pinCodeContainer4, TextView pinCodeErrorMessage,
      TextInputEditText pinCodeInput, TextInputEditText codeTextField1,
      TextInputEditText codeTextField2, TextInputEditText codeTextField3,
      TextInputEditText codeTextField4) {
    this.root = root;
    this.pinCodeContainer1 = pinCodeContainer1;
    this.pinCodeContainer2 = pinCodeContainer2;
    this.pinCodeContainer3 = pinCodeContainer3;
    this.pinCodeContainer4 = pinCodeContainer4;
    this.pinCodeErrorMessage = pinCodeErrorMessage;
    this.pinCodeInput = pinCodeInput;
    this.codeTextField1 = codeTextField1;
    this.codeTextField2 = codeTextField2;
    this.codeTextField3 = codeTextField3;
    this.codeTextField4 = codeTextField4;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
