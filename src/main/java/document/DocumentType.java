package document;

/**
 * The legal and help documents the app opens in the browser, each with its address.
 */
public enum DocumentType {
    PRIVACY_POLICY("https://app.example/privacy-policy/"),
    TERM_OF_SERVICE("https://app.example/terms-of-service/"),
    PROOF_TYPE("https://app.example/proof-documents/");

    public final String url;

    DocumentType(String url) {
        this.url = url;
    }
}
