/*
 * Adapts a PdfViewerFragment to a no-argument Kotlin function, so that a caller accepting a
 * Function0 can run PdfViewerFragment.saveAndOpenPdf on it.
 */
package app.account2;

/**
 * Every variant calls PdfViewerFragment.saveAndOpenPdf on the fragment and returns the unit value. The
 * nested switches only choose between identical calls.
 */
public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The constructor stores this value and both switches read it, but no value of it changes
     * which call is made.
     */
    public final int variant;
    public final PdfViewerFragment fragment;

    public ReloadAction(PdfViewerFragment mainFragment, int i) {
        // An arity of 0 matches the Function0 interface.
        super(0);
        this.variant = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        // The unit value is returned so that Kotlin callers expecting Unit get a non-null result
        // after the call.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PdfViewerFragment mainFragment = this.fragment;
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        PdfViewerFragment.saveAndOpenPdf(mainFragment);
                        break;
                    default:
                        PdfViewerFragment.saveAndOpenPdf(mainFragment);
                        break;
                }
                return unit;
            default:
                switch (this.variant) {
                    case 0:
                        PdfViewerFragment.saveAndOpenPdf(mainFragment);
                        break;
                    default:
                        PdfViewerFragment.saveAndOpenPdf(mainFragment);
                        break;
                }
                return unit;
        }
    }
}
