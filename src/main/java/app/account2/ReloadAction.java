package app.account2;

/**
 * Every variant calls MainFragment.saveAndOpenPdf on the fragment and returns the unit value. The
 * nested switches only choose between identical calls.
 */
public final class ReloadAction extends ii.l_2 implements hi.a_2 {
    public final int variant;
    public final MainFragment fragment;

    public ReloadAction(MainFragment mainFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object b() {
        vh.o_2 unit = vh.o_2.a;
        MainFragment mainFragment = this.fragment;
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        MainFragment.saveAndOpenPdf(mainFragment);
                        break;
                    default:
                        MainFragment.saveAndOpenPdf(mainFragment);
                        break;
                }
                return unit;
            default:
                switch (this.variant) {
                    case 0:
                        MainFragment.saveAndOpenPdf(mainFragment);
                        break;
                    default:
                        MainFragment.saveAndOpenPdf(mainFragment);
                        break;
                }
                return unit;
        }
    }
}
