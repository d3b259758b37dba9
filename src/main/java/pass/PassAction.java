package pass;

/**
 * The pass help pages the account screens open: NFC switched off, what the duo pass is, managing
 * the duo.
 */
public enum PassAction {
    NFC_DISABLE("https://app.example/pass/nfc-disabled/"),
    DUO_INFO("https://app.example/pass/duo/"),
    MANAGE_MY_DUO("https://app.example/pass/manage-my-duo/");

    public final String url;

    PassAction(String url) {
        this.url = url;
    }
}
