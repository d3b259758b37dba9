package account;

import app.account2.AttachProofDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The delete action of a proof shown in the image detail: removes the document at index from the
 * dialog's list and shows the list again.
 */
public final class DocumentClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final AttachProofDialog dialog;
    public final int index;
    public final int kind;

    public DocumentClickListener(AttachProofDialog dialog, int index, int kind) {
        super(0);
        this.dialog = dialog;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialog.getDocuments().remove(index);
        dialog.refreshDocumentList();
        return Unit.INSTANCE;
    }
}
